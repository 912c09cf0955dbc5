/*
 * The builder is appended to and keeps its earlier text; a null part appends "null", e.g.
 * join(StringBuilder(), "a", null, "b") gives "anullb".
 */
package strings

/**
 * R8's outlined string concatenation under an invented name: join(builder, a, b, c) appends the three
 * parts to the builder and returns its text.
 */
object TextJoiner {
    @JvmStatic
    fun join(builder: StringBuilder, first: String?, second: String?, third: String?): String =
        builder.append(first).append(second).append(third).toString()
}
