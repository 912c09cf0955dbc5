// collections.EmptyList stands for kotlin.collections.EmptyList (internal to the stdlib): its one instance.
package collections

/**
 * instance is typed List<Nothing>, so it fits a list of any element type.
 */
object EmptyList {
    /** EmptyList.INSTANCE, as emptyList() returns it. */
    @JvmField
    val instance: List<Nothing> = emptyList()
}
