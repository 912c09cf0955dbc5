/*
 * Draws a single line of text whose font can shrink until the text fits. StyledText unpacks the
 * positional arguments (packed colour and sizes, plus a defaults bitmask) and hands them to
 * FittedText. FittedText keeps the current size and a fitted flag in remembered state and passes
 * both to the layout callback, which may change them. The text is drawn only once the flag says it
 * has been fitted.
 */
package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit
import O1.a
import app.ui.components.DismissOnSwipeHandler

// The app's fitted text in compiled form (ButtonComposables, the tip row, ButtonContent and ButtonIconContent
// call it; ComposeScreens.StyledText hands on to it): one line of text at fontSize that shrinks by a tenth at a time
// while it overflows and is above minFontSize ("sized between the two values, so long labels shrink instead of
// overflowing", ads/ButtonContent). Colours and sizes come as packed longs. The arguments after
// fontFamily are left to their defaults by every caller and are not read.
fun StyledText(
    modifier: Modifier?, text: String, color: Long, fontSize: Long, minFontSize: Long, fontFamily: FontFamily?,
    letterSpacing: Long, textDecoration: Any?, lineHeight: Long, overflow: Int, maxLines: Int, minLines: Int, style: Any?,
    composer: Composer, changed: Int, changed1: Int, default: Int,
) = B0.runComposable(composer) {
    val size = B0.textUnitOf(fontSize)
    // Bit 2 of default replaces the colour with Color.Unspecified, and bit 4 makes the minimum
    // equal the starting size, so the text never gets a smaller floor.
    FittedText(
        modifier ?: Modifier, text, if (default.defaulted(2)) Color.Unspecified else B0.colorOf(color), size,
        if (default.defaulted(4)) size else B0.textUnitOf(minFontSize), fontFamily,
    )
}

/**
 * Reads one bit of the defaults mask: for 0b10100, indexes 2 and 4 give true and index 3 gives
 * false.
 */
private fun Int.defaulted(index: Int): Boolean = (this shr index) and 1 != 0

@Composable
internal fun FittedText(modifier: Modifier, text: String, color: Color, fontSize: TextUnit, minFontSize: TextUnit, fontFamily: FontFamily?) {
    // Both states are keyed on text and fontSize, so a new label or a new starting size restarts
    // from the full size with fitted false, and the text stays hidden until it is marked fitted
    // again.
    val size = remember(text, fontSize) { mutableStateOf(fontSize) }
    val fitted = remember(text, fontSize) { mutableStateOf(false) }
    // The layout callback is the first commit's DismissOnSwipeHandler (minimum size, fitted, size).
    val onLayout = remember(size, fitted, minFontSize) { DismissOnSwipeHandler(minFontSize.a, fitted, size) }
    Text(
        text, modifier.drawWithContent { if (fitted.value) drawContent() }, color = color, fontSize = size.value,
        fontFamily = fontFamily, maxLines = 1, softWrap = false, onTextLayout = { onLayout.invoke(it) },
    )
}
