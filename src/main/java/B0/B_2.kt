/*
 * A semantics block chosen by kind. Kind 3 does nothing, and any other kind throws
 * IllegalStateException when invoked.
 */
package B0

/**
 * R8 name of a merged semantics block class, (SemanticsPropertyReceiver) -> Unit, picked by [kind]. Kind 3 is the
 * empty block of clearAndSetSemantics {} (a date picker label that hides its own semantics).
 */
class B_2(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            3 -> {}
            else -> throw IllegalStateException("B_2 kind $kind")
        }
        return Unit
    }
}
