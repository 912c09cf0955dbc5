package graphics

import androidx.compose.ui.graphics.Color

// Invented name of compose-ui-graphics' Color; ColorValue(packed) boxes a packed colour as the compiled code's
// `new Color(long)` does.
typealias ColorValue = Color

fun ColorValue(packed: Long): Color = Color(packed.toULong())
