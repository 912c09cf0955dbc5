/*
 * Keeps this type's single instance in a mutable static field that starts out null and is exposed
 * to Java through @JvmField.
 */
package executor

// A lazily created singleton; GraphicsHelper.getPrimaryInstance creates it once and stores it here.
class PrimaryHolder {
    companion object {
        @JvmField
        var instance: PrimaryHolder? = null
    }
}
