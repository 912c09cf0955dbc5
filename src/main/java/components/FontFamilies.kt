/*
 * Wraps a single Font in a FontFamily so text styles can take it.
 */
package components

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/** App-level name for compose-ui-text's FontFamily(font) (the same as s5.l_2.c). */
object FontFamilies {
    @JvmStatic
    fun of(font: Font): FontFamily = FontFamily(font)
}
