/*
 * Gives Java callers a static way to strip leading and trailing whitespace.
 */
package Y4

/** Y4.i_2 (R8 name) is kotlin.text's StringsKt: `U(text)` is text.trim() as a String. */
object i_2 {
    @JvmStatic
    fun U(text: String): String = text.trim()
}
