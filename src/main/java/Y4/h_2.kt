/*
 * Gives Java callers a static check that a label is empty or whitespace.
 */
package Y4

/** Y4.h_2 (R8 name), kotlin.text's StringsKt as the settings labels call it: `p0(text)` is text.isBlank(). */
object h_2 {
    @JvmStatic
    fun p0(text: CharSequence): Boolean = text.isBlank()
}
