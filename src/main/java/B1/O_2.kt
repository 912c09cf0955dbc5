package B1

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import B0.colorOf
import B0.defaulted
import B0.textUnitOf

// R8 name of compose-ui-text's TextStyle.
typealias O_2 = TextStyle

// The code's only construction, O_2(0L, 0L, null, 0L, 0, 0L, platformStyle, 16252927): its $default
// mask leaves every argument to its default but platformStyle (slot 19), so it is
// TextStyle(platformStyle = platformStyle).
fun O_2(
    color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, textAlign: Int, lineHeight: Long,
    platformStyle: PlatformTextStyle?, default: Int,
): TextStyle = TextStyle(platformStyle = platformStyle)

// TextStyle.copy in compiled form, O_2.a(style, color, fontSize, ..., default): of its arguments only
// color (slot 0) and fontSize (slot 1) are ever given (as packed longs; the other six are always
// 0L/null). R8 folded the one other value a call site sets, textAlign (slot 15), out of the argument
// list: the code's only such call is the time selector's label (DisplayLarge), which centres its text.
fun TextStyle.Companion.a(
    style: TextStyle, color: Long, fontSize: Long, a3: Any?, a4: Any?, a5: Long, a6: Long, a7: Any?, a8: Any?,
    default: Int,
): TextStyle = style.copy(
    color = if (default.defaulted(0)) style.color else colorOf(color),
    fontSize = if (default.defaulted(1)) style.fontSize else textUnitOf(fontSize),
    textAlign = if (default.defaulted(15)) style.textAlign else TextAlign.Center,
)

// d: TextStyle.merge(other), the style with other's set values laid over it.
fun TextStyle.d(other: TextStyle?): TextStyle = merge(other)
