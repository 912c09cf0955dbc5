/*
 * A static adapter that turns a packed colour value into the Color the scrollbar modifier takes.
 */
package app.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The scroll modifier with a drawn scrollbar (written from its caller, AdSettingsContent's notes column):
 * scrollbar(modifier, state, color, flags) scrolls the content vertically with [ScrollState] with the
 * scrollbar of [verticalScrollWithScrollbar] in [color] (a packed Color).
 */
object ScrollbarModifiers {
    /**
     * The Long is reinterpreted bit for bit as the ULong that Color is built from, so the packed
     * colour arrives unchanged.
     */
    @JvmStatic
    fun scrollbar(modifier: Modifier, state: ScrollState, color: Long, flags: Int): Modifier =
        verticalScrollWithScrollbar(modifier, state, Color(color.toULong()))
}
