package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily

// The app's fitted text (app.ui.StyledText) in compiled form, under the name the tip row calls it by.
object StyledTexts {
    @JvmStatic
    fun styled(
        modifier: Modifier?, text: String, color: Long, fontSize: Long, minFontSize: Long, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int, maxLines: Int, minLines: Int, style: Any?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = app.ui.StyledText(
        modifier, text, color, fontSize, minFontSize, fontFamily, letterSpacing, textDecoration, lineHeight, overflow,
        maxLines, minLines, style, composer, changed, changed1, default,
    )
}
