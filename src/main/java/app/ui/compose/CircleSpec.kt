/*
 * Lets Java callers draw a slider tick by reading the tick size, converting dp to pixels inside a
 * DrawScope, unpacking a Color to its packed long and drawing a filled circle from a packed colour
 * and a packed centre.
 */
package app.ui.compose

import androidx.compose.material3.SliderDefaults
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import B0.colorOf

// Invented name of material3's SliderDefaults as its tick drawing (SlotLambda kind 3) reads it: RADIUS is
// SliderDefaults.TickSize (the tick's diameter, in dp), and the DrawScope calls that drawing makes (toPx, drawCircle
// with its defaults, a Color's packed value), whose real names are mangled and so not callable from Java.
object CircleSpec {
    @JvmField
    val RADIUS: Float = SliderDefaults.TickSize.value

    /**
     * Needs the scope for its density; for example, 2 dp at density 3 gives 6 px.
     */
    @JvmStatic
    fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }

    @JvmStatic
    fun colorValue(color: Any): Long = (color as Color).value.toLong()

    /**
     * The centre arrives as an Offset packed into a Long and is unwrapped by Offset's constructor.
     */
    @JvmStatic
    fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long) =
        scope.drawCircle(colorOf(color), radius, Offset(center))
}
