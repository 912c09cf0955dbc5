/*
 * Renders a screen body as a callable over a composer and an int flag. An outer node built from
 * fillMax holds a card whose content is CardContent made from seven of the constructor values.
 * Below the card is a banner box that exists only when isLoading holds false and the AppUtils
 * tracker's current count has reached its required count. theme feeds only the card colour, and
 * activity reaches only the banner call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import R0.d
import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import app.qrcode.BarcodeViewModel
import app.ui.compose.ThemeColors
import app.util.AppUtils
// The card's body under the name this file calls it by: CardContentLambda's text card (variant 0), whose
// constructor takes these seven values; the banner box's height reads the dimension as DimenResources does.
import app.ui.CardContentLambda as CardContent
import app.ui.DimenResources as DimensionResources
import androidx.compose.runtime.I
import androidx.compose.runtime.O
import androidx.compose.runtime.U
import androidx.compose.runtime.Y
import androidx.compose.runtime.e
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.s
import androidx.compose.runtime.y
import androidx.compose.runtime.P
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * All ten inputs are read-only references that invoke reads on each call; the class keeps no other
 * state.
 */
class ScreenContent(
    val theme: ThemeColors,
    val context: Context,
    val navigator: h0.A0_2,
    val stage: Int,
    val titleState: androidx.compose.runtime.X_2<*>,
    val label: String,
    val model: BarcodeViewModel,
    val subtitleState: androidx.compose.runtime.X_2<*>,
    val isLoading: androidx.compose.runtime.X_2<*>,
    val activity: Activity,
) : Function2<Any?, Any?, Any?> {
    /**
     * The casts throw unless p1 is a k_2 and p2 a Number. Only p2's low two bits matter: p2 = 6
     * gives 6 and 3 = 2 and reaches the y() test, while p2 = 7 gives 3 and always builds. Returns
     * Unit either way.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.k_2
        // Skip when the composer reports nothing to recompose
        if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).y()) {
            (composer as androidx.compose.runtime.n_2).O()
        } else {
            val base = R0.o_2.c
            val fillMax: FillElement = androidx.compose.foundation.layout.c_2.c
            val columnPolicy = n0.t_2.a(n0.k_2.g, R0.c_2.M, composer, 54)
            val impl = composer as androidx.compose.runtime.n_2
            val columnKey = impl.P
            val columnLocals = impl.m()
            val columnModifier = R0.a_2.c(fillMax, composer)
            val createNode = q1.j.b
            // Emit the layout node, then apply its measure policy, locals, key and modifier
            impl.Y()
            // impl.O decides whether createNode goes to impl.l or impl.i0() runs instead; the
            // banner box makes the same choice with the same createNode.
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
            // a_2.t is skipped only when impl.O is false and impl.I() equals the key read before
            // impl.Y().
            if (impl.O || impl.I() != columnKey) {
                com.google.android.gms.measurement.internal.a_2.t(columnKey, impl, columnKey, setKey)
            }
            val setModifier = q1.j.d
            androidx.compose.runtime.b_2.C(setModifier, composer, columnModifier)
            val topPadded = androidx.compose.foundation.layout.a_2.o(base, 0.0f, 20f, 0.0f, 0.0f, 13)
            val maxSize = 400f
            val minSize = 100f
            // maxSize (400) and minSize (100) each appear twice in this chain, so editing one
            // constant changes both uses.
            val cardModifier = androidx.compose.foundation.layout.c_2.s(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.o(topPadded,
                    minSize, minSize, maxSize, 900f), 0.85f), 0.0f, maxSize, 1)
            val cardColors = B0.X3_2.q(theme.cardColor, composer, 0)
            val cardElevation = B0.X3_2.r(13f, 62)
            val cardShape = u0.e_2.b(10f)
            B0.X3_2.d(cardModifier, cardShape, cardColors, cardElevation,
                M0.l_2.d(879260332, CardContent(navigator, stage, titleState, label, context, model, subtitleState), composer),
                composer, 196608, 16)
            // impl.U(-53698637) runs on every pass and pairs with impl.p(false) after the
            // conditional, so the pair stays balanced whether or not the banner branch runs.
            impl.U(-53698637)
            // A null or non-Boolean isLoading value makes this cast throw.
            if (!(isLoading.value as Boolean)) {
                val tracker = AppUtils.tracker
                // Compared with >=, so reaching the threshold is enough: current 3 against
                // required 3 shows the banner, while 2 against 3 does not.
                if (tracker.currentCount(context) >= tracker.requiredCount(context)) {
                    val bannerModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.d(base,
                            1.0f), DimensionResources.dimension(R.dimen.banner_height, composer))
                    val boxPolicy = n0.p_2.d(R0.c_2.c, false)
                    val boxKey = impl.P
                    val boxLocals = impl.m()
                    val boxMaterialized = R0.a_2.c(bannerModifier, composer)
                    impl.Y()
                    if (impl.O) {
                        impl.l(createNode)
                    } else {
                        impl.i0()
                    }
                    androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, boxPolicy)
                    androidx.compose.runtime.b_2.C(setLocals, composer, boxLocals)
                    if (impl.O || impl.I() != boxKey) {
                        com.google.android.gms.measurement.internal.a_2.t(boxKey, impl, boxKey, setKey)
                    }
                    androidx.compose.runtime.b_2.C(setModifier, composer, boxMaterialized)
                    z5.b_2.c(null, context, activity, composer, 0)
                    // Sits inside both checks and matches the banner's impl.Y(); the impl.p(true)
                    // at the end matches the outer node's.
                    impl.p(true)
                }
            }
            impl.p(false)
            impl.p(true)
        }
        return Unit
    }
}
