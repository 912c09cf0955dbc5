/*
 * Serializes callers of runExclusive. Each caller waits on the mutex, then publishes its request
 * and continuation in runnerState, and stays suspended until that continuation is resumed or
 * cancelled.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

class ExclusiveRunner {
    val mutex: Mutex = Mutex()
    val runnerState: MutableState<app.ui.compose.ItemKey?> = mutableStateOf(null)

    // One request at a time; the state holds it until its continuation is resumed
    suspend fun runExclusive(request: androidx.compose.material3.SnackbarVisuals): Any? {
        mutex.lock()
        try {
            try {
                return suspendCancellableCoroutine<Any?> { cont ->
                    runnerState.value = app.ui.compose.ItemKey(request, cont)
                }
            } finally {
                // Cleared before the mutex is unlocked, whether the call resumes, throws or is
                // cancelled, so the next caller never finds the previous entry.
                runnerState.value = null
            }
        } finally {
            mutex.unlock()
        }
    }
}
