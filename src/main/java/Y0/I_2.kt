/*
 * Setters for a graphics layer's scale, alpha and transform origin under short names, for callers
 * that hold the origin packed into a Long.
 */
package Y0

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

/**
 * R8's name for GraphicsLayerScope; its setters as the code calls them: k scaleX, l scaleY, b alpha, and
 * s transformOrigin (packed long, pivot x in the high 32 bits, y in the low).
 */
typealias I_2 = GraphicsLayerScope

fun GraphicsLayerScope.k(scale: Float) { scaleX = scale }
fun GraphicsLayerScope.l(scale: Float) { scaleY = scale }
fun GraphicsLayerScope.b(value: Float) { alpha = value }
fun GraphicsLayerScope.s(origin: Long) {
    // Pivot fractions of 0.5f and 0.5f put the origin at the layer's centre.
    transformOrigin = TransformOrigin(Float.fromBits((origin shr 32).toInt()), Float.fromBits(origin.toInt()))
}
