/*
 * Turns a lazy list index into an item key by reading that item from items and passing it to
 * keyOf.
 */
package app.ui

/**
 * Key lambda of a lazy list: the key of the item at the index, as keyOf gives it; kind picks the merged body
 * (12 for the created list, 13 for the scanned one, both the same read).
 */
class ItemKeyLambda(private val kind: Int, private val keyOf: (Any?) -> Any, private val items: List<*>) : (Int) -> Any {
    /**
     * An index outside items throws.
     */
    override fun invoke(index: Int): Any = keyOf(items[index])
}
