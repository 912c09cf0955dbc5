/*
 * Fills a LazyRow's list scope with one item per entry of the view model's backgroundColorResIds.
 * Each item is drawn by a TabItemLambda built over that same list, the theme colours, the view
 * model and the context.
 */
package app.ui.compose

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.qrcode.QrCodeViewModel
import app.ui.screens.ListItemLambda
import app.ui.screens.TabItemLambda
import composables.KeyedComposableLambda

/**
 * The background colour row's list content (kind 11, as LambdaBlock kind 2 hands it to its LazyRow): one item per
 * colour of the view model's backgroundColorResIds, each drawn by TabItemLambda variant 0 over [colors], the view
 * model and [context] (selected while its index is the background index; a tap sets it, ItemCallback kind 1),
 * built as ScreenContentLambda2 kind 4's DialogLambda builds its row.
 */
class ClickHandler(
    val viewModel: QrCodeViewModel,
    val kind: Int,
    val colors: ThemeColors,
    val context: Context,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The row calls this with its LazyListScope as the only argument; any other value throws
        // on the cast.
        val scope = p1 as LazyListScope
        // The same list reference goes to the item count, ListItemLambda and TabItemLambda, so all
        // three index one list.
        val items = viewModel.backgroundColorResIds
        val itemContent = TabItemLambda(items, colors, viewModel, context, 0)
        // The arguments are the count, key, contentType and itemContent. A null key leaves items
        // keyed by position, ListItemLambda supplies each item's content type, and the last
        // argument composes item i.
        scope.items(
            items.size,
            null,
            ListItemLambda(items, 9),
            KeyedComposableLambda(1151393425, itemContent, true) as @Composable LazyItemScope.(Int) -> Unit,
        )
        return Unit
    }
}
