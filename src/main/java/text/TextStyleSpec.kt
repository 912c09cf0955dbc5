/*
 * Gives TextStyle a second name in this package, with a builder that takes its eight arguments in
 * a fixed order.
 */
package text

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle

// compose-ui-text's TextStyle (the same class as B1.O_2), built by the code in compiled form as
// TextStyleSpec(0L, 0L, null, 0L, 0, 0L, TextDecorationSpec(), 16252927): TextStyle(platformStyle = ...).
typealias TextStyleSpec = TextStyle

/**
 * Passes every argument unchanged and in order to B1.O_2 and returns its result.
 */
fun TextStyleSpec(
    color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, textAlign: Int, lineHeight: Long,
    platformStyle: PlatformTextStyle?, default: Int,
): TextStyle = B1.O_2(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, platformStyle, default)
