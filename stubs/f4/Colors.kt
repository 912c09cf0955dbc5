// Stand-in for the styled-QR library's colours, under the R8 names the app calls (called members only, written
// from the app's calls): a colour paints an area, solid (qrshapes.SolidFill) or as a linear gradient (j).
package f4

import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

interface n_2 {
    /** Sets paint up to fill rect with this colour. */
    fun applyTo(paint: Paint, rect: RectF)
}

/** Direction of a gradient. */
enum class i_2 { Vertical, Horizontal, LeftDiagonal, RightDiagonal }

/** Linear gradient through the (offset, colour) stops, across the area in the given direction. */
class j(private val stops: List<Pair<Float, Int>>, private val orientation: i_2) : n_2 {
    override fun applyTo(paint: Paint, rect: RectF) {
        val (x0, y0, x1, y1) = when (orientation) {
            i_2.Vertical -> listOf(rect.centerX(), rect.top, rect.centerX(), rect.bottom)
            i_2.Horizontal -> listOf(rect.left, rect.centerY(), rect.right, rect.centerY())
            i_2.LeftDiagonal -> listOf(rect.left, rect.top, rect.right, rect.bottom)
            i_2.RightDiagonal -> listOf(rect.right, rect.top, rect.left, rect.bottom)
        }
        paint.shader = LinearGradient(
            x0, y0, x1, y1, stops.map { it.second }.toIntArray(), stops.map { it.first }.toFloatArray(), Shader.TileMode.CLAMP
        )
    }
}
