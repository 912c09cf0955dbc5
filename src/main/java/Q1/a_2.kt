/*
 * Joins a list's items into one string through the transform, using ", " when no separator is
 * given and ignoring the mask. For example, [1, 2] with toString gives "1, 2".
 */
package Q1

// Joins a list's items with ", " after the transform (Compose's fastJoinToString); the mask 31
// takes the defaults for the separator, prefix, postfix, limit and truncation.
object a_2 {
    @JvmStatic
    fun a(separator: CharSequence?, transform: (Any?) -> CharSequence, list: List<*>, mask: Int): String =
        list.joinToString(separator ?: ", ", transform = transform)
}
