/*
 * Builds a section panel as a callable over a composer and an int flag, with variant picking the
 * layout. Variant 0 emits a padded column with a title and two buttons. Both button actions are
 * made from callback, with 3 and 4 as the second argument. Any other variant emits a box holding a
 * B0.o5_2.a element given theme.surfaceColor, whose content is a fresh variant 0 instance over the
 * same theme and callback. The class keeps no state of its own, and the built actions are handed
 * to impl through f0.
 */
package app.ui

import R0.d
import app.ui.compose.ThemeColors
import androidx.compose.runtime.I
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.U
import androidx.compose.runtime.Y
import androidx.compose.runtime.e
import androidx.compose.runtime.f0
import androidx.compose.runtime.g
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.y
import androidx.compose.runtime.P
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * callback is never called here, only passed to B0.x1_2. variant is compared only with 0, so every
 * non-zero value takes the else branch.
 */
class SectionContentLambda(
    val theme: ThemeColors,
    val callback: Function1<*, *>,
    val variant: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Both branches cast p1 to k_2 and p2 to Number. They return Unit early only when p2's low two
     * bits equal 2 and y() is true: p2 = 6 reaches that test, while p2 = 3 never does.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.k_2
                // Skip when the composer reports nothing to recompose
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipping = composer as androidx.compose.runtime.n_2
                    if (skipping.y()) {
                        skipping.O()
                        return Unit
                    }
                }
                val base = R0.o_2.c
                // outerPadding (20) pads the whole column and is reused as the first button's top
                // offset; spacing (10) is the top offset of the title and of the second button.
                val outerPadding = 20f
                val padded = androidx.compose.foundation.layout.a_2.k(base, outerPadding)
                val columnPolicy = n0.t_2.a(n0.k_2.c, R0.c_2.L, composer, 0)
                val impl = composer as androidx.compose.runtime.n_2
                val columnKey = impl.P
                val columnLocals = impl.m()
                val columnModifier = R0.a_2.c(padded, composer)
                val createNode = q1.j.b
                // Emit the layout node, then apply its measure policy, locals, key and modifier
                impl.Y()
                if (impl.O) {
                    impl.l(createNode)
                } else {
                    impl.i0()
                }
                androidx.compose.runtime.b_2.C(q1.j.f, composer, columnPolicy)
                androidx.compose.runtime.b_2.C(q1.j.e, composer, columnLocals)
                val setKey = q1.j.g
                if (impl.O || impl.I() != columnKey) {
                    com.google.android.gms.measurement.internal.a_2.t(columnKey, impl, columnKey, setKey)
                }
                androidx.compose.runtime.b_2.C(q1.j.d, composer, columnModifier)
                val spacing = 10f
                val titleModifier = androidx.compose.foundation.layout.a_2.o(base, 0.0f, spacing, 0.0f, 0.0f, 13)
                val title = StringResources.string(R.string.section_content_title, composer)
                val titleStyle = B1.O_2(0L, 0L, null, 0L, 0, 0L, B1.A_2(), 16252927)
                val fontFamily = s5.l_2.c(z5.b_2.j(R.font.font_regular))
                val fontSize = z5.b_2.L(18)
                B0.H5.b(title, titleModifier, theme.textColor, null, fontSize, null, fontFamily, 0L, null, M1.k_2(3), 0L, 0,
                    false, 4, 0, null, titleStyle, composer, 24624, 24576, 113512)
                val firstTop = androidx.compose.foundation.layout.a_2.o(base, 0.0f, outerPadding, 0.0f, 0.0f, 13)
                // Both buttons share the 50f height, the 1.0f chain and theme.buttonColor, and
                // differ only in top offset, action and content.
                val buttonHeight = 50f
                val firstModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.e(firstTop,
                        buttonHeight), 1.0f)
                val firstShape = u0.e_2.a()
                val firstColors = B0.I_2.a(theme.buttonColor, 0L, composer, 14)
                // Each action lookup sits between its own impl.U key and an impl.p(false); the
                // first and second keys differ.
                impl.U(1603914480)
                // A new action is built when impl.g(callback) returns true or impl.I() returns the
                // very object held in empty (compared with ===); otherwise the stored object is
                // reused. The cast below throws if that object is not a Function0.
                val firstChanged = impl.g(callback)
                var firstAction = impl.I()
                val empty = androidx.compose.runtime.j.a
                if (firstChanged || firstAction === empty) {
                    firstAction = B0.x1_2(callback, 3)
                    impl.f0(firstAction)
                }
                val onFirst = firstAction as Function0<*>
                impl.p(false)
                B0.X3_2.b(onFirst, firstModifier, false, firstShape, firstColors, null, null, null, SectionButtonContent.first,
                    composer, 805306416, 484)
                val secondModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.o(base,
                        0.0f, spacing, 0.0f, 0.0f, 13), buttonHeight), 1.0f)
                val secondShape = u0.e_2.a()
                val secondColors = B0.I_2.a(theme.buttonColor, 0L, composer, 14)
                impl.U(1603940911)
                val secondChanged = impl.g(callback)
                var secondAction = impl.I()
                if (secondChanged || secondAction === empty) {
                    // Same callback as the first button; only the second argument to B0.x1_2
                    // differs, 4 instead of 3.
                    secondAction = B0.x1_2(callback, 4)
                    impl.f0(secondAction)
                }
                val onSecond = secondAction as Function0<*>
                impl.p(false)
                B0.X3_2.b(onSecond, secondModifier, false, secondShape, secondColors, null, null, null,
                    SectionButtonContent.second, composer, 805306416, 484)
                // Matches the column's impl.Y(); the two impl.p(false) calls above pair only with
                // their impl.U keys.
                impl.p(true)
            }
            else -> {
                val composer = p1 as androidx.compose.runtime.k_2
                if ((3 and (p2 as Number).toInt()) == 2) {
                    val skipping = composer as androidx.compose.runtime.n_2
                    if (skipping.y()) {
                        skipping.O()
                        return Unit
                    }
                }
                val boxModifier = androidx.compose.foundation.layout.c_2.p(R0.o_2.c, 250f, 0.0f, 500f, 0.0f, 10)
                val boxPolicy = n0.p_2.d(R0.c_2.c, true)
                val impl = composer as androidx.compose.runtime.n_2
                val boxKey = impl.P
                val boxLocals = impl.m()
                val boxMaterialized = R0.a_2.c(boxModifier, composer)
                val createNode = q1.j.b
                impl.Y()
                if (impl.O) {
                    impl.l(createNode)
                } else {
                    impl.i0()
                }
                androidx.compose.runtime.b_2.C(q1.j.f, composer, boxPolicy)
                androidx.compose.runtime.b_2.C(q1.j.e, composer, boxLocals)
                val setKey = q1.j.g
                if (impl.O || impl.I() != boxKey) {
                    com.google.android.gms.measurement.internal.a_2.t(boxKey, impl, boxKey, setKey)
                }
                androidx.compose.runtime.b_2.C(q1.j.d, composer, boxMaterialized)
                val surfaceColor = theme.surfaceColor
                // A new variant 0 instance is made on every pass through this branch and passed
                // under the fixed key -1533291479. The element gets theme.surfaceColor and
                // u0.e_2.b(28f).
                B0.o5_2.a(null, u0.e_2.b(28f), surfaceColor, 0L, 0.0f, 0.0f,
                    M0.l_2.d(-1533291479, SectionContentLambda(theme, callback, 0), composer), composer, 12582912, 121)
                // Matches the box's impl.Y().
                impl.p(true)
            }
        }
        return Unit
    }
}
