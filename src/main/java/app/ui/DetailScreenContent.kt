/*
 * Builds a detail screen each time it is invoked with a composer and a flag word. The screen has
 * three parts: an optional dialog while viewModel.showDialog is true, a size-bounded card whose
 * body is a DataModalSlot made from the constructor values, and a banner box gated on
 * loadingState, the AdsConfig counts and errorState. The object keeps no state of its own;
 * everything it reads lives in the viewModel and in the holders passed in. Each U(...) call is
 * followed by exactly one p(false), and each Y() by one p(true), on every path, because those
 * calls sit outside the ifs between them.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import Y0.e
import R0.d
import B0.X3_2
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.layout.FillElement
import app.util.AdsConfig
import app.theme.ThemeColors
import app.util.ComposeUtils
import app.qrcode.BarcodeViewModel
import app.qrcode.QrContentViewModel
import app.qrcode.ImageHolder
import d5.h
// The compiled twins' names for MainScreenContent's parts: the barcode card (DataModalSlot variant 1), the
// dialog's dismiss action and its title slot.
import app.ui.DataModalSlot as ScreenContentLambda
import app.ui.DismissDialogAction as ViewModelAction
import app.ui.MainScreenSingletons as HistorySingletons
import androidx.compose.runtime.I
import androidx.compose.runtime.O
import androidx.compose.runtime.U
import androidx.compose.runtime.Y
import androidx.compose.runtime.e
import androidx.compose.runtime.f0
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.s
import androidx.compose.runtime.y
import androidx.compose.runtime.P
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * Only loadingState and errorState are read here, through .value. state, scrollState, index,
 * bitmapState and bitmap go unchanged into the card's DataModalSlot, and context and activity also
 * reach the banner.
 */
class DetailScreenContent(
    val viewModel: BarcodeViewModel,
    val style: ThemeColors,
    val context: Context,
    // The barcode card's holder and (bitmapState) its title's string id, as DataModalSlot variant 1 takes them.
    val state: ImageHolder,
    val scrollState: h0.A0_2,
    val index: Int,
    val bitmapState: androidx.compose.runtime.X_2<Int>,
    val activity: Activity,
    val bitmap: Bitmap,
    val loadingState: androidx.compose.runtime.X_2<Boolean>,
    val errorState: androidx.compose.runtime.X_2<Boolean>
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.k_2
        // y() is consulted only when the low two bits of p2 equal 2; if it also returns true, O()
        // is the whole result. For example, p2 = 6 gives 6 and 3 = 2, so y() decides, while p2 = 1
        // or 3 always builds the content.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).y()) {
            (composer as androidx.compose.runtime.n_2).O()
        } else {
            val root = R0.o_2.c
            val fill: FillElement = androidx.compose.foundation.layout.c_2.c
            val columnPolicy = n0.t_2.a(n0.k_2.g, R0.c_2.M, composer, 54)
            val impl = composer as androidx.compose.runtime.n_2
            // keyHash is read from P before Y() is called, so the later test compares I() against
            // this earlier value.
            val keyHash = impl.P
            val localMap = impl.m()
            val columnModifier = R0.a_2.c(fill, composer)
            // Column node
            val constructor = q1.j.b
            impl.Y()
            // When impl.O is true a node is made from constructor through l(); otherwise i0() is
            // called. The setters below run on both paths.
            if (impl.O) {
                impl.l(constructor)
            } else {
                impl.i0()
            }
            val setMeasurePolicy = q1.j.f
            androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, columnPolicy)
            val setLocalMap = q1.j.e
            androidx.compose.runtime.b_2.C(setLocalMap, composer, localMap)
            val setKeyHash = q1.j.g
            // The key-hash setter runs only when impl.O is true or I() differs from keyHash, while
            // the policy, local-map and modifier setters go through b_2.C on every pass.
            if (impl.O || impl.I() != keyHash) {
                com.google.android.gms.measurement.internal.a_2.t(keyHash, impl, keyHash, setKeyHash)
            }
            val setModifier = q1.j.d
            androidx.compose.runtime.b_2.C(setModifier, composer, columnModifier)
            impl.U(-1696686448)
            val viewModel = this.viewModel
            if (viewModel.showDialog.value) {
                val dialogModifier = androidx.compose.foundation.layout.c_2.d(root, 1.0f)
                val containerColor = Y0.q_2.e
                impl.U(-1696683981)
                // The dismiss action is rebuilt only when i(viewModel) returns true or I() gives
                // back the runtime.j.a marker. Otherwise the instance stored by f0 on an earlier
                // pass is reused, so the dialog gets the same lambda object across calls.
                val changed = impl.i(viewModel)
                var dismissAction = impl.I()
                if (changed || dismissAction === androidx.compose.runtime.j.a) {
                    dismissAction = ViewModelAction(viewModel, 2)
                    impl.f0(dismissAction)
                }
                val onDismiss = dismissAction as () -> Unit
                impl.p(false)
                X3_2.a(
                    onDismiss, M0.l_2.d(1776291802, ViewModelContent(viewModel, 2), composer), dialogModifier, null, null,
                    HistorySingletons.dialogTitle, M0.l_2.d(-1025361057, ViewModelContent(viewModel, 3), composer), null,
                    containerColor, 0L, 0L, 0L, 0.0f, null, composer, 102433200, 16024
                )
            }
            impl.p(false)
            val cardBase = androidx.compose.foundation.layout.a_2.o(root, 0.0f, 20f, 0.0f, 0.0f, 13)
            // maxSize 400 is used twice: as the bound next to 900f and as the outer c_2.s value.
            // minSize 100 fills two slots, so changing either constant moves every use of it.
            val maxSize = 400f
            val minSize = 100f
            val cardModifier = androidx.compose.foundation.layout.c_2.s(
                androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.c_2.o(cardBase, minSize, minSize, maxSize, 900f),
                    0.85f
                ),
                0.0f, maxSize, 1
            )
            val cardColors = X3_2.q(style.cardColor, composer, 0)
            val cardElevation = X3_2.r(13f, 62)
            val cardShape = u0.e_2.b(10f)
            X3_2.d(
                cardModifier, cardShape, cardColors, cardElevation,
                M0.l_2.d(
                    747456027,
                    ScreenContentLambda(state, scrollState, index, context, bitmapState, activity, bitmap, viewModel),
                    composer
                ),
                composer, 196608, 16
            )
            impl.U(-1696404687)
            // The banner box is shown only after loading has finished and the current count has
            // reached the required count from AdsConfig.
            if (!loadingState.value) {
                // Both counts are read with context on every pass; for example, current 2 and
                // required 3 skip the box, while 3 and 3 show it.
                if (AdsConfig.currentCount(context) >= AdsConfig.requiredCount(context)) {
                    val bannerModifier = androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.c_2.d(root, 1.0f),
                        DimenResources.dimension(R.dimen.banner_height, composer)
                    )
                    // The box reuses the constructor and the four setters captured for the column;
                    // only its policy, local map, key hash and modifier are new.
                    val boxPolicy = n0.p_2.d(R0.c_2.c, false)
                    val boxKeyHash = impl.P
                    val boxLocalMap = impl.m()
                    val boxModifier = R0.a_2.c(bannerModifier, composer)
                    // Box node
                    impl.Y()
                    if (impl.O) {
                        impl.l(constructor)
                    } else {
                        impl.i0()
                    }
                    androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, boxPolicy)
                    androidx.compose.runtime.b_2.C(setLocalMap, composer, boxLocalMap)
                    if (impl.O || impl.I() != boxKeyHash) {
                        com.google.android.gms.measurement.internal.a_2.t(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(setModifier, composer, boxModifier)
                    impl.U(1821131351)
                    // When errorState is true, viewModel.dialogVisible.h(null, false) runs instead
                    // of the banner, and it runs again on every pass while loadingState is false
                    // and the counts still qualify.
                    if (!errorState.value) {
                        ComposeUtils.bannerContent(null, context, activity, composer, 0)
                    } else {
                        viewModel.dialogVisible.h(null, false)
                    }
                    impl.p(false)
                    impl.p(true)
                }
            }
            impl.p(false)
            impl.p(true)
        }
        return Unit
    }
}
