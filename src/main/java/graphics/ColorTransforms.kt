/*
 * Returns a copy of the colour with only its alpha replaced; the colour passed in is left as it
 * was.
 */
package graphics

import androidx.compose.ui.graphics.Color

/** Color.copy(alpha) (Y0.q_2.b). */
object ColorTransforms {
    @JvmStatic
    fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
}
