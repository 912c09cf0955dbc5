/*
 * Returns its argument as the key, cast to String, so an entry that is not a String throws
 * ClassCastException.
 */
package B0

/**
 * B0.M1_2 (R8's merged one-argument lambda class, kind picks the body). Kind 26 is the key lambda of the language
 * grid (app.ui.compose.ContentLambda kind 2, items(array, key = { it })): a language's entry is its own key.
 */
class M1_2(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = p1 as String
}
