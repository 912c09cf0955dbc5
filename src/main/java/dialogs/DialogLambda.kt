/*
 * Fills a lazy list with one item per entry of AppUtils.languageIcons. When invoked with the
 * list's LazyListScope, it adds those items, keys them with ListItemLambda and draws each through
 * a LazyItemContent. That content gets the colours, the context and the same two index states this
 * object was built with, so whoever created it and every item read and write one shared selection
 * and scroll position.
 */
package dialogs

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import app.ui.LazyItemContent
import app.ui.screens.ListItemLambda
import app.util.AppUtils
import functions.OneArgFunction
import theme.ThemeColors

/**
 * The colour row's list content (ScreenContentLambda2 kind 4; ScreenEffectLambda kind 4 in
 * app/navigation, which stays out of the build, builds the same): one item per colour of
 * AppUtils.languageIcons, each drawn by LazyItemContent kind 0 over [colors], [context] and the
 * selected and scroll indexes.
 */
class DialogLambda(
    val colors: ThemeColors,
    val context: Context,
    val selectedIndex: MutableIntState,
    val scrollIndex: MutableIntState,
    val kind: Int,
) : OneArgFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The single argument must be the list's LazyListScope; anything else makes this cast
        // throw ClassCastException.
        val scope = p1 as LazyListScope
        val items = AppUtils.languageIcons
        val itemContent = LazyItemContent(items, colors, context, selectedIndex, scrollIndex, 0)
        // The count, the key lambda and the content all read the same list, so every index they
        // get is below items.size; an empty list adds no items.
        scope.items(
            items.size,
            null,
            ListItemLambda(items, 9),
            composables.KeyedComposableLambda(-1091073711, itemContent, true) as @Composable LazyItemScope.(Int) -> Unit,
        )
        return Unit
    }
}
