/*
 * Scrolls a lazy list to the row matching the selected option, run as a suspending block.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class SelectOptionLambda(
    val label: LazyListState,
    val viewModel: Array<String>,
    val options: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Scroll the list to the currently selected option
        val index = viewModel.indexOf(options.value)
        // indexOf returns -1 for a null or unknown selection, so the list stays where it is.
        if (index >= 0) label.scrollToItem(index)
    }
}
