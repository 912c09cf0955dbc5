/*
 * Builds a BorderStroke from a colour and a width in dp, whatever form the colour arrives in.
 */
package i1

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * R8's name for BorderStrokeKt: `a(color, width)` is BorderStroke(width.dp, color). The compiled form passes the
 * colour as a packed long; some Kotlin callers pass a theme Color, or either one from an `if` (typed Any).
 */
object c_2 {
    /**
     * toULong keeps the long's bits unchanged, so the packed colour value reaches Color as it is.
     */
    @JvmStatic fun a(color: Long, width: Float): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

    @JvmStatic fun a(color: Color, width: Float): BorderStroke = BorderStroke(width.dp, color)

    /**
     * A Color goes to the Color overload, a Number is widened to a long, and any other type throws
     * ClassCastException.
     */
    @JvmStatic fun a(color: Any, width: Float): BorderStroke =
        if (color is Color) a(color, width) else a((color as Number).toLong(), width)

    /**
     * An Int width such as 2 becomes 2f, so 2.dp.
     */
    @JvmStatic fun a(color: Any, width: Int): BorderStroke = a(color, width.toFloat())
}
