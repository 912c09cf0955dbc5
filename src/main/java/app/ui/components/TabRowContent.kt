/*
 * Emits an outer node measured by an n0.t_2.a policy. Its content, in order, is a row with up to
 * two optional slots (containerShape, then contentColor), a divider, an optional
 * containerElevation slot, a second divider, and finally a lambda from B0.h_2 over
 * contentArrangement and footerArrangement. Each optional slot is wrapped in RowSlotContent,
 * variant 0, 1 or 2. Each slot gets an s0_2 value built from a Long field, and the last two also
 * get H5.a's style merged with a u6.a typography entry. The row's Y() is matched by the first
 * p(true), and the outer node's Y() by the last.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.components

import R0.d
import B0.H5
import B0.X3_2
import B0.s0_2
import B0.t6
import B0.u6
import B1.O_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.runtime.k0_2
import n0.Q_2
import n0.V_2
import androidx.compose.runtime.I
import androidx.compose.runtime.O
import androidx.compose.runtime.U
import androidx.compose.runtime.Y
import androidx.compose.runtime.f
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.y
import androidx.compose.runtime.P
import app.ui.compose.a
import B1.d
import B0.f
import B0.k
import B0.m

class TabRowContent(
    @JvmField val containerModifier: Q_2,
    @JvmField val containerColor: Long,
    @JvmField val containerElevation: M0.f_2?,
    @JvmField val containerShape: M0.f_2?,
    @JvmField val contentColor: M0.f_2?,
    @JvmField val borderStroke: Long,
    @JvmField val horizontalArrangement: Q_2,
    @JvmField val verticalArrangement: Long,
    @JvmField val horizontalAlignment: Q_2,
    @JvmField val verticalAlignment: Long,
    @JvmField val titleArrangement: Q_2,
    @JvmField val contentArrangement: M0.f_2,
    @JvmField val footerArrangement: M0.f_2
) : P4.e_2 {
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val composer = o1 as androidx.compose.runtime.k_2
        // The body is emitted unless the low two flag bits equal 2 and y() holds.
        if (((o2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).y()) {
            composer.O()
        } else {
            val base = R0.o_2.c
            val columnModifier = androidx.compose.foundation.layout.a_2.j(base, containerModifier)
            val columnPolicy = n0.t_2.a(n0.k_2.f, R0.c_2.M, composer, 54)
            val composerImpl = composer as androidx.compose.runtime.n_2
            // These are read before Y(), so the later I() test sees the hash from before the outer
            // node.
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnMaterialized = R0.a_2.c(columnModifier, composer)
            // constructor and the q1.j setters are fetched once and used again for the row node
            // below.
            val constructor = q1.j.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = q1.j.f
            androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, columnPolicy)
            val setLocals = q1.j.e
            androidx.compose.runtime.b_2.C(setLocals, composer, columnLocals)
            val setKeyHash = q1.j.g
            if (composerImpl.O || composerImpl.I() != columnKeyHash) {
                com.google.android.gms.measurement.internal.a_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = q1.j.d
            androidx.compose.runtime.b_2.C(setModifier, composer, columnMaterialized)

            // The row's modifier is only a HorizontalAlignElement with R0.c_2.L. containerModifier
            // applies to the outer node alone.
            val alignment = R0.c_2.L
            val element = HorizontalAlignElement(alignment)
            val rowVerticalAlignment = R0.c_2.C
            val rowPolicy = V_2.a(n0.k_2.a, rowVerticalAlignment, composer, 54)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.m()
            val rowMaterialized = R0.a_2.c(element, composer)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(constructor)
            } else {
                composerImpl.i0()
            }
            androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, rowPolicy)
            androidx.compose.runtime.b_2.C(setLocals, composer, rowLocals)
            if (composerImpl.O || composerImpl.I() != rowKeyHash) {
                com.google.android.gms.measurement.internal.a_2.t(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.C(setModifier, composer, rowMaterialized)

            // Each optional slot sits between U with its own integer and p(false), and both calls
            // run even when the field is null.
            composerImpl.U(2049942404)
            val leading = containerShape
            if (leading != null) {
                // containerShape's slot gets only the s0_2 value from borderStroke, uses
                // horizontalArrangement as padding, and takes variant 0 with its size of 40.
                val provided = s0_2.a.a(Y0.q_2(borderStroke))
                val padding = horizontalArrangement
                androidx.compose.runtime.b_2.a(
                    provided,
                    M0.l_2.d(-343430655, RowSlotContent(padding, leading, 0), composer),
                    composer,
                    56
                )
            }
            composerImpl.p(false)

            composerImpl.U(2049963334)
            val trailing = contentColor
            if (trailing != null) {
                // Two values are provided: an s0_2 value from verticalArrangement and H5.a's
                // current O_2 merged through d() with the f entry of u6.a's t6.
                val values = arrayOfNulls<k0_2<*>>(2)
                val styleLocal = H5.a
                val style = composerImpl.k(styleLocal) as O_2
                val typographyLocal = u6.a
                val merged = style.d((composerImpl.k(typographyLocal) as t6).f)
                values[0] = s0_2.a.a(Y0.q_2(verticalArrangement))
                values[1] = styleLocal.a(merged)
                val padding = horizontalAlignment
                androidx.compose.runtime.b_2.b(
                    values,
                    M0.l_2.d(1609669368, RowSlotContent(padding, trailing, 1), composer),
                    composer,
                    56
                )
            }
            composerImpl.p(false)
            // The first p(true) matches the row's Y(), so the divider that follows comes after the
            // row.
            composerImpl.p(true)

            // The divider uses c_2.d with 1.0f, a padding of 10 in the second slot of a_2.m,
            // thickness 1 and containerColor.
            val fullWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
            val dividerPadding = 10f
            val dividerModifier = androidx.compose.foundation.layout.a_2.m(fullWidth, 0.0f, dividerPadding, 1)
            val thickness = 1f
            val dividerColor = containerColor
            X3_2.f(dividerModifier, thickness, dividerColor, composer, 54, 0)

            composerImpl.U(470664885)
            // containerElevation's slot takes variant 2, which adds weight 1 in RowSlotContent. It
            // merges the k entry and builds its s0_2 value from verticalAlignment.
            val body = containerElevation
            if (body != null) {
                val values = arrayOfNulls<k0_2<*>>(2)
                val styleLocal = H5.a
                val style = composerImpl.k(styleLocal) as O_2
                val typographyLocal = u6.a
                val merged = style.d((composerImpl.k(typographyLocal) as t6).k)
                values[0] = s0_2.a.a(Y0.q_2(verticalAlignment))
                values[1] = styleLocal.a(merged)
                val padding = titleArrangement
                androidx.compose.runtime.b_2.b(
                    values,
                    M0.l_2.d(1567738909, RowSlotContent(padding, body, 2), composer),
                    composer,
                    56
                )
            }
            composerImpl.p(false)

            // The second divider rebuilds the first one's modifier, thickness and color after the
            // optional body.
            X3_2.f(
                androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.d(base, 1.0f),
                    0.0f,
                    dividerPadding,
                    1
                ),
                thickness,
                dividerColor,
                composer,
                54,
                0
            )
            // This section has no null check, so it always runs. Only a style merged with the m
            // entry of u6.a is provided.
            val styleLocal = H5.a
            val style = composerImpl.k(styleLocal) as O_2
            val typographyLocal = u6.a
            val provided = styleLocal.a(style.d((composerImpl.k(typographyLocal) as t6).m))
            val second = footerArrangement
            // contentArrangement goes to B0.h_2 first and footerArrangement second, with 5 as the
            // third argument.
            val first = contentArrangement
            androidx.compose.runtime.b_2.a(
                provided,
                M0.l_2.d(-525024905, B0.h_2(first, second, 5), composer),
                composer,
                56
            )
            // The final p(true) matches the outer node's Y().
            composerImpl.p(true)
        }
        return B4.p_2.a
    }
}
