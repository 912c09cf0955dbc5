/*
 * Receiver-scoped suspending callable that waits on the configured pointer pass for the pressed
 * pointer to go up, returning that change, or null on cancellation.
 */
package app.ui.permission

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

class StateCollector(private val p: PointerEventPass) {
    suspend operator fun AwaitPointerEventScope.invoke(): PointerInputChange? {
        return waitForUpOrCancellation(pass = p)
    }
}
