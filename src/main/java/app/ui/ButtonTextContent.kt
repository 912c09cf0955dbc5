/*
 * Renders a button label as 12 sp text inside a row, choosing one of two fixed colors by whether
 * it is highlighted.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

class ButtonTextContent(
    private val label: String?,
    private val highlighted: Boolean,
    private val kind: Int,
) {
    constructor(label: String?, highlighted: Boolean) : this(label, highlighted, 2)

    @Composable
    operator fun invoke(scope: RowScope) {
        val fontSize = 12.sp
        val color = if (highlighted) Color(0xFFDDF1E6) else Color(0xFF148A51)
        // A null label throws here when this composes.
        Text(text = label!!, color = color, fontSize = fontSize)
    }
}
