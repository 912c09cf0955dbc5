/*
 * Runs nine composable bodies behind one two-argument invoke: caseIndex picks the body, and
 * captured supplies its one input, cast to the type that body expects. Each call gets the composer
 * as p1 and a change bitmask as p2, and each body first checks the low two bits of the mask to
 * decide whether it may skip. Bodies 1 and 2 emit a layout node by hand, writing the measure
 * policy, locals, key hash and modifier before running their children. Bodies 1, 3, 7 and the
 * default store callbacks through I()/f0() and rebuild them only when an input check reports a
 * change or the stored value is emptySlot. The companion has two helpers: one writes a Boolean
 * into a state holder, the other starts PersonalizedQrCodeActivity.
 */
package app.ui.compose

import app.launcher.ActivityLauncher
import android.content.Context
import android.content.Intent
import compose.locals.AndroidCompositionLocals_androidKt
import app.ui.CameraPermissionChecker
import app.qrcode.DataListViewModel
import app.qrcode.HistoryStore
import app.ui.BarcodeViewModels
import app.ui.IconResources
import app.ui2.ControllerReleaseAction
import app.ui2.ServiceStopAction
import app.ui2.MenuSlots
import app.ui2.ToolbarSlots
import app.util.ScanSource
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.PersonalizedQrCodeActivity
import dialogs.AlertDialogHost
import emoji.EmojiMetadataRepo
import functions.ComposeLambda2
import functions.NoArgFunction
import functions.OneArgFunction
import functions.ThreeArgFunction
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.ButtonScope
import layout.scope.ButtonScope
import layout.weighted
import layout.RowPolicies
import modifiers.Alignments
import modifiers.EmptyModifier
import modifiers.Modifier
import modifiers.Modifiers
import app.ui.StringResources
import semantics.SemanticsModifiers
import androidx.compose.runtime.I
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.U
import androidx.compose.runtime.Y
import androidx.compose.runtime.f0
import androidx.compose.runtime.g
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.setValue
import androidx.compose.runtime.y
import androidx.compose.runtime.P
import app.launcher.launch
import app.ui.rememberQrCodeViewModel
import app.ui.launcher
import androidx.compose.foundation.layout.m
import com.briletia.qr.barcode.scanner.reader.generator.R

// Composable lambda bodies; [caseIndex] selects which body runs with the [captured] value.
class ComposeLambda(
    val captured: Any?,
    val caseIndex: Int,
) : ComposeLambda2 {

    companion object {
        /**
         * Writes value through setValue. The holder's type argument is Any?, so any X_2<Any?> is
         * accepted.
         */
        fun setStateValue(state: androidx.compose.runtime.X_2<Any?>, value: Boolean) {
            state.setValue(value)
        }

        /**
         * Builds an explicit Intent from the given context and starts it through launcher.launch.
         */
        fun launchPersonalizedQrCode(launcher: ActivityLauncher, context: Context) {
            val intent = Intent(context, PersonalizedQrCodeActivity::class.java)
            launcher.launch(intent)
        }
    }

    /**
     * p1 must be a k_2 that is also an n_2, and p2 must be a Number. A value of any other type
     * makes the cast fail.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Values read back with I() are compared to this object by identity. A match means a new
        // value is built and stored with f0().
        val emptySlot = androidx.compose.runtime.j.a
        when (caseIndex) {
            0 -> {
                val composer = p1 as androidx.compose.runtime.k_2
                val changed = (p2 as Number).toInt()
                // shouldRun is false only when bits 0–1 equal 2. For example, changed=2 gives
                // shouldRun=false and flag=0, and changed=5 (binary 101) gives shouldRun=true and
                // flag=1.
                val shouldRun = (changed and 3) != 2
                val flag = changed and 1
                val impl = composer as androidx.compose.runtime.n_2
                // When this returns false, nothing is emitted and impl.O() is called instead.
                if (impl.L(flag, shouldRun)) {
                    (captured as ThreeArgFunction).invoke(ButtonScope, impl, 0)
                } else {
                    impl.O()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as androidx.compose.runtime.k_2
                val changed = (p2 as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val flag = changed and 1
                val impl = composer as androidx.compose.runtime.n_2
                if (impl.L(flag, shouldRun)) {
                    // The string is resolved through the composer and used only in the semantics
                    // properties built below.
                    val contentDesc = StringResources.string(R.string.m3c_dialog, impl)
                    val repo = captured as EmojiMetadataRepo
                    val startPadding = Spacing.startPadding
                    val endPadding = Spacing.endPadding
                    // Horizontal padding from Spacing goes on the repo's own modifier. Vertical
                    // padding is zero, and 10 is passed as given.
                    val padded = androidx.compose.foundation.layout.c_2.p(
                        repo.modifier as Modifier, startPadding, 0.0f, endPadding, 0.0f, 10
                    )
                    // properties is rebuilt only when g(contentDesc) reports a change or nothing
                    // is stored yet, so an unchanged string keeps the same TextPropertyLambda
                    // instance.
                    val descChanged = impl.g(contentDesc)
                    var properties = impl.I()
                    if (descChanged || properties === emptySlot) {
                        properties = TextPropertyLambda(contentDesc, 5)
                        impl.f0(properties)
                    }
                    // Padding comes first in the chain, and the semantics block is appended after
                    // it with then.
                    val clickModifier = padded.then(
                        SemanticsModifiers.semantics(EmptyModifier, false, properties as OneArgFunction)
                    )
                    // Children are aligned top-start, and true is passed as the second argument.
                    val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, true)
                    val keyHash = impl.P
                    val locals = impl.m()
                    val materialized = Modifiers.materialize(clickModifier, impl)
                    val factory = q1.j.b
                    impl.Y()
                    // Insert a new layout node or reuse the current one
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.i0()
                    }
                    // The measure policy, locals and materialized modifier are written on every
                    // pass, for both new and reused nodes.
                    androidx.compose.runtime.b_2.C(q1.j.f, impl, measurePolicy)
                    androidx.compose.runtime.b_2.C(q1.j.e, impl, locals)
                    val setKeyHash = q1.j.g
                    // keyHash is written only for a newly inserted node or when the value read
                    // back differs from it.
                    if (impl.O || impl.I() != keyHash) {
                        com.google.android.gms.measurement.internal.a_2.t(keyHash, impl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(q1.j.d, impl, materialized)
                    (repo.content as ComposableLambda).invoke(impl, 0)
                    // The children from repo.content run between Y() and this call. Keep that
                    // order when adding content.
                    impl.p(true)
                } else {
                    impl.O()
                }
                return Unit
            }
            2 -> {
                val composer = p1 as androidx.compose.runtime.k_2
                val changed = (p2 as Number).toInt()
                val shouldRun = (changed and 3) != 2
                val flag = changed and 1
                val impl = composer as androidx.compose.runtime.n_2
                if (impl.L(flag, shouldRun)) {
                    val arrangement = Arrangements.start
                    val alignment = Alignments.centerVertically
                    // captured must be a CardImpl. Its content runs inside the row with
                    // ButtonScope and 6.
                    val scope = captured as CardImpl
                    // Row children are start-arranged and vertically centered, and 54 is passed as
                    // given.
                    val measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, alignment, impl, 54)
                    val keyHash = impl.P
                    val locals = impl.m()
                    val materialized = Modifiers.materialize(EmptyModifier, impl)
                    val factory = q1.j.b
                    impl.Y()
                    // Insert a new layout node or reuse the current one
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.i0()
                    }
                    androidx.compose.runtime.b_2.C(q1.j.f, impl, measurePolicy)
                    androidx.compose.runtime.b_2.C(q1.j.e, impl, locals)
                    val setKeyHash = q1.j.g
                    if (impl.O || impl.I() != keyHash) {
                        com.google.android.gms.measurement.internal.a_2.t(keyHash, impl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(q1.j.d, impl, materialized)
                    (scope.content as ThreeArgFunction).invoke(ButtonScope, impl, 6)
                    // This closes the sequence that Y() opened, after the card content has been
                    // emitted.
                    impl.p(true)
                } else {
                    impl.O()
                }
                return Unit
            }
            3 -> {
                val composer = p1 as androidx.compose.runtime.k_2
                // Cases 3 to 8 skip only when bits 0–1 equal 2 and impl.y() also returns true. For
                // example, p2=2 with y() false still runs the whole body.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as androidx.compose.runtime.n_2
                    if (impl.y()) {
                        impl.O()
                        return Unit
                    }
                }
                val impl = composer as androidx.compose.runtime.n_2
                // The Context comes from a composition local, and the cast fails if the value is
                // anything else.
                val context = impl.k(AndroidCompositionLocals_androidKt.b) as Context
                val barcodeVm = BarcodeViewModels.rememberBarcodeViewModel(impl)
                val activity = captured as FullScreenDialogsActivity
                // This is assigned on each run that passes the skip check, so the activity holds
                // the view model from the most recent run.
                activity.barcodeViewModel = barcodeVm
                val qrcodeVm = IconResources.rememberQrCodeViewModel(impl)
                // Each U(...) here is closed by p(false) before the next one opens. Keep each pair
                // around its remembered value when moving code.
                impl.U(-829119851)
                var rememberedState = impl.I()
                // The state is created from false only when the slot reads back emptySlot. Later
                // runs reuse the stored object, which is passed into ComposableContent.
                if (rememberedState === emptySlot) {
                    rememberedState = androidx.compose.runtime.b_2.y(false)
                    impl.f0(rememberedState)
                }
                val showRationaleState = rememberedState as androidx.compose.runtime.X_2<Any?>
                impl.p(false)
                // A new contract object is made on every run; only the result callback is cached.
                val contract = androidx.fragment.app.V_2(5)
                impl.U(-829113620)
                val activityChanged = impl.i(activity)
                var rememberedCallback = impl.I()
                // A changed activity, as reported by i(activity), gets a new
                // ResultCallbackLambda(activity, 17), so the callback never keeps an older
                // activity.
                if (activityChanged || rememberedCallback === emptySlot) {
                    rememberedCallback = ResultCallbackLambda(activity, 17)
                    impl.f0(rememberedCallback)
                }
                val onResult = rememberedCallback as OneArgFunction
                impl.p(false)
                // The launcher pairs the contract with the cached callback and is handed to the
                // dialog content below.
                val launcher = CameraPermissionChecker.launcher(contract, onResult, impl, 0)

                val dialogType = FullScreenDialogsActivity.dialogType
                // condA is true only for TERMS_AND_PRIVACY, CROP_IMAGE or IMPORT_IMAGE. For
                // example, CROP_IMAGE gives true and CONGRATULATION_SCREEN gives false.
                val condA = dialogType == ScanSource.TERMS_AND_PRIVACY ||
                            dialogType == ScanSource.CROP_IMAGE ||
                            dialogType == ScanSource.IMPORT_IMAGE

                val currentType = FullScreenDialogsActivity.dialogType
                // condB is false only for UNLOCK_PERSONALIZED_QR_SCREEN or CONGRATULATION_SCREEN.
                // So CROP_IMAGE gives condA=true and condB=true, and CONGRATULATION_SCREEN gives
                // both false.
                val condB = currentType != ScanSource.UNLOCK_PERSONALIZED_QR_SCREEN &&
                            currentType != ScanSource.CONGRATULATION_SCREEN

                // The content receives the activity, the QR view model, the context, the launcher
                // and the rationale state, with 6 selecting its body, and is remembered under the
                // fixed key shown.
                val lambda = ComposableLambdas.rememberLambda(
                    1140016907,
                    ComposableContent(
                        activity, qrcodeVm, context, launcher, showRationaleState, 6
                    ),
                    impl
                )
                // condA and condB are passed as the first two arguments, ahead of the remembered
                // content lambda.
                AlertDialogHost.show(condA, condB, lambda, impl, 3072, 4)
                return Unit
            }
            4 -> {
                val composer = p1 as androidx.compose.runtime.k_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as androidx.compose.runtime.n_2
                    if (impl.y()) {
                        impl.O()
                        return Unit
                    }
                }
                // captured may be null here because it is cast to Int?. It is turned into a
                // painter and shown with the fixed description "navigationIcon".
                IconButtonComposable.icon(
                    IconResources.painterResource(captured as Int?, composer),
                    "navigationIcon",
                    androidx.compose.foundation.layout.c_2.m(EmptyModifier, 25),
                    0L,
                    composer,
                    432,
                    8
                )
                return Unit
            }
            5 -> {
                val composer = p1 as androidx.compose.runtime.k_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as androidx.compose.runtime.n_2
                    if (impl.y()) {
                        impl.O()
                        return Unit
                    }
                }
                // captured must be a TimePickerState. It goes in as the third argument, with the
                // other optional slots null.
                DimensionUtils.render(0, null, captured as TimePickerState, null, composer)
                return Unit
            }
            6 -> {
                val composer = p1 as androidx.compose.runtime.k_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as androidx.compose.runtime.n_2
                    if (impl.y()) {
                        impl.O()
                        return Unit
                    }
                }
                // captured must be an ExclusiveRunner, and the two optional arguments are left
                // null.
                AppButtons.panel(captured as ExclusiveRunner, null, null, composer, 6)
                return Unit
            }
            7 -> {
                val composer = p1 as androidx.compose.runtime.k_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as androidx.compose.runtime.n_2
                    if (impl.y()) {
                        impl.O()
                        return Unit
                    }
                }
                val impl = composer as androidx.compose.runtime.n_2
                impl.U(1329594599)
                // captured must be a DataListViewModel. It is both the input check and the target
                // of the cached action.
                val dataListVm = captured as DataListViewModel
                val vmChanged = impl.i(dataListVm)
                var rememberedAction = impl.I()
                // A different view model, or an empty slot, produces a new
                // ControllerReleaseAction. Otherwise the stored action is reused.
                if (vmChanged || rememberedAction === emptySlot) {
                    rememberedAction = ControllerReleaseAction(dataListVm, 2)
                    impl.f0(rememberedAction)
                }
                val callback = rememberedAction as NoArgFunction
                impl.p(false)
                // The button gets the cached callback and MenuSlots.LeadingSlot, with the other
                // optional parameters left null or false.
                AppButtons.button(callback, null, false, null, null, null, null, MenuSlots.LeadingSlot, impl, 805306368, 510)
                return Unit
            }
            else -> {
                // This is the default branch. It handles every caseIndex other than 0–7, including
                // negative values, and treats captured as a HistoryStore.
                val composer = p1 as androidx.compose.runtime.k_2
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as androidx.compose.runtime.n_2
                    if (impl.y()) {
                        impl.O()
                        return Unit
                    }
                }
                val impl = composer as androidx.compose.runtime.n_2
                impl.U(-1524572541)
                val historyStore = captured as HistoryStore
                val storeChanged = impl.i(historyStore)
                var rememberedAction = impl.I()
                // A ServiceStopAction is rebuilt only when i(historyStore) reports a change or
                // nothing is stored yet.
                if (storeChanged || rememberedAction === emptySlot) {
                    rememberedAction = ServiceStopAction(historyStore, 2)
                    impl.f0(rememberedAction)
                }
                val callback = rememberedAction as NoArgFunction
                impl.p(false)
                // The same button call as case 7, but with the cached stop action and
                // ToolbarSlots.OctonarySlot.
                AppButtons.button(callback, null, false, null, null, null, null, ToolbarSlots.OctonarySlot, impl, 805306368, 510)
                return Unit
            }
        }
    }
}
