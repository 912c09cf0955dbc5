package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.Modifier

/**
 * [AppText.render] (material3's Text in compiled form) for callers that pass the colour as a Color (a theme
 * colour such as ThemeColors.textColor) rather than a packed long: hands on with the packed value.
 */
fun AppText.Companion.render(
    text: String, modifier: Modifier?, color: Color, autoSize: Any?, fontSize: Long, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer,
    changed: Int, changed1: Int, default: Int,
) = AppText.render(
    text, modifier, color.value.toLong(), autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1,
    default,
)

// AppText.text the same way, for the Color a ThemeColors slot gives (color.value as the packed Long).
fun AppText.Companion.text(
    text: String, modifier: Modifier?, color: Color, autoSize: Any?, fontSize: Long, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer,
    changed: Int, changed1: Int, default: Int,
) = AppText.text(
    text, modifier, color.value.toLong(), autoSize, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1,
    default,
)
