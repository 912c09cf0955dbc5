/*
 * Lets Java callers draw a rounded rectangle from packed longs. Each pair of floats travels as two
 * raw 32-bit float bit patterns in one long, which high and low split apart.
 */
package a1

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * R8's name for DrawScope's statics: `x` is drawRoundRect(color, topLeft, size, cornerRadius, style) in its
 * $default form, the geometry as packed longs (x or width in the high 32 bits, y or height in the low) and bit 4
 * of the mask leaving style to its default, Fill.
 */
object d_2 {
    /**
     * A null style with bit 4 of default clear fails at the !!.
     */
    @JvmStatic
    fun x(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, default: Int) =
        scope.drawRoundRect(
            Color(color.toULong()), Offset(high(topLeft), low(topLeft)), Size(high(size), low(size)),
            CornerRadius(high(cornerRadius), low(cornerRadius)), style = if ((default shr 4) and 1 != 0) Fill else style!!,
        )

    /**
     * Example: 0x3F80000040000000 gives 1.0f here and 2.0f from low, so Offset(1f, 2f).
     */
    private fun high(packed: Long): Float = Float.fromBits((packed shr 32).toInt())
    /**
     * toInt keeps only the low 32 bits.
     */
    private fun low(packed: Long): Float = Float.fromBits(packed.toInt())
}
