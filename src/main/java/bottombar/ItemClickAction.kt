/*
 * Kind 0 calls action with item, cast unchecked to a one-argument function; any other kind throws
 * IllegalStateException. The result is always Unit, whatever action returns.
 */
package bottombar

/**
 * A merged click callback picked by [kind]. Kind 0 is a navigation item's click: the bar's item callback
 * ([action]) called with the item ([item]).
 */
class ItemClickAction(@JvmField val action: Any?, @JvmField val item: Any?, @JvmField val kind: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            0 -> (action as (Any?) -> Any?).invoke(item)
            else -> throw IllegalStateException("ItemClickAction kind $kind")
        }
        return Unit
    }
}
