/*
 * Turns a string array into a list; an empty array gives an empty list.
 */
package helpers

/** The option lists' helper: an array as a list (ArraysKt.asList / listOf). */
object ResourceProvider {
    @JvmStatic
    fun toList(values: Array<String>): List<String> = values.toList()
}
