/*
 * Lists the five scan switches, with companion aliases that point at existing entries.
 */
package app.util

/**
 * The scan settings' switches. The callbacks name four of them by a second name, kept below as
 * the same entries.
 */
enum class FeatureToggle {
    VIBRATION,
    BEEP,
    LIGHT,
    COPY,
    SEARCH;

    companion object {
        /**
         * The aliases are the same instances, so comparisons match either name.
         */
        @JvmField val BEEP_SOUND = BEEP
        @JvmField val AUTO_LIGHT = LIGHT
        @JvmField val AUTO_COPY = COPY
        @JvmField val AUTO_SEARCH = SEARCH
    }
}
