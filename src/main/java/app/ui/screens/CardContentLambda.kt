/*
 * Builds a card body in a column scope. When the skip test does not hold, it emits one layout node
 * padded by 8. Inside that node it draws an icon loaded from iconResId and a localized label from
 * labelResId, set in the regular font. The constructor fixes the two resource ids, the large flag
 * that picks a 45 or 35 icon size, and a variant. Both branches of invoke make the same sequence
 * of calls. The composer argument is cast to both k_2 and n_2, so it must be both.
 */
package app.ui.screens

import androidx.compose.runtime.k_2
import androidx.compose.runtime.n_2
import app.ui.IconResourcesLoader
import app.ui.QrDialogs
import androidx.compose.runtime.I
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.Y
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.y
import androidx.compose.runtime.P
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * Implements Function3 over Any?, so all three arguments arrive untyped and are cast on entry. An
 * argument of another type throws ClassCastException, and a null changed value fails on the Number
 * cast.
 */
class CardContentLambda(
    val iconResId: Int,
    val labelResId: Int,
    val variant: Int,
    val large: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Dispatches on variant: 0 takes the first branch, and any other value takes the second.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                val columnScope = scope as androidx.compose.foundation.layout.ColumnScope
                val composerRef = composer as k_2
                val changedFlags = (changed as Number).toInt()
                // 0x11 keeps bits 0 and 4, and the result equals 16 only when bit 4 is set and bit
                // 0 is clear. For example, changed = 16 gives 16 and goes on to ask y(), while
                // changed = 17 gives 17 and builds the content. When both checks hold, O() is the
                // only call made and nothing is emitted.
                if ((changedFlags and 0x11) == 16 && (composerRef as n_2).y()) {
                    (composerRef as n_2).O()
                } else {
                    // This base modifier is used only for the icon size below, not for the column.
                    val modifier = R0.o_2.c
                    val fill = androidx.compose.foundation.layout.c_2.c
                    // The same 8 pads the column through a_2.k and is also passed to u0.e_2.b for
                    // the icon, so changing it here moves both.
                    val spacing = 8f
                    val padded = androidx.compose.foundation.layout.a_2.k(fill, spacing)
                    val alignment = R0.c_2.M
                    // measurePolicy is computed from n0.k_2.f and the alignment with the flag
                    // value 54. It is later written under q1.j.f.
                    val measurePolicy = n0.t_2.a(n0.k_2.f, alignment, composerRef, 54)
                    val composerImpl = composerRef as n_2
                    // The P value captured here is compared with I() after the l/i0 choice. a_2.t
                    // runs only when they differ or when O is true.
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = R0.a_2.c(padded, composerRef)
                    val nodeFactory = q1.j.b
                    // Emit the column layout node
                    composerImpl.Y()
                    // O chooses between l(nodeFactory) and i0(). The same O flag later forces the
                    // a_2.t call, whatever I() returns.
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    // The three C calls write measurePolicy, localMap and materialized under
                    // q1.j.f, q1.j.e and q1.j.d. They sit between the l/i0 choice and the first
                    // child call.
                    androidx.compose.runtime.b_2.C(q1.j.f, composerRef, measurePolicy)
                    androidx.compose.runtime.b_2.C(q1.j.e, composerRef, localMap)
                    val setKeyHash = q1.j.g
                    if (composerImpl.O || composerImpl.I() != compositeKeyHash) {
                        com.google.android.gms.measurement.internal.a_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(q1.j.d, composerRef, materialized)
                    // Icon: the painter comes from iconResId. Its size comes from c_2.m with 45
                    // when large is true and 35 otherwise, combined through z5.b_2.B with
                    // u0.e_2.b(8).
                    z5.b_2.k(
                        IconResourcesLoader.iconPainter(iconResId, composerRef), null,
                        z5.b_2.B(
                            if (large) androidx.compose.foundation.layout.c_2.m(modifier, 45f)
                            else androidx.compose.foundation.layout.c_2.m(modifier, 35f),
                            u0.e_2.b(spacing),
                        ),
                        null, o1.j.a, 0.0f, composerRef, 24624, 104,
                    )
                    // The label text is resolved with the current composer, then drawn by H5.b
                    // with the regular font family. The literals 11 and 3 are passed through
                    // unchanged.
                    val label = QrDialogs.localizedString(labelResId, composerRef)
                    val fontFamily = s5.l_2.c(z5.b_2.j(R.font.font_regular))
                    B0.H5.b(
                        label, null, 0L, null, z5.b_2.L(11), null, fontFamily, 0L, null, M1.k_2(3), 0L, 0, false, 0, 0,
                        null, null, composerRef, 24576, 0, 260974,
                    )
                    // p(true) runs last, after the label, on every path that called Y().
                    composerImpl.p(true)
                }
                // The result is Unit whether the content was built or skipped.
                return Unit
            }
            else -> {
                // Same steps as variant 0. The only textual difference is that the 45/35 choice is
                // made inside a single c_2.m call, which yields the same size.
                val columnScope = scope as androidx.compose.foundation.layout.ColumnScope
                val composerRef = composer as k_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && (composerRef as n_2).y()) {
                    (composerRef as n_2).O()
                } else {
                    val modifier = R0.o_2.c
                    val fill = androidx.compose.foundation.layout.c_2.c
                    val spacing = 8f
                    val padded = androidx.compose.foundation.layout.a_2.k(fill, spacing)
                    val alignment = R0.c_2.M
                    val measurePolicy = n0.t_2.a(n0.k_2.f, alignment, composerRef, 54)
                    val composerImpl = composerRef as n_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = R0.a_2.c(padded, composerRef)
                    val nodeFactory = q1.j.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    androidx.compose.runtime.b_2.C(q1.j.f, composerRef, measurePolicy)
                    androidx.compose.runtime.b_2.C(q1.j.e, composerRef, localMap)
                    val setKeyHash = q1.j.g
                    if (composerImpl.O || composerImpl.I() != compositeKeyHash) {
                        com.google.android.gms.measurement.internal.a_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(q1.j.d, composerRef, materialized)
                    z5.b_2.k(
                        IconResourcesLoader.iconPainter(iconResId, composerRef), null,
                        z5.b_2.B(
                            androidx.compose.foundation.layout.c_2.m(modifier, if (large) 45f else 35f),
                            u0.e_2.b(spacing),
                        ),
                        null, o1.j.a, 0.0f, composerRef, 24624, 104,
                    )
                    val label = QrDialogs.localizedString(labelResId, composerRef)
                    val fontFamily = s5.l_2.c(z5.b_2.j(R.font.font_regular))
                    B0.H5.b(
                        label, null, 0L, null, z5.b_2.L(11), null, fontFamily, 0L, null, M1.k_2(3), 0L, 0, false, 0, 0,
                        null, null, composerRef, 24576, 0, 260974,
                    )
                    composerImpl.p(true)
                }
                return Unit
            }
        }
    }
}
