package app.style

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color

/** The outline of a card's button as CardContent calls it: a border of [width] dp in [color] (BorderStroke). */
fun outlineBorder(color: Color, width: Int): BorderStroke = i1.c_2.a(color, width.toFloat())
