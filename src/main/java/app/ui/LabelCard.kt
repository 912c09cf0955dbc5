/*
 * Emits one card label: a box with the shape value 10, holding the text labels[index] in the
 * regular font and colors.textPrimary. TabItemContent creates it with the grid item's index, so
 * labels needs an entry at every index the grid shows.
 */
package app.ui

import R0.d
import app.ui.compose.ThemeColors
import B0.H5
import androidx.compose.runtime.I
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.Y
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.y
import androidx.compose.runtime.P
import com.briletia.qr.barcode.scanner.reader.generator.R

class LabelCard(
    @JvmField val labels: Array<String>,
    @JvmField val index: Int,
    @JvmField val largeText: Boolean,
    @JvmField val colors: ThemeColors
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as androidx.compose.runtime.k_2
        val changed = (changedArg as Number).toInt()
        // When changed and 0x11 equals 16 and impl.y() returns true, only composer.O() runs.
        // Example: changed 16 takes that path, while 17 gives 17 and builds the box.
        if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).y()) {
            composer.O()
        } else {
            val modifier = R0.o_2.c
            val boxModifier = z5.b_2.B(androidx.compose.foundation.layout.c_2.c, u0.e_2.b(10))
            val boxPolicy = n0.p_2.d(R0.c_2.i, false)
            val impl = composer as androidx.compose.runtime.n_2
            val boxHash = impl.P
            val boxLocals = impl.m()
            val boxMaterialized = R0.a_2.c(boxModifier, composer)
            val nodeFactory = q1.j.b
            impl.Y()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            androidx.compose.runtime.b_2.C(q1.j.f, composer, boxPolicy)
            androidx.compose.runtime.b_2.C(q1.j.e, composer, boxLocals)
            val setHash = q1.j.g
            if (impl.O || impl.I() != boxHash) {
                com.google.android.gms.measurement.internal.a_2.t(boxHash, impl, boxHash, setHash)
            }
            androidx.compose.runtime.b_2.C(q1.j.d, composer, boxMaterialized)
            val textModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            // If index is outside labels, this throws ArrayIndexOutOfBoundsException.
            val label = labels[index]
            // The size is 20 with largeText and 16 without, four points larger than the note sizes
            // on the settings screen.
            val fontSize = z5.b_2.L(if (largeText) 20 else 16)
            val font = s5.l_2.c(z5.b_2.j(R.font.font_regular))
            val colors = this.colors
            val textAlign = M1.k_2(3)
            H5.b(label, textModifier, colors.textPrimary, null, fontSize, null, font, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 260968)
            // Ends the box node; this body has exactly one impl.Y() and one impl.p(true).
            impl.p(true)
        }
        return Unit
    }
}
