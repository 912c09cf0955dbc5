/*
 * A one-argument function object chosen by kind; kind 14 maps an index to the key of the array
 * item there.
 */
package k1

/**
 * R8's name for a merged one-argument lambda class picked by [kind]. Kind 14 is the key lambda that
 * LazyGridScope.items(array, key) builds: the given key function of the array's item at the index.
 */
class w_2(@JvmField val kind: Int, @JvmField val function: Any?, @JvmField val items: Any?) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // p1 is the index: 2 reads items[2] and hands it to function; an index past the end throws
        // ArrayIndexOutOfBoundsException.
        14 -> (function as (Any?) -> Any?).invoke((items as Array<*>)[(p1 as Number).toInt()])
        else -> throw IllegalStateException("w_2 kind $kind")
    }
}
