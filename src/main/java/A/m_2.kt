/*
 * Appends the string form of b to a, and a null on either side appears as the text "null".
 */
package A

/** A.m_2 (R8 name of a merged static class): `g(a, b)` is the string concatenation a + b (Intrinsics.stringPlus). */
object m_2 {
    @JvmStatic
    fun g(a: String?, b: Any?): String = a + b
}
