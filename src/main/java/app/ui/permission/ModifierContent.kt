/*
 * A composable three-argument lambda: given a modifier, the composer and a changed-flags int, it
 * adds a remembered graphics layer to the modifier and emits one layout node with it. It then
 * fills that node through FieldDecorations.provideContentStyle with capacity, alignment and next.
 * When L returns false, only O runs.
 */
package app.ui.permission

import R0.d
import B0.P0_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n_2
import g0.x0_2
import androidx.compose.runtime.I
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.Y
import androidx.compose.runtime.f0
import androidx.compose.runtime.g
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.P

class ModifierContent(
    @JvmField val fixClip: x0_2,
    @JvmField val capacity: Long,
    @JvmField val alignment: B1.O_2,
    @JvmField val next: M0.f_2
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(a1: Any?, p1: Any?, p2: Any?): Any? {
        val arg = a1 as R0.r_2
        val composer = p1 as k_2
        var changed = (p2 as Number).toInt()
        // If the mask-6 bits hold nothing for arg yet, set 4 when g(arg) is true and 2 otherwise;
        // for changed 0 with g true, changed becomes 4.
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as n_2).g(arg)) 4 else 2
        }

        // 19 keeps bits 0, 1 and 4, so the result is 18 only when bits 1 and 4 are set and bit 0
        // is clear: changed 18 or 22 gives false, 20 gives true.
        val skipping = (changed and 19) != 18
        val context = composer as n_2
        if (context.L(changed and 1, skipping)) {
            val value = fixClip
            val valueChanged = context.g(value)
            var layerBlock = context.I()
            // Remember the layer block until the captured value changes.
            if (valueChanged || layerBlock === androidx.compose.runtime.j.a) {
                layerBlock = P0_2(value, 7)
                context.f0(layerBlock)
            }
            val layered = androidx.compose.ui.graphics.a_2.a(arg, layerBlock as Function1<*, *>)
            val measurePolicy = n0.p_2.d(R0.c_2.c, false)
            val keyHash = context.P
            val localMap = context.m()
            val materialized = R0.a_2.c(layered, context)
            val factory = q1.j.b
            context.Y()
            if (context.O) {
                context.l(factory)
            } else {
                context.i0()
            }
            androidx.compose.runtime.b_2.C(q1.j.f, context, measurePolicy)
            androidx.compose.runtime.b_2.C(q1.j.e, context, localMap)
            val setKeyHash = q1.j.g
            if (context.O || context.I() != keyHash) {
                com.google.android.gms.measurement.internal.a_2.t(keyHash, context, keyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.C(q1.j.d, context, materialized)
            FieldDecorations.provideContentStyle(capacity, alignment, next, context, 0)
            context.p(true)
        } else {
            context.O()
        }

        return Unit
    }
}
