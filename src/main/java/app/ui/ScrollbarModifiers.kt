package app.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

/**
 * The scroll modifier with a drawn scrollbar (written from its caller, AdSettingsContent's notes column):
 * scrollbar(modifier, state, color, flags) scrolls the content vertically with [ScrollState] and draws a
 * thin bar in [color] (a packed Color) at the end edge while the content is longer than the view.
 */
object ScrollbarModifiers {
    @JvmStatic
    fun scrollbar(modifier: Modifier, state: ScrollState, color: Long, flags: Int): Modifier =
        modifier.drawWithContent {
            drawContent()
            val max = state.maxValue
            if (max > 0 && max != Int.MAX_VALUE) {
                val total = size.height + max
                val barHeight = size.height * size.height / total
                val top = (size.height - barHeight) * state.value / max
                drawRect(Color(color.toULong()), Offset(size.width - 4f, top), Size(4f, barHeight))
            }
        }.verticalScroll(state)
}
