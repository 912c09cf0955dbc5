package app.ui.screens

import androidx.compose.material3.TooltipState
import kotlinx.coroutines.CoroutineScope
import priority.MutationPriority
import priority.start

/**
 * Starts the worker at default mutation priority; the scope argument is not used.
 * The worker is the designer's tooltip state: this is the launch that shows the tooltip (InfoIcon).
 */
class DefaultDispatchCoroutine(val worker: TooltipState) {
    suspend operator fun invoke(scope: CoroutineScope) {
        worker.start(MutationPriority.Default)
    }
}
