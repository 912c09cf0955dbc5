/*
 * Runs TimeoutCollector on every gesture in the pointer input scope, passing it the caller's
 * coroutine scope and n6 so that long presses can launch work.
 */
package app.ui.permission

import B0.n6
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class SuspendRunner(private val flow: PointerInputScope, private val second: n6) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.awaitEachGesture {
            with(TimeoutCollector(scope, second)) { invoke() }
        }
    }
}
