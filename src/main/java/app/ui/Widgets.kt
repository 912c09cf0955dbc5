/*
 * Gives the card two static adapters. One is a scrolling modifier with a bar, which delegates to
 * UiHelpers so the same defaults rule applies. The other is an icon button that takes packed sizes
 * and a packed colour.
 */
package app.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The barcode card's parts in compiled form as CardContentLambda (the twin of DataModalSlot) calls them: the text
 * box's scroll bar (verticalScrollbar) and the header's icon button (IconActionButton).
 */
object Widgets {
    /** [modifier] scrolling with [state] and its bar; a defaulted colour (bit 2 of [default]) is the usual grey. */
    @JvmStatic
    fun cardBackground(modifier: Modifier, state: ScrollState, color: Long, default: Int): Modifier =
        UiHelpers.verticalScrollWithScrollbar(modifier, state, color, default)

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun IconAction(
        icon: Int, description: String, enabled: Boolean, size: Float, iconSize: Float, background: Long,
        selected: Boolean, outlined: Boolean, onClick: Any, composer: Composer, changed: Int,
    ) = B0.runComposable(composer) {
        // The Float sizes become dp and the packed background's ULong bits become a Color; onClick
        // is cast to a no-argument lambda before it is handed on.
        IconActionButton(
            icon, description, enabled, size.dp, iconSize.dp, Color(background.toULong()), selected, outlined,
            onClick as () -> Unit,
        )
    }
}
