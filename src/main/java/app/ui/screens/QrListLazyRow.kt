/*
 * A function object used as LazyRow content. It emits one QrRowItem per entry in items, passing
 * the same theme, state and screen-size flag to each.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.H0_2
import theme.ThemeColors

class QrListLazyRow(
    private val items: List<Any?>,
    private val theme: ThemeColors,
    private val state: H0_2,
    private val isLargeScreen: Boolean
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(items) { item ->
            QrRowItem(item, theme, state, isLargeScreen)
        }
    }
}
