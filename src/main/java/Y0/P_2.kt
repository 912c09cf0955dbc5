/*
 * Packs a transform origin's two pivot fractions into one Long, the reverse of the unpacking done
 * by GraphicsLayerScope.s.
 */
package Y0

import androidx.compose.ui.graphics.TransformOrigin

/** R8's name for TransformOrigin; `a` its packed value (pivot x in the high 32 bits, y in the low). */
typealias P_2 = TransformOrigin

val TransformOrigin.a: Long
    get() = (pivotFractionX.toRawBits().toLong() shl 32) or (pivotFractionY.toRawBits().toLong() and 0xFFFFFFFFL)
