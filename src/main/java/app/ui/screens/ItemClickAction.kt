/*
 * A row click that only writes index into the shared selectedIndex state, so every composable
 * reading that state sees the new selection; mode is stored but never read.
 */
package app.ui.screens

import androidx.compose.runtime.MutableIntState

/**
 * The click of a row of the (icon, label) lists (LazySelectableItemContent mode 0, LazyItemContent's cards
 * mode 1): it makes the row at [index] the selected one in [selectedIndex]. Both modes do the same here.
 */
class ItemClickAction(
    @JvmField val index: Int,
    @JvmField val selectedIndex: MutableIntState,
    @JvmField val mode: Int,
) : () -> Unit {
    override fun invoke() {
        selectedIndex.intValue = index
    }
}
