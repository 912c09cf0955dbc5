/*
 * Builds a FontFamily of one resource font, making a new one on every call.
 */
package widgets

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

// FontFamily(font): the family of the one resource font the code builds.
object Fonts {
    @JvmStatic fun family(font: Font): FontFamily = FontFamily(font)
}
