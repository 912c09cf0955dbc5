/*
 * Shows one selectable row of a lazy list. The icon and label pair at index goes to SelectableItem
 * with the enabled flag and whether index matches selectedIndex. The click action is remembered
 * per index.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.H0_2
import androidx.compose.runtime.h
import androidx.compose.runtime.remember
import dialogs.SelectableItem

class LazySelectableItemContent(
    val items: List<Pair<Int, Int>>,
    val enabled: Boolean,
    val selectedIndex: H0_2,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val (iconRes, labelRes) = items[index]
        val isSelected = index == selectedIndex.h()
        val onClick = remember(index) { ItemClickAction(index, selectedIndex, 0) }
        SelectableItem(iconRes, labelRes, enabled, isSelected, onClick)
    }
}
