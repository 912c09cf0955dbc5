/*
 * A single mutable, untyped slot that other code sets and clears.
 */
package ads

/** The remaining ad singleton slot, cleared with the other ad holders when MainActivity finishes. */
object AdInstanceHolder {
    @JvmField
    var instance: Any? = null
}
