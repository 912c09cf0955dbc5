/*
 * Supplies section content blocks chosen by id. Ids 0, 1 and any id outside 0 to 3 draw one button
 * around HeaderContent variant 1, 2 or 3. Id 2 lays out a column with a title, a description and a
 * button, and id 3 places a new id 2 instance inside a box and an o5_2.a panel. The single onClick
 * reaches every button, including the one in the nested id 2 column. Each invoke takes a composer
 * and a flag word and returns Unit.
 */
package app.ui

import R0.d
import B0.H5
import B0.X3_2
import B0.o5_2
import app.theme.ThemeColors
import app.util.ComposeUtils
import androidx.compose.runtime.I
import androidx.compose.runtime.O
import androidx.compose.runtime.Y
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
 * style supplies every colour used here: background for the header buttons and the panel, primary
 * for the title and main button, and secondaryText for the description.
 */
class SectionContent(
    val style: ThemeColors,
    val onClick: () -> Unit,
    val id: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return when (id) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.k_2
                // Every branch starts with this check: y() is consulted only when the low two bits
                // of p2 equal 2, and if it returns true, O() runs and the branch returns Unit
                // without drawing.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as androidx.compose.runtime.n_2
                    if (impl.y()) {
                        impl.O()
                        return unit
                    }
                }
                val zero = 0f
                val five = 5f
                // Ids 0, 1 and the default share this (0, 5, 5, 5, 0, 0) padding, the
                // style.background colours and the X3_2.o call; they differ only in the
                // HeaderContent variant and its M0.l_2.d key.
                val padding = B0.I_2.b(zero, five, five, five, zero, 0)
                val colors = B0.I_2.a(style.background, 0L, composer, 14)
                val content = M0.l_2.d(-1371527453, HeaderContent(style, 1), composer)
                X3_2.o(onClick, null, false, null, colors, padding, null, content, composer, 805306368, 462)
                unit
            }

            1 -> {
                val composer = p1 as androidx.compose.runtime.k_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as androidx.compose.runtime.n_2
                    if (impl.y()) {
                        impl.O()
                        return unit
                    }
                }
                val zero = 0f
                val five = 5f
                val padding = B0.I_2.b(zero, five, five, five, zero, 0)
                val colors = B0.I_2.a(style.background, 0L, composer, 14)
                val content = M0.l_2.d(2111739245, HeaderContent(style, 2), composer)
                X3_2.o(onClick, null, false, null, colors, padding, null, content, composer, 805306368, 462)
                unit
            }

            2 -> {
                val composer = p1 as androidx.compose.runtime.k_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as androidx.compose.runtime.n_2
                    if (impl.y()) {
                        impl.O()
                        return unit
                    }
                }
                val root = R0.o_2.c
                // This 20f is used twice: for the column modifier and as the second value next to
                // 8f in the description's a_2.l call.
                val padding = 20f
                val columnModifier = androidx.compose.foundation.layout.a_2.k(root, padding)
                val centered = R0.c_2.M
                val columnPolicy = n0.t_2.a(n0.k_2.c, centered, composer, 48)
                val impl = composer as androidx.compose.runtime.n_2
                val keyHash = impl.P
                val localMap = impl.m()
                val materialized = R0.a_2.c(columnModifier, composer)
                // Column node
                val constructor = q1.j.b
                impl.Y()
                if (impl.O) {
                    impl.l(constructor)
                } else {
                    impl.i0()
                }
                androidx.compose.runtime.b_2.C(q1.j.f, composer, columnPolicy)
                androidx.compose.runtime.b_2.C(q1.j.e, composer, localMap)
                val setKeyHash = q1.j.g
                if (impl.O || impl.I() != keyHash) {
                    com.google.android.gms.measurement.internal.a_2.t(keyHash, impl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.C(q1.j.d, composer, materialized)
                // Title and description are both full width and take the same M1.k_2(3) value. The
                // title uses primary, sp(20) and font_regular, and the description uses
                // secondaryText, sp(14) and so_text_weight_600.
                val titleModifier = androidx.compose.foundation.layout.c_2.d(root, 1.0f)
                H5.b(
                    StringResources.string(R.string.section_title, composer), titleModifier, style.primary, null,
                    ComposeUtils.sp(20), null, s5.l_2.c(ComposeUtils.font(R.font.font_regular)),
                    0L, null, M1.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 260968
                )
                val descriptionModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.d(root, 1.0f), 8f, padding
                )
                val description = StringResources.string(R.string.section_description, composer)
                val descriptionFont = s5.l_2.c(ComposeUtils.font(R.font.so_text_weight_600))
                val descriptionSize = ComposeUtils.sp(14)
                val descriptionAlign = M1.k_2(3)
                H5.b(
                    description, descriptionModifier, style.secondaryText, null, descriptionSize, null, descriptionFont,
                    0L, null, descriptionAlign, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 260968
                )
                // The button is full width with 48f in its c_2.g call, takes its shape from
                // u0.e_2.a() and its colours from style.primary, and shows
                // SectionSingletons.buttonLabel.
                val buttonModifier = androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.c_2.d(root, 1.0f), 48f, 0.0f, 2
                )
                val buttonShape = u0.e_2.a()
                val buttonColors = B0.I_2.a(style.primary, 0L, composer, 14)
                val buttonContent = SectionSingletons.buttonLabel
                X3_2.b(
                    onClick, buttonModifier, false, buttonShape, buttonColors, null, null, null, buttonContent,
                    composer, 805306416, 484
                )
                // This is the branch's only p call, paired with its single Y(); case 3 follows the
                // same pattern.
                impl.p(true)
                unit
            }

            3 -> {
                val composer = p1 as androidx.compose.runtime.k_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as androidx.compose.runtime.n_2
                    if (impl.y()) {
                        impl.O()
                        return unit
                    }
                }
                val boxModifier = androidx.compose.foundation.layout.c_2.p(R0.o_2.c, 250f, 0.0f, 500f, 0.0f, 10)
                // The box takes 250f and 500f through c_2.p, and its policy flag is true, unlike
                // the false passed for the banner box in DetailScreenContent.
                val boxPolicy = n0.p_2.d(R0.c_2.c, true)
                val impl = composer as androidx.compose.runtime.n_2
                val keyHash = impl.P
                val localMap = impl.m()
                val materialized = R0.a_2.c(boxModifier, composer)
                // Box node
                val constructor = q1.j.b
                impl.Y()
                if (impl.O) {
                    impl.l(constructor)
                } else {
                    impl.i0()
                }
                androidx.compose.runtime.b_2.C(q1.j.f, composer, boxPolicy)
                androidx.compose.runtime.b_2.C(q1.j.e, composer, localMap)
                val setKeyHash = q1.j.g
                if (impl.O || impl.I() != keyHash) {
                    com.google.android.gms.measurement.internal.a_2.t(keyHash, impl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.C(q1.j.d, composer, materialized)
                val background = style.background
                // The panel shape is built from 28f on style.background. Its content is a new
                // SectionContent(style, onClick, 2), wrapped by M0.l_2.d under key 829266012, so
                // id 3 shows the id 2 column with the same onClick.
                o5_2.a(
                    null, u0.e_2.b(28f), background, 0L, 0.0f, 0.0f,
                    M0.l_2.d(829266012, SectionContent(style, onClick, 2), composer), composer, 12582912, 121
                )
                impl.p(true)
                unit
            }

            else -> {
                // Reached for every id other than 0 to 3, negative ones included; it shows
                // HeaderContent variant 3.
                val composer = p1 as androidx.compose.runtime.k_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as androidx.compose.runtime.n_2
                    if (impl.y()) {
                        impl.O()
                        return unit
                    }
                }
                val zero = 0f
                val five = 5f
                val padding = B0.I_2.b(zero, five, five, five, zero, 0)
                val colors = B0.I_2.a(style.background, 0L, composer, 14)
                val content = M0.l_2.d(-1352223913, HeaderContent(style, 3), composer)
                X3_2.o(onClick, null, false, null, colors, padding, null, content, composer, 805306368, 462)
                unit
            }
        }
    }
}
