/*
 * Draws one cell of a lazy grid, chosen by kind: a selectable color item (0), a selectable
 * gradient item (1) or a promo card with an optional dialog (2). The seven-argument constructor
 * passes its kind through; the six-argument one fixes kind 2. Each call first merges bits into the
 * flag argument, then runs the kind's branch, or calls O() when L returns false. Click and dismiss
 * handlers are cached in the composer and rebuilt only when their checks return true.
 */
package app.ui.screens

import R0.d
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import ads.AdsHelper
import app.barcode.ListItemModel
import app.barcode.GradientModel
import app.qrcode.QrCodeViewModel
import app.ui.CardContent
import app.ui.FalseStateProvider
import app.ui.compose.ThemeColors
import app.ui.items.StyleItems
import app.ui.promo.PromoDialogs
import E0.a
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.I
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.U
import androidx.compose.runtime.e
import androidx.compose.runtime.f0
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.m
import androidx.compose.runtime.p

/**
 * The Any? fields must hold the types the kind expects; a mismatched pairing throws
 * ClassCastException at the cast inside invoke.
 */
class ListItemContent private constructor(
    private val kind: Int,
    private val items: List<*>,
    private val wideLayout: Boolean,
    // Configuration for kinds 0 and 1, window size info for kind 2
    private val config: Any?,
    private val settings: ThemeColors,
    // QrCodeViewModel for kinds 0 and 1, Activity for kind 2
    private val owner: Any?,
    private val context: Context
) : Lambda<Any>(4), (Any?, Any?, Any?, Any?) -> Any {

    /**
     * Fixes kind to 2. Unlike the primary constructor, settings comes before wideLayout here.
     */
    constructor(
        items: List<*>,
        windowSize: E0.b_2,
        settings: ThemeColors,
        wideLayout: Boolean,
        activity: Activity,
        context: Context
    ) : this(2, items, wideLayout, windowSize, settings, activity, context)

    /**
     * kind is passed through unchecked, and any value other than 0 or 1 takes the promo branch,
     * which casts config to E0.b_2 and owner to Activity.
     */
    constructor(
        items: List<*>,
        wideLayout: Boolean,
        config: Configuration,
        settings: ThemeColors,
        viewModel: QrCodeViewModel,
        context: Context,
        kind: Int
    ) : this(kind, items, wideLayout, config, settings, viewModel, context)

    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        val columnScope = p0 as androidx.compose.foundation.lazy.grid.LazyGridItemScope?
        val index = (p1 as Number).toInt()
        val composer = p2 as androidx.compose.runtime.k_2
        // The fourth argument is handled as a bit mask, while index is the item position.
        val itemIndex = (p3 as Number).toInt()
        var changed = itemIndex
        // When bits 2 and 4 are both clear, one of them is filled in from g(columnScope). Bits 16
        // and 32 are filled the same way from e(index). For example, itemIndex 0 with g true and e
        // false gives changed = 4 or 16 = 20.
        if ((itemIndex and 6) == 0) {
            val extraBit = if ((composer as androidx.compose.runtime.n_2).g(columnScope)) {
                4
            } else {
                2
            }
            changed = itemIndex or extraBit
        }
        if ((itemIndex and 48) == 0) {
            val extraBit = if ((composer as androidx.compose.runtime.n_2).e(index)) {
                32
            } else {
                16
            }
            changed = changed or extraBit
        }
        val impl = composer as androidx.compose.runtime.n_2
        // With changed 20, changed and 147 is 16, so the second argument is true. It is false only
        // when those bits equal exactly 146, as with 146 or 150.
        if (impl.L(changed and 1, (changed and 147) != 146)) {
            when (kind) {
                0 -> {
                    // index must fall within items, or this throws IndexOutOfBoundsException.
                    val item = items[index] as ListItemModel
                    impl.U(-1298947061)
                    val viewModel = owner as QrCodeViewModel
                    // A color item is selected only while isGradientSelected holds false, and a
                    // gradient item only while it holds true, so for one state value the two lists
                    // never both show a selection.
                    val selected = index == viewModel.selectedColorIndex.h() &&
                        !((viewModel.isGradientSelected as androidx.compose.runtime.L0_2<*>).value as Boolean)
                    impl.U(-1981551273)
                    // changed 0x20 makes the index term true and 0x10 makes it false, both without
                    // calling e(index). With neither bit set, 0 xor 0x30 is 48 > 32, so e(index)
                    // decides.
                    val invalid = impl.i(viewModel) or
                        ((((changed and 0x70) xor 0x30) > 32 && impl.e(index)) || (changed and 0x30) == 32) or
                        impl.i(context)
                    var onClick = impl.I()
                    if (invalid || onClick === androidx.compose.runtime.j.a) {
                        // The trailing 2 here and 3 in the gradient branch let one action class
                        // serve both lists.
                        onClick = SelectStyleAction(viewModel, index, context, 2)
                        impl.f0(onClick)
                    }
                    impl.p(false)
                    StyleItems.ColorItem(
                        wideLayout,
                        config as Configuration,
                        settings,
                        item,
                        selected,
                        onClick as () -> Unit,
                        impl,
                        0
                    )
                    impl.p(false)
                }

                1 -> {
                    val item = items[index] as GradientModel
                    impl.U(-1297398611)
                    val viewModel = owner as QrCodeViewModel
                    val selected = index == viewModel.selectedGradientIndex.h() &&
                        ((viewModel.isGradientSelected as androidx.compose.runtime.L0_2<*>).value as Boolean)
                    impl.U(-1981501292)
                    val invalid = impl.i(viewModel) or
                        ((((changed and 0x70) xor 0x30) > 32 && impl.e(index)) || (changed and 0x30) == 32) or
                        impl.i(context)
                    var onClick = impl.I()
                    if (invalid || onClick === androidx.compose.runtime.j.a) {
                        onClick = SelectStyleAction(viewModel, index, context, 3)
                        impl.f0(onClick)
                    }
                    impl.p(false)
                    StyleItems.GradientItem(
                        wideLayout,
                        config as Configuration,
                        settings,
                        item,
                        selected,
                        onClick as () -> Unit,
                        impl,
                        0
                    )
                    impl.p(false)
                }

                else -> {
                    // Entries are String codes; a code missing from promoMap falls back to
                    // AdsHelper.defaultPromo.
                    val appCode = items[index] as String
                    impl.U(-521974700)
                    val promoInfo = AdsHelper.promoMap[appCode] ?: AdsHelper.defaultPromo
                    val noInputs = arrayOfNulls<Any>(0)
                    impl.U(675897335)
                    var initial = impl.I()
                    // Only the j.a sentinel is checked, with no dependencies, so
                    // FalseStateProvider.INSTANCE is stored once and reused afterwards.
                    if (initial === androidx.compose.runtime.j.a) {
                        initial = FalseStateProvider.INSTANCE
                        impl.f0(initial)
                    }
                    impl.p(false)
                    // The same visible value feeds the dismiss handler and CardContent, so the
                    // card and the dialog share it.
                    val visible = A2.a_2.T(noInputs, null, initial as () -> Any?, impl, 3072, 6)
                        as androidx.compose.runtime.X_2<*>
                    impl.U(675898912)
                    if (visible.value as Boolean) {
                        impl.U(675900772)
                        val stateChanged = impl.g(visible)
                        var onDismiss = impl.I()
                        if (stateChanged || onDismiss === androidx.compose.runtime.j.a) {
                            onDismiss = B0.U1_2(visible, 1)
                            impl.f0(onDismiss)
                        }
                        impl.p(false)
                        PromoDialogs.PromoDialog(promoInfo, onDismiss as () -> Unit, impl, 0)
                    }
                    impl.p(false)
                    val windowSize = config as E0.b_2
                    // a_2.m gets 10 when windowSize.a is 0 and 20 otherwise; a_2.o gets 20 in its
                    // fourth value slot.
                    val modifier = androidx.compose.foundation.layout.c_2.u(
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.a_2.m(
                                R0.o_2.c,
                                if (windowSize.a == 0) 10f else 20f,
                                0f,
                                2
                            ),
                            0f, 0f, 0f, 20f, 7
                        ),
                        null,
                        3
                    )
                    val shape = u0.e_2.b(12)
                    val colors = B0.X3_2.q(settings.cardColor, impl, 0)
                    val elevation = B0.X3_2.r(0f, 62)
                    val host = owner as Activity
                    B0.X3_2.d(
                        modifier,
                        shape,
                        colors,
                        elevation,
                        M0.l_2.d(
                            -851049040,
                            CardContent(promoInfo, settings, wideLayout, host, visible, context),
                            impl
                        ),
                        impl,
                        196608,
                        16
                    )
                    // Matches the U(-521974700) call that opened this branch.
                    impl.p(false)
                }
            }
        } else {
            // Reached when L returns false, so no kind branch runs.
            impl.O()
        }
        return Unit
    }

}
