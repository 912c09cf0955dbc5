package priority

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TooltipState

/** MutationPriority (invented name) is foundation's MutatePriority. */
typealias MutationPriority = MutatePriority

/** start(priority): a tooltip state's show(priority), the coroutine body that opens the tooltip (DefaultDispatchCoroutine). */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun TooltipState.start(priority: MutatePriority) = show(priority)
