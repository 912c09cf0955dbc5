/*
 * Draws a setup screen as a callable over a composer and an int flag, in one of two forms chosen
 * by which public constructor built it. Variant 0 emits a column with a header element, a title,
 * and a row of two alike clickable cards, each with an image, a label and its own action. Variant
 * 1 puts a B0.o5_2.a element given theme.surfaceColor around a fresh variant 0 made from the same
 * four values. Each action is rebuilt only when an impl.i check on its inputs returns true or
 * impl.I() yields the empty marker.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import R0.d
import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.HorizontalAlignElement
import app.qrcode.DialogController
import app.ui.compose.ThemeColors
import app.ui.parts.ThemedContent
import androidx.compose.runtime.I
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.U
import androidx.compose.runtime.Y
import androidx.compose.runtime.e
import androidx.compose.runtime.f0
import androidx.compose.runtime.g
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.y
import androidx.compose.runtime.P
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * The private constructor takes variant directly. Callers pick it through argument order, since
 * both public constructors take the same four types and differ only in whether context or theme
 * comes first.
 */
class SetupScreenContent private constructor(
    val variant: Int,
    val context: Context,
    val store: DialogController,
    val theme: ThemeColors,
    val activity: Activity,
) : Function2<Any?, Any?, Any?> {

    /**
     * Context first gives variant 0, the column itself.
     */
    constructor(context: Context, store: DialogController, theme: ThemeColors, activity: Activity) :
        this(0, context, store, theme, activity)

    /**
     * ThemeColors first gives variant 1, the wrapper, which passes the same four values to a new
     * variant 0 on every pass.
     */
    constructor(theme: ThemeColors, context: Context, store: DialogController, activity: Activity) :
        this(1, context, store, theme, activity)

    /**
     * Both variants throw unless p1 is a k_2 and p2 a Number. With p2 = 10 the low bits are 2 and
     * y() decides; with p2 = 11 they are 3 and the body always runs. Returns Unit either way.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.k_2
                // Skip when the composer reports nothing to recompose
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).y()) {
                    (composer as androidx.compose.runtime.n_2).O()
                } else {
                    val base = R0.o_2.c
                    // Only the outer column gets the chain from
                    // UiHelpers.verticalScrollWithScrollbar, built with A2.a_2.U(composer); every
                    // other chain starts again from base.
                    val scrollModifier = UiHelpers.verticalScrollWithScrollbar(base, A2.a_2.U(composer), 0L, 14)
                    // centerHorizontally is read once and reused by the outer column and by both
                    // card columns.
                    val centerHorizontally = R0.c_2.M
                    val columnPolicy = n0.t_2.a(n0.k_2.c, centerHorizontally, composer, 48)
                    val impl = composer as androidx.compose.runtime.n_2
                    val columnKey = impl.P
                    val columnLocals = impl.m()
                    val columnModifier = R0.a_2.c(scrollModifier, composer)
                    val createNode = q1.j.b
                    // Emit the layout node, then apply its measure policy, locals, key and modifier
                    impl.Y()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.i0()
                    }
                    val setMeasurePolicy = q1.j.f
                    androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, columnPolicy)
                    val setLocals = q1.j.e
                    androidx.compose.runtime.b_2.C(setLocals, composer, columnLocals)
                    val setKey = q1.j.g
                    if (impl.O || impl.I() != columnKey) {
                        com.google.android.gms.measurement.internal.a_2.t(columnKey, impl, columnKey, setKey)
                    }
                    val setModifier = q1.j.d
                    androidx.compose.runtime.b_2.C(setModifier, composer, columnModifier)
                    // 48f goes to c_2.m, and the result then gets a HorizontalAlignElement
                    // wrapping headerAlignment through .d.
                    val headerModifier = androidx.compose.foundation.layout.c_2.m(base, 48f)
                    val headerAlignment = R0.c_2.Q
                    val alignedHeader = headerModifier.d(HorizontalAlignElement(headerAlignment))
                    impl.U(822602871)
                    // The `or` operator does not short-circuit, so impl.i(context) and
                    // impl.i(store) both run on every pass. The count of impl.i calls therefore
                    // never depends on the first result; the same holds for the three-way check on
                    // the second card.
                    val headerChanged = impl.i(context) or impl.i(store)
                    var headerAction = impl.I()
                    val empty = androidx.compose.runtime.j.a
                    // The stored action is kept unless a check returned true or impl.I() gives the
                    // very object in empty (compared with ===); a new one goes to impl.f0. Codes
                    // differ per action: 1 for the header, 2 for the first card.
                    if (headerChanged || headerAction === empty) {
                        headerAction = ActionRunnable(context, store, 1)
                        impl.f0(headerAction)
                    }
                    val onHeader = headerAction as Function0<*>
                    impl.p(false)
                    // ThemedContent(theme, 3) is passed under the fixed key -864630245; context
                    // and store do not reach it.
                    B0.X3_2.g(onHeader, alignedHeader, false, null, null,
                        M0.l_2.d(-864630245, ThemedContent(theme, 3), composer), composer, 1572864, 60)
                    val title = StringResources.string(R.string.setup_title, composer)
                    val titleWeight = F1.v_2.j
                    // The title chain passes 1.0f, then 15f and 2 to a_2.m; its colour comes from
                    // theme.textColor.
                    B0.H5.b(title, androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.d(base,
                            1.0f), 15f, 0.0f, 2), theme.textColor, null, z5.b_2.L(20), titleWeight, null, 0L, null,
                        M1.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 261032)
                    val fullWidth = androidx.compose.foundation.layout.c_2.d(base, 1.0f)
                    val spacing = 10f
                    // spacing (10) is the row's fourth padding value here, then each card's
                    // padding and the value given to u0.e_2.b for both cards.
                    val rowModifier = androidx.compose.foundation.layout.a_2.o(fullWidth, 0.0f, 0.0f, 0.0f, spacing, 7)
                    val rowPolicy = n0.V_2.a(n0.k_2.f, R0.c_2.C, composer, 54)
                    val rowKey = impl.P
                    val rowLocals = impl.m()
                    val rowMaterialized = R0.a_2.c(rowModifier, composer)
                    impl.Y()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.i0()
                    }
                    androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, rowPolicy)
                    androidx.compose.runtime.b_2.C(setLocals, composer, rowLocals)
                    if (impl.O || impl.I() != rowKey) {
                        com.google.android.gms.measurement.internal.a_2.t(rowKey, impl, rowKey, setKey)
                    }
                    androidx.compose.runtime.b_2.C(setModifier, composer, rowMaterialized)
                    val cardHeight = 160f
                    // Both cards get the same chain: cardHeight 160, weight 1.0f, cardMaxWidth 220
                    // and spacing. The second card repeats this expression inline instead of
                    // reusing firstWeighted, so a change to one must be made to the other to keep
                    // the cards alike.
                    val firstWeighted = n0.X_2.a(androidx.compose.foundation.layout.c_2.e(base, cardHeight), 1.0f)
                    val cardMaxWidth = 220f
                    val firstCard = z5.b_2.B(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.p(firstWeighted,
                            0.0f, 0.0f, cardMaxWidth, 0.0f, 11), spacing), u0.e_2.b(spacing))
                    impl.U(1142274963)
                    val firstChanged = impl.i(context) or impl.i(store)
                    var firstAction = impl.I()
                    if (firstChanged || firstAction === empty) {
                        firstAction = ActionRunnable(context, store, 2)
                        impl.f0(firstAction)
                    }
                    val onFirst = firstAction as Function0<*>
                    impl.p(false)
                    // onFirst is passed with firstCard, false and null to foundation.a_2.e, and
                    // the result becomes the first card column's modifier.
                    val firstClickable = androidx.compose.foundation.a_2.e(firstCard, false, null, onFirst, 7)
                    val centerArrangement = n0.k_2.e
                    // Both card columns use centerArrangement and centerHorizontally, but
                    // secondPolicy is computed again with its own call.
                    val firstPolicy = n0.t_2.a(centerArrangement, centerHorizontally, composer, 54)
                    val firstKey = impl.P
                    val firstLocals = impl.m()
                    val firstMaterialized = R0.a_2.c(firstClickable, composer)
                    impl.Y()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.i0()
                    }
                    androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, firstPolicy)
                    androidx.compose.runtime.b_2.C(setLocals, composer, firstLocals)
                    if (impl.O || impl.I() != firstKey) {
                        com.google.android.gms.measurement.internal.a_2.t(firstKey, impl, firstKey, setKey)
                    }
                    androidx.compose.runtime.b_2.C(setModifier, composer, firstMaterialized)
                    val imageSize = 90f
                    val firstImageModifier = androidx.compose.foundation.layout.c_2.m(base, imageSize)
                    // setup_first_option is read twice: once as the image call's second argument
                    // and again as the text for UiHelpers.styledText.
                    val firstPainter = ImageResources.painter(R.drawable.setup_scan_image, composer)
                    val firstLabel = StringResources.string(R.string.setup_first_option, composer)
                    val fit = o1.j.c
                    z5.b_2.k(firstPainter, firstLabel, firstImageModifier, null, fit, 0.0f, composer, 24960, 104)
                    val labelPadding = 5f
                    UiHelpers.styledText(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.m(base,
                            0.0f, labelPadding, 1), 1.0f), StringResources.string(R.string.setup_first_option, composer), Y0.H_2.d(4288243302L),
                        z5.b_2.L(20), z5.b_2.L(12), s5.l_2.c(z5.b_2.j(R.font.font_regular)), 0L, M1.k_2(3), 0L, 0, 0, 0,
                        B1.O_2(0L, 0L, null, 0L, 0, 0L, B1.A_2(), 16252927), composer, 28038, 0, 31584)
                    // Matches the first card column's impl.Y() before the second card's column is
                    // opened.
                    impl.p(true)
                    val secondCard = z5.b_2.B(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.p(n0.X_2.a(androidx.compose.foundation.layout.c_2.e(base,
                            cardHeight), 1.0f), 0.0f, 0.0f, cardMaxWidth, 0.0f, 11), spacing), u0.e_2.b(spacing))
                    impl.U(1142333190)
                    // activity joins this check because the second action also takes it. That
                    // action is an app.ui.compose.ActionRunnable, a different class from the
                    // unqualified ActionRunnable of this package used above, with arguments
                    // ordered context, 5, store, activity.
                    val secondChanged = impl.i(context) or impl.i(store) or impl.i(activity)
                    var secondAction = impl.I()
                    if (secondChanged || secondAction === empty) {
                        secondAction = app.ui.compose.ActionRunnable(context, 5, store, activity)
                        impl.f0(secondAction)
                    }
                    val onSecond = secondAction as Function0<*>
                    impl.p(false)
                    val secondClickable = androidx.compose.foundation.a_2.e(secondCard, false, null, onSecond, 7)
                    val secondPolicy = n0.t_2.a(centerArrangement, centerHorizontally, composer, 54)
                    val secondKey = impl.P
                    val secondLocals = impl.m()
                    val secondMaterialized = R0.a_2.c(secondClickable, composer)
                    impl.Y()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.i0()
                    }
                    androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, secondPolicy)
                    androidx.compose.runtime.b_2.C(setLocals, composer, secondLocals)
                    if (impl.O || impl.I() != secondKey) {
                        com.google.android.gms.measurement.internal.a_2.t(secondKey, impl, secondKey, setKey)
                    }
                    androidx.compose.runtime.b_2.C(setModifier, composer, secondMaterialized)
                    val secondImageModifier = androidx.compose.foundation.layout.c_2.m(base, imageSize)
                    // Follows the same image and text pattern as the first card, using
                    // setup_create_image and setup_second_option; the string is again read twice.
                    z5.b_2.k(ImageResources.painter(R.drawable.setup_create_image, composer), StringResources.string(R.string.setup_second_option, composer),
                        secondImageModifier, null, fit, 0.0f, composer, 24960, 104)
                    val secondLabelModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.m(base,
                            0.0f, labelPadding, 1), 1.0f)
                    val secondLabel = StringResources.string(R.string.setup_second_option, composer)
                    val fontFamily = s5.l_2.c(z5.b_2.j(R.font.font_regular))
                    // labelColor is a different constant from the first card's label colour; the
                    // remaining styledText arguments repeat the first card's.
                    val labelColor = Y0.H_2.d(4294901760L)
                    val fontSize = z5.b_2.L(20)
                    val lineHeight = z5.b_2.L(12)
                    val labelStyle = B1.O_2(0L, 0L, null, 0L, 0, 0L, B1.A_2(), 16252927)
                    UiHelpers.styledText(secondLabelModifier, secondLabel, labelColor, fontSize, lineHeight, fontFamily, 0L,
                        M1.k_2(3), 0L, 0, 0, 0, labelStyle, composer, 28038, 0, 31584)
                    // These three calls match, in order, the second card column, the row and the
                    // outer column.
                    impl.p(true)
                    impl.p(true)
                    impl.p(true)
                }
            }
            else -> {
                val composer = p1 as androidx.compose.runtime.k_2
                // Uses the same skip test as variant 0; when it does not skip, the B0.o5_2.a call
                // is all this variant makes.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).y()) {
                    (composer as androidx.compose.runtime.n_2).O()
                } else {
                    val shape = u0.e_2.b(10f)
                    val surfaceColor = theme.surfaceColor
                    // shape uses 10f, the same figure as variant 0's spacing, and the key
                    // 216701319 is fixed. The inner instance is new on each pass and gets context,
                    // store, theme and activity unchanged.
                    B0.o5_2.a(null, shape, surfaceColor, 0L, 0.0f, 0.0f,
                        M0.l_2.d(216701319, SetupScreenContent(context, store, theme, activity), composer), composer,
                        12582912, 121)
                }
            }
        }
        return Unit
    }
}
