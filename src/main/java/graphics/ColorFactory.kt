/*
 * Gathers a colour constructor and a shape constant as Java-callable statics. argb and of both
 * hand their value to ColorUtils.color, so they always agree.
 */
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * The merged colour statics of compose-ui-graphics (as Y0.H_2) under an invented name, colours as packed
 * longs: argb(argb) and of(argb) are Color(argb); rectangle is RectangleShape.
 */
object ColorFactory {
    @JvmStatic fun argb(argb: Long): Long = ColorUtils.color(argb)

    @JvmStatic fun of(argb: Long): Long = ColorUtils.color(argb)

    @JvmField val rectangle: Shape = RectangleShape
}
