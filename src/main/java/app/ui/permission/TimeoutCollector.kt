/*
 * Handles one gesture: after a touch or stylus down on the Initial pass, it waits up to the
 * long-press timeout for release. Past the timeout it launches GuardedRunner with a fresh pressed
 * flag, then waits for release and consumes it. The finally block sets the flag back to false.
 */
package app.ui.permission

import B0.n6
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TimeoutCollector(
    private val arg: CoroutineScope,
    private val wakeLock: n6,
) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        val pressed = MutableStateFlow(false)
        val timeout = viewConfiguration.longPressTimeoutMillis
        val pass = PointerEventPass.Initial
        val type = awaitFirstDown(pass = pass).type
        // Mouse, eraser and unknown pointers return right after the down.
        if (type != PointerType.Touch && type != PointerType.Stylus) {
            return
        }
        try {
            try {
                // With a 500 ms timeout, a release at 300 ms returns normally and launches
                // nothing.
                withTimeout(timeout) {
                    with(StateCollector(pass)) { invoke() }
                }
            } catch (e: PointerEventTimeoutCancellationException) {
                // Held past the long-press timeout.
                arg.launch(start = CoroutineStart.UNDISPATCHED) {
                    GuardedRunner(pressed, wakeLock)(this)
                }
                // Because the launch starts undispatched, GuardedRunner sets the flag to true
                // before this wait begins.
                waitForUpOrCancellation(pass = pass)?.consume()
            }
        } finally {
            pressed.value = false
        }
    }
}
