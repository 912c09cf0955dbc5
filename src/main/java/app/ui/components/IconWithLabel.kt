/*
 * Draws one icon with E2_2.a. The painter comes from a1_2.o for iconRes, the modifier from c_2.m
 * with iconSize, and contentDescription and tint are passed on as given. No text is emitted.
 */
package app.ui.components

import B0.E2_2
import t4.a1_2
import androidx.compose.runtime.O
import androidx.compose.runtime.m
import androidx.compose.runtime.y

class IconWithLabel(
    @JvmField val iconRes: Int,
    @JvmField val iconSize: Float,
    @JvmField val contentDescription: String?,
    @JvmField val tint: Long
) : P4.f_2 {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val composer = o2 as androidx.compose.runtime.k_2
        val changed = (o3 as Number).toInt()
        // Uses the same 0x11 mask as the other callables here: a result of 16 together with a true
        // y() takes O() instead of drawing.
        if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).y()) {
            composer.O()
        } else {
            val painter = a1_2.o(iconRes, composer)
            val iconModifier = androidx.compose.foundation.layout.c_2.m(R0.o_2.c, iconSize)
            val iconTint = tint
            E2_2.a(painter, contentDescription, iconModifier, iconTint, composer, 0)
        }
        return B4.p_2.a
    }
}
