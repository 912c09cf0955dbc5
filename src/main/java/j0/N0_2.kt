/*
 * A one-argument function object whose behaviour is chosen by kind; only kind 12 is handled.
 */
package j0

/**
 * R8's name for a merged one-argument lambda class picked by [kind]. Kind 12 is the content-type lambda that
 * LazyGridScope.items(array) builds with the default content type: null for every index.
 */
class N0_2(@JvmField val captured: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    /**
     * Any other kind throws IllegalStateException, e.g. kind 3 gives the message "N0_2 kind 3".
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        12 -> null
        else -> throw IllegalStateException("N0_2 kind $kind")
    }
}
