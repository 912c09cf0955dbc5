/*
 * Keeps this type's single instance in a mutable static field that starts out null, read and
 * written from Java through @JvmField.
 */
package executor

// A lazily created singleton; GraphicsHelper.getSecondaryInstance creates it once and stores it here.
class SecondaryHolder {
    companion object {
        @JvmField
        var instance: SecondaryHolder? = null
    }
}
