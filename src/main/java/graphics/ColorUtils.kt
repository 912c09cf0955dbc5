/*
 * Converts and adjusts colours held as Long bits for Java callers. The Long overload of copy
 * rebuilds a Color from its bits and then uses the Color overload, so both return the same bits.
 */
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.toArgb

/**
 * Color helpers of compose-ui-graphics as the compiled-form code calls them, colours as packed longs:
 * color(argb) is Color(argb) (as Y0.H_2.d), copy(color, alpha) is color.copy(alpha = alpha), and
 * defaultShape is RectangleShape, background()'s default shape.
 */
object ColorUtils {
    @JvmStatic fun color(argb: Long): Long = Y0.H_2.d(argb)

    /**
     * Color is an inline value class, so the copy comes back as its packed ULong bits
     * reinterpreted as a Long.
     */
    @JvmStatic fun copy(color: Color, alpha: Float): Long = color.copy(alpha = alpha).value.toLong()

    @JvmStatic fun copy(color: Long, alpha: Float): Long = copy(Color(color.toULong()), alpha)

    @JvmField val defaultShape: Shape = RectangleShape
}

/** ColorUtils.resolve(color): the colour as the ARGB int the QR style's SolidFill takes (Color.toArgb()). */
fun ColorUtils.resolve(color: Color): Int = color.toArgb()
