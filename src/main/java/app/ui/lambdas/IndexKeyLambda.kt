/*
 * Turns a lazy-grid index into an item key by looking the item up in items and applying function
 * to it. Any kind other than 15 throws IllegalStateException.
 */
package app.ui.lambdas

/**
 * The key lambda LazyGridScope.items(list, key) builds (the list form of k1.w_2 kind 14), picked by [kind]:
 * kind 15 (LazyGridContent's more-apps grid) gives the key [function] returns for the list's item at the index.
 */
class IndexKeyLambda(@JvmField val kind: Int, @JvmField val function: Any?, @JvmField val items: List<*>) : (Int) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Int): Any = when (kind) {
        // The key must be non-null: a null from function throws NullPointerException at the !!. An
        // index outside items throws IndexOutOfBoundsException.
        15 -> (function as (Any?) -> Any?).invoke(items[index])!!
        else -> throw IllegalStateException("IndexKeyLambda kind $kind")
    }
}
