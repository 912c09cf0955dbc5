/*
 * Emits one layout node around segmentContent, with variant choosing the setup. Variant 0 puts a
 * c_2.m size of 40 before modifier and uses R0.c_2.i. Variant 1 uses modifier alone with R0.c_2.g.
 * Any other value chains a LayoutWeightElement of weight 1 and uses R0.c_2.g. Each branch then
 * runs the same sequence: read the key hash and locals, materialize, call Y(), pick l or i0, set
 * the q1.j entries, invoke segmentContent and call p(true). The file-level suppression permits the
 * direct LayoutWeightElement construction.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.components

import R0.d
import androidx.compose.foundation.layout.LayoutWeightElement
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

/**
 * TabRowContent creates this with variants 0, 1 and 2, passing a Q_2 padding and one content
 * lambda.
 */
class RowSlotContent(
    @JvmField val modifier: Q_2,
    @JvmField val segmentContent: M0.f_2,
    @JvmField val variant: Int
) : P4.e_2 {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        // Any variant other than 0 or 1, negative values included, falls to the weighted branch.
        when (variant) {
            0 -> {
                val composer = o1 as androidx.compose.runtime.k_2
                // The body is emitted unless the low two flag bits equal 2 and y() holds.
                if (((o2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).y()) {
                    composer.O()
                } else {
                    // modifier is the second argument to a_2.j in every variant, after that
                    // variant's own base.
                    val boxModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.c_2.m(R0.o_2.c, 40f),
                        modifier
                    )
                    // Variant 0 is the only branch that uses R0.c_2.i; the other two share
                    // R0.c_2.g.
                    val measurePolicy = n0.p_2.d(R0.c_2.i, false)
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    // These values are captured before Y() so that the later I() test compares
                    // against the pre-call hash.
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = R0.a_2.c(boxModifier, composer)
                    val constructor = q1.j.b
                    composerImpl.Y()
                    // O selects l(constructor) or i0(); both follow Y() and come before the q1.j
                    // setters.
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    androidx.compose.runtime.b_2.C(q1.j.f, composer, measurePolicy)
                    androidx.compose.runtime.b_2.C(q1.j.e, composer, localMap)
                    val setKeyHash = q1.j.g
                    // The key hash is written only when O is set or I() has changed since it was
                    // captured.
                    if (composerImpl.O || composerImpl.I() != keyHash) {
                        com.google.android.gms.measurement.internal.a_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(q1.j.d, composer, materialized)
                    // segmentContent is invoked with flags 0, after all q1.j entries are set and
                    // before p(true).
                    segmentContent.invoke(composer, 0)
                    composerImpl.p(true)
                }
            }
            1 -> {
                val composer = o1 as androidx.compose.runtime.k_2
                if (((o2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).y()) {
                    composer.O()
                } else {
                    // Variant 1 starts from R0.o_2.c with no size, so only modifier feeds the
                    // node.
                    val boxModifier = androidx.compose.foundation.layout.a_2.j(R0.o_2.c, modifier)
                    val measurePolicy = n0.p_2.d(R0.c_2.g, false)
                    val composerImpl = composer as androidx.compose.runtime.n_2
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
                    if (composerImpl.O || composerImpl.I() != keyHash) {
                        com.google.android.gms.measurement.internal.a_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(q1.j.d, composer, materialized)
                    segmentContent.invoke(composer, 0)
                    composerImpl.p(true)
                }
            }
            else -> {
                val composer = o1 as androidx.compose.runtime.k_2
                if (((o2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).y()) {
                    composer.O()
                } else {
                    val padded = androidx.compose.foundation.layout.a_2.j(R0.o_2.c, modifier)
                    val weight = 1.0f
                    // With weight fixed at 1.0f, the greater-than-zero test passes and the
                    // Float.MAX_VALUE cap leaves the value at 1.0f.
                    if (!(1.0f > 0.0)) {
                        o0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The false argument is the element's fill flag. d() chains the element onto
                    // padded.
                    val weighted = padded.d(
                        LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, false)
                    )
                    val measurePolicy = n0.p_2.d(R0.c_2.g, false)
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    // weighted, not padded, is what gets materialized for this node.
                    val materialized = R0.a_2.c(weighted, composer)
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
                    if (composerImpl.O || composerImpl.I() != keyHash) {
                        com.google.android.gms.measurement.internal.a_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(q1.j.d, composer, materialized)
                    // Both the weight and the child call occur before p(true), in the same order
                    // as the other branches.
                    segmentContent.invoke(composer, 0)
                    composerImpl.p(true)
                }
            }
        }
        return B4.p_2.a
    }
}
