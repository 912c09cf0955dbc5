/*
 * Keeps this type's single instance in a mutable static field that starts out null, read and
 * written from Java through @JvmField.
 */
package executor

// A lazily created singleton; GraphicsHelper.getTertiaryInstance creates it once and stores it here.
class TertiaryHolder {
    companion object {
        @JvmField
        var instance: TertiaryHolder? = null
    }
}
