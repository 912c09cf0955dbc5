/*
 * Passes an ARGB long to graphics.ColorFactory.of and returns the packed value it gives.
 */
package app.graphics

import androidx.compose.ui.graphics.Color

/** app.graphics.ColorFactory: Color(argb) as FormContentLambda builds a text colour (colorOf), packed. */
object ColorFactory {
    @JvmStatic fun colorOf(argb: Long): Long = graphics.ColorFactory.of(argb)
}
