/*
 * Wraps a content function so that it can be called with a composer and a changed-flags number.
 * Kinds 0 and 1 build a node from a modifier and a measure policy, then run content inside it;
 * they differ only in the modifier, since kind 0 first passes R0.o_2.c through c_2.b. Any other
 * kind hands content to B0.H5.a, along with a value built by B1.O_2.a. In every kind, content runs
 * only when L returns true, and O() is called otherwise.
 */
package app.ui.compose

import R0.d
import B1.a
import androidx.compose.runtime.I
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.Y
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.P

class WrappedContentLambda(
    val content: (Any?, Any?) -> Any?,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.n_2
        // Only the two lowest bits of changed are tested. The check (changed and 3) != 2 is false
        // for values such as 2 or 6, whose low bits are 10, and true for 0, 1 or 3.
        val changed = (p2 as Number).toInt()
        when (kind) {
            0 -> {
                if (composer.L(changed and 1, (changed and 3) != 2)) {
                    // Emits a layout node that wraps the content
                    val modifier = androidx.compose.foundation.layout.c_2.b(R0.o_2.c, D0.p_2.m, 0.0f, 2)
                    val measurePolicy = n0.p_2.d(R0.c_2.c, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = R0.a_2.c(modifier, composer)
                    val nodeFactory = q1.j.b
                    composer.Y()
                    // composer.O chooses between creating the node with l(nodeFactory) and calling
                    // i0(). Both paths are followed by the same setter calls.
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    androidx.compose.runtime.b_2.C(q1.j.f, composer, measurePolicy)
                    androidx.compose.runtime.b_2.C(q1.j.e, composer, localMap)
                    val setKeyHash = q1.j.g
                    // The key hash is written when O is true, or when I() no longer equals the P
                    // read above.
                    if (composer.O || composer.I() != compositeKeyHash) {
                        com.google.android.gms.measurement.internal.a_2.t(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(q1.j.d, composer, materialized)
                    // Content runs after the materialized modifier is set and before p(true), so
                    // reordering these calls would move it outside the Y() to p(true) pair.
                    content.invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.O()
                }
            }
            1 -> {
                if (composer.L(changed and 1, (changed and 3) != 2)) {
                    // Emits a layout node that wraps the content
                    val modifier = R0.o_2.c
                    // Same sequence as kind 0, but the modifier is R0.o_2.c unchanged.
                    val measurePolicy = n0.p_2.d(R0.c_2.c, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = R0.a_2.c(modifier, composer)
                    val nodeFactory = q1.j.b
                    composer.Y()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.i0()
                    }
                    androidx.compose.runtime.b_2.C(q1.j.f, composer, measurePolicy)
                    androidx.compose.runtime.b_2.C(q1.j.e, composer, localMap)
                    val setKeyHash = q1.j.g
                    if (composer.O || composer.I() != compositeKeyHash) {
                        com.google.android.gms.measurement.internal.a_2.t(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(q1.j.d, composer, materialized)
                    content.invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.O()
                }
            }
            else -> {
                if (composer.L(changed and 1, (changed and 3) != 2)) {
                    B0.H5.a(
                        B1.O_2.a(B0.u6.a(D0.D_2.d, composer), 0L, 0L, null, null, 0L, 0L, null, null, 16744447),
                        content,
                        composer,
                        0,
                    )
                } else {
                    composer.O()
                }
            }
        }
        return Unit
    }
}
