/*
 * Static helpers for text: sp forwards an integer to TextUnits, and font wraps a font resource id
 * in a Font.
 */
package app.units

import androidx.compose.ui.text.font.Font

/** app.units.TypeResources: `sp(n)` (n.sp, packed) and `font(resId)` (Font(resId)), as units.TextUnits gives them. */
object TypeResources {
    @JvmStatic fun sp(value: Int): Long = units.TextUnits.sp(value)
    @JvmStatic fun font(resId: Int): Font = Font(resId)
}
