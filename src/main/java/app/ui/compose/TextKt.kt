package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontFamily

/**
 * The app's fitted text in compiled form (app.ui.StyledText: one line at fontSize, shrinking down to
 * minFontSize while it overflows) under the name ButtonIconContent calls it by.
 */
object TextKt {
    @JvmStatic
    fun label(
        modifier: androidx.compose.ui.Modifier?, text: String, color: Long, fontSize: Long, minFontSize: Long, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int, maxLines: Int, minLines: Int, style: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = app.ui.StyledText(
        modifier, text, color, fontSize, minFontSize, fontFamily, letterSpacing, textDecoration, lineHeight, overflow,
        maxLines, minLines, style, composer, changed, changed1, default,
    )
}
