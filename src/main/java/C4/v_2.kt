/*
 * Holds the empty list as c, typed List<Nothing> so it can never hold elements.
 */
package C4

/** C4.v_2 (R8 name) is the stdlib's kotlin.collections.EmptyList: `c` is its one instance, as emptyList() returns it. */
object v_2 {
    @JvmField
    val c: List<Nothing> = emptyList()
}
