/*
 * Builds a material3 ripple indication from flattened arguments. A defaulted radius or colour
 * becomes Dp.Unspecified or Color.Unspecified, which the ripple fills in with its own defaults;
 * bounded passes straight through.
 */
package B0

import androidx.compose.foundation.Indication
import androidx.compose.material3.ripple
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// R8 name of material3's RippleKt: a(radius, $default, color, bounded) is ripple(bounded, radius, color), the mask's
// bit 1 leaving radius and bit 2 color to their defaults (unspecified).
object Y3_2 {
    @JvmStatic
    fun a(radius: Float, default: Int, color: Long, bounded: Boolean): Indication = ripple(
        bounded, if (default.defaulted(1)) Dp.Unspecified else radius.dp,
        if (default.defaulted(2)) Color.Unspecified else colorOf(color),
    )
}
