/*
 * Offers static entry points for a scrollbar modifier and for fitted text to callers that pass
 * packed arguments. The first turns the packed colour, or a translucent grey when defaulted, into
 * a Color for verticalScrollWithScrollbar. The second forwards every argument unchanged to
 * StyledText.
 */
package app.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

/**
 * The app's scroll-bar modifier and fitted text in compiled form, under the name the like-us card
 * (SetupScreenContent) calls them by: each hands on to the function the other screens use.
 */
object UiHelpers {
    /** [modifier] scrolling with [state] and its bar; a defaulted colour (bit 2 of [default]) is a translucent grey. */
    @JvmStatic
    fun verticalScrollWithScrollbar(modifier: Modifier, state: ScrollState, color: Long, default: Int): Modifier =
        verticalScrollWithScrollbar(modifier, state, if ((default shr 2) and 1 != 0) Color.Gray.copy(alpha = 0.7f) else Color(color.toULong()))

    /**
     * A pure pass-through: StyledText reads the defaults bits and the composer, so bit 2 there
     * drops the colour and bit 4 drops the minimum size.
     */
    @JvmStatic
    fun styledText(
        modifier: Modifier?, text: String, color: Long, fontSize: Long, minFontSize: Long, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int, maxLines: Int, minLines: Int, style: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = StyledText(
        modifier, text, color, fontSize, minFontSize, fontFamily, letterSpacing, textDecoration, lineHeight, overflow,
        maxLines, minLines, style, composer, changed, changed1, default,
    )
}
