package app.ui.compose

import kotlinx.coroutines.CancellableContinuation

class ItemKey(
    val id: ItemContent,
    val size: CancellableContinuation<*>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only instances of exactly ItemKey can compare equal. Subclasses never do.
        if (other == null || ItemKey::class.java != other.javaClass) return false
        other as ItemKey
        return id == other.id && size == other.size
    }

    override fun hashCode(): Int {
        // Equal id and size give equal hashes, which is consistent with equals.
        return size.hashCode() + id.hashCode() * 31
    }
}
