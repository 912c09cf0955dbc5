/*
 * Gives Java callers a static copy that forwards every argument to TextStyle.a, so both follow the
 * same default-mask rules.
 */
package B1

import androidx.compose.ui.text.TextStyle

// The Java callers' name for TextStyle's statics (their TextStyleSpec values are TextStyle):
// copy(style, color, fontSize, ..., default) is TextStyle.copy in compiled form (O_2.a).
object TextStyleSpec {
    @JvmStatic
    fun copy(
        style: TextStyle, color: Long, fontSize: Long, a3: Any?, a4: Any?, a5: Long, a6: Long, a7: Any?, a8: Any?,
        default: Int,
    ): TextStyle = TextStyle.a(style, color, fontSize, a3, a4, a5, a6, a7, a8, default)
}
