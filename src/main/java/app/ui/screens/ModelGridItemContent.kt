/*
 * Supplies the logo grid. gridItems exposes the view model's drawable ids, and
 * ModelGridItemContent draws the cell at a given index with QrItemListContent, passing its stored
 * view model, screen flags, configuration, theme, launcher and context through unchanged.
 */
package app.ui.screens

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.qrcode.QrCodeViewModel
import app.launcher.ActivityLauncher
import theme.ThemeColors

/** The logo grid's items (LazyGridContent variant 0): the view model's built-in logo icons. */
val QrCodeViewModel.gridItems: List<Int> get() = qrDrawableResIds

/**
 * One cell of the logo grid (LazyGridContent variant 0) as a compiled-form item lambda (scope, index, composer,
 * changed): QrItemListContent for the icon at the index, as the designer's logo grid draws it.
 */
class ModelGridItemContent(
    val items: List<Int>,
    val viewModel: QrCodeViewModel,
    val isLargeScreen: Boolean,
    val configuration: Configuration,
    val theme: ThemeColors,
    val launcher: ActivityLauncher,
    val context: Context,
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        // The cell is wrapped in a composable lambda and called with the caller's composer and 0
        // as changed, so the incoming changed bits are ignored.
        val content: @Composable () -> Unit = {
            with(scope) { QrItemListContent(index, items, viewModel, isLargeScreen, configuration, theme, launcher, context) }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
