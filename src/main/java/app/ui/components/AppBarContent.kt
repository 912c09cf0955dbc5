/*
 * Emits one layout node from the given composer, then, as its content, calls o5_2.a with modifier
 * clipped to mouthShape and a composable lambda wrapping a TabRowContent. The node's calls are
 * bracketed by Y() and p(true). Between those two calls, O chooses l(constructor) or i0(), and the
 * q1.j entries then receive the measure policy, locals, key hash and materialized modifier in that
 * order. All fields are vals, and TabRowContent receives thirteen of them.
 */
package app.ui.components

import R0.d
import B0.o5_2
import n0.Q_2
import androidx.compose.runtime.I
import androidx.compose.runtime.O
import androidx.compose.runtime.Y
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.y
import androidx.compose.runtime.P

class AppBarContent(
    @JvmField val modifier: R0.r_2,
    @JvmField val shape: Float,
    @JvmField val onDismiss: Float,
    @JvmField val mouthShape: androidx.compose.foundation.shape.RoundedCornerShape,
    @JvmField val dialogModifier: Long,
    @JvmField val textMouthShape: Long,
    @JvmField val minDialogSize: Float,
    @JvmField val scrollState: Float,
    @JvmField val containerModifier: Q_2,
    @JvmField val containerColor: Long,
    @JvmField val containerElevation: M0.f_2?,
    @JvmField val containerShape: M0.f_2?,
    @JvmField val contentColor: M0.f_2?,
    @JvmField val borderStroke: Long,
    @JvmField val horizontalArrangement: Q_2,
    @JvmField val verticalArrangement: Long,
    @JvmField val horizontalAlignment: Q_2,
    @JvmField val titleArrangement: Q_2,
    @JvmField val contentArrangement: M0.f_2,
    @JvmField val footerArrangement: M0.f_2
) : P4.e_2 {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val composer = o1 as androidx.compose.runtime.k_2
        // Only the low two bits of the flags are tested. With flags 6, 6 and 3 is 2, so y()
        // decides whether O() is taken; with flags 0 or 1 the node is always emitted.
        if (((o2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).y()) {
            composer.O()
        } else {
            // shape and onDismiss fill the first and third float slots of c_2.p, and the other two
            // slots are 0.
            val boxModifier = androidx.compose.foundation.layout.c_2.p(modifier, shape, 0.0f, onDismiss, 0.0f, 10)
            val measurePolicy = n0.p_2.d(R0.c_2.c, true)
            val composerImpl = composer as androidx.compose.runtime.n_2
            // The key hash and locals are read before Y(), so the later I() comparison is made
            // against the value from before this node.
            val keyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = R0.a_2.c(boxModifier, composer)
            val constructor = q1.j.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            androidx.compose.runtime.b_2.C(q1.j.f, composer, measurePolicy)
            androidx.compose.runtime.b_2.C(q1.j.e, composer, localMap)
            val setKeyHash = q1.j.g
            // The key hash goes through a_2.t only when O is set or I() differs from the hash read
            // earlier; otherwise that write is skipped.
            if (composerImpl.O || composerImpl.I() != keyHash) {
                com.google.android.gms.measurement.internal.a_2.t(keyHash, composerImpl, keyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.C(q1.j.d, composer, materialized)
            val surfaceShape = mouthShape
            // clipped starts again from modifier, not boxModifier, so the c_2.p adjustment does
            // not reach o5_2.a.
            val clipped = z5.b_2.B(modifier, surfaceShape)
            // textMouthShape fills TabRowContent's verticalAlignment slot and is also passed to
            // o5_2.a below.
            val content = M0.l_2.d(
                -1050996671,
                TabRowContent(
                    containerModifier,
                    containerColor,
                    containerElevation,
                    containerShape,
                    contentColor,
                    borderStroke,
                    horizontalArrangement,
                    verticalArrangement,
                    horizontalAlignment,
                    textMouthShape,
                    titleArrangement,
                    contentArrangement,
                    footerArrangement
                ),
                composer
            )
            o5_2.a(clipped, surfaceShape, dialogModifier, textMouthShape, minDialogSize, scrollState, content, composer, 12582912, 0)
            composerImpl.p(true)
        }
        return B4.p_2.a
    }
}
