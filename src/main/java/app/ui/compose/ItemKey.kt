/*
 * Snackbar data that pairs the visuals to show with the continuation of the coroutine awaiting the
 * result, so that performAction or dismiss resumes that coroutine with how the snackbar ended.
 */
package app.ui.compose

import kotlinx.coroutines.CancellableContinuation
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarVisuals
import androidx.compose.material3.SnackbarResult
import kotlin.coroutines.resume

class ItemKey(
    val id: SnackbarVisuals,
    val size: CancellableContinuation<*>
) : SnackbarData {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || ItemKey::class.java != other.javaClass) return false
        other as ItemKey
        // Equality needs both the same visuals and an equal continuation, and hashCode mixes the
        // same two fields so equal keys hash alike.
        return id == other.id && size == other.size
    }

    override fun hashCode(): Int {
        return size.hashCode() + id.hashCode() * 31
    }

    // SnackbarData, as material3's SnackbarDataImpl: the visuals, and the answer the waiting showSnackbar gets.
    override val visuals: SnackbarVisuals get() = id

    override fun performAction() = answer(SnackbarResult.ActionPerformed)

    override fun dismiss() = answer(SnackbarResult.Dismissed)

    @Suppress("UNCHECKED_CAST")
    private fun answer(result: SnackbarResult) {
        val continuation = size as CancellableContinuation<SnackbarResult>
        // After the first resume isActive turns false, so any later performAction or dismiss call
        // does nothing.
        if (continuation.isActive) continuation.resume(result)
    }
}
