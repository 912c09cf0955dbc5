package app.ui.screens

import app.ui.compose.LoadingStateHolder
import kotlinx.coroutines.CoroutineScope
import priority.MutationPriority

/**
 * Starts the worker at default mutation priority; the scope argument is not used.
 */
class DefaultDispatchCoroutine(val worker: LoadingStateHolder) {
    suspend operator fun invoke(scope: CoroutineScope) {
        worker.start(MutationPriority.Default)
    }
}
