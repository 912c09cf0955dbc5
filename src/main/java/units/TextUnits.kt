/*
 * sp hands on to textunit.TextUnits.sp; fontResource wraps a font resource id as a Compose Font
 * with the default weight and style.
 */
package units

import androidx.compose.ui.text.font.Font

/** sp as a packed TextUnit long (textunit.TextUnits.sp) and Font(resId) (z5.b_2.j). */
object TextUnits {
    @JvmStatic
    fun sp(value: Int): Long = textunit.TextUnits.sp(value)

    @JvmStatic
    fun fontResource(resId: Int): Font = Font(resId)
}
