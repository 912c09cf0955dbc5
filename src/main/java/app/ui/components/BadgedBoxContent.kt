/*
 * Draws one composable through n0.p_2.a when isToggleOn or isToggleOff is true; when both are
 * false it emits nothing. Only the composer and the flags are read, and the first argument is
 * ignored.
 */
package app.ui.components

import Y0.f
import Y0.H_2
import androidx.compose.runtime.O
import androidx.compose.runtime.m
import androidx.compose.runtime.y

class BadgedBoxContent(@JvmField val isToggleOn: Boolean, @JvmField val isToggleOff: Boolean) : P4.f_2 {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val composer = o2 as androidx.compose.runtime.k_2
        val changed = (o3 as Number).toInt()
        // Mask 0x11 keeps bits 0 and 4. A result of 16, meaning bit 4 set and bit 0 clear,
        // together with a true y() is the only case that takes O().
        if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).y()) {
            composer.O()
        } else if (isToggleOn || isToggleOff) {
            // inset fills the first and fourth slots of a_2.o, and 6f then goes to c_2.m.
            val inset = 10f
            n0.p_2.a(
                androidx.compose.foundation.a_2.b(
                    z5.b_2.B(
                        androidx.compose.foundation.layout.c_2.m(
                            androidx.compose.foundation.layout.a_2.o(R0.o_2.c, inset, 0.0f, 0.0f, inset, 6),
                            6f
                        ),
                        u0.e_2.a
                    ),
                    Y0.q_2.f,
                    H_2.a
                ),
                composer,
                0
            )
        }
        return B4.p_2.a
    }
}
