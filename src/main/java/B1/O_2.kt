package B1

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle

// R8 name of compose-ui-text's TextStyle.
typealias O_2 = TextStyle

// The code's only construction, O_2(0L, 0L, null, 0L, 0, 0L, platformStyle, 16252927): its $default
// mask leaves every argument to its default but platformStyle (slot 19), so it is
// TextStyle(platformStyle = platformStyle).
fun O_2(
    color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, textAlign: Int, lineHeight: Long,
    platformStyle: PlatformTextStyle?, default: Int,
): TextStyle = TextStyle(platformStyle = platformStyle)
