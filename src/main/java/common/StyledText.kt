package common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit

// The app's fitted text in source form (ads/ButtonLabelLambda): the same one-line text as
// app.ui.StyledText, at fontSize and shrinking while it overflows; the caller's letterSpacing is the
// smallest size it shrinks to, as the compiled form of the same label shows (ads/ButtonContent, 13 and 8).
@Composable
fun StyledText(text: String, color: Color, fontSize: TextUnit, letterSpacing: TextUnit, fontFamily: FontFamily?) =
    app.ui.FittedText(Modifier, text, color, fontSize, letterSpacing, fontFamily)
