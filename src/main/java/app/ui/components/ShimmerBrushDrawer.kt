/*
 * Paints one rounded rectangle on the I_2 scope. Its height and vertical position come from
 * imageSize's f() and g() relative to the canvas height. startOffset, converted through d0, sets
 * both the rectangle's width and its distance from the right edge. endOffset, converted the same
 * way, sets the corner radius.
 */
package app.ui.components

import h0.A0_2
import q1.I_2
import q1.b
import q1.c
import q1.d0
import q1.e
import h0.f
import h0.g

class ShimmerBrushDrawer(
    @JvmField val imageSize: A0_2,
    @JvmField val color: Long,
    @JvmField val startOffset: Float,
    @JvmField val endOffset: Float
) : P4.c_2 {
    override fun invoke(o: Any?): Any? {
        val scope = o as I_2
        scope.b()
        val drawContext = scope.c
        // The size is packed as two floats: width in the high 32 bits, height in the low 32 bits.
        val height = Float.fromBits((drawContext.e() and 0xffffffffL).toInt())
        val state = imageSize
        // Example: canvas height 1000 and f() 500 give visible 500 and thumbHeight 500 -
        // 500*500/1000 = 250. With g() 250, progress is 0.5 and thumbTop is (1000-250)*0.5 = 375.
        val visible = height - state.f()
        val thumbHeight = visible - state.f() * visible / Float.fromBits((drawContext.e() and 0xffffffffL).toInt())
        val progress = state.g().toFloat() / state.f()
        val thumbTop = (Float.fromBits((drawContext.e() and 0xffffffffL).toInt()) - thumbHeight) * progress
        val width = Float.fromBits((drawContext.e() shr 32).toInt())
        // topLeft uses the same packing as the size: x in the high half and thumbTop in the low
        // half. x is the canvas width minus the converted startOffset minus 2.
        val topLeft = ((width - scope.d0(startOffset) - 2).toRawBits().toLong() shl 32) or
                (thumbTop.toRawBits().toLong() and 0xffffffffL)
        val thumbSize = (scope.d0(startOffset).toRawBits().toLong() shl 32) or
                (thumbHeight.toRawBits().toLong() and 0xffffffffL)
        val radius = scope.d0(endOffset)
        val radiusHigh = radius.toRawBits().toLong()
        // The radius is packed into both halves, giving equal x and y corner radii.
        val cornerRadius = (radius.toRawBits().toLong() and 0xffffffffL) or (radiusHigh shl 32)
        a1.d_2.x(scope, color, topLeft, thumbSize, cornerRadius, null, 240)
        return B4.p_2.a
    }
}
