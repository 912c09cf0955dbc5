/*
 * Holds one flag that starts false and that setActive overwrites; nothing in this class reads it
 * back.
 */
package app.viewmodel

/**
 * The scan screen's result holder under the name MainScreenCallbacks imports, with the one member its
 * activity-result branch (kind 1) calls: setActive(true) when the result screen closes with code 113,
 * before the camera is bound and scanning starts again. No other code reads or sets it.
 */
class ScanResultHolder {
    @JvmField var active: Boolean = false

    fun setActive(active: Boolean) {
        this.active = active
    }
}
