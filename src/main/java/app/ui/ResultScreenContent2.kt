/*
 * Composes a result-screen form inside a rounded surface whose color is derived from primaryColor
 * with 0.7, using a corner value of 12. The column holds four text inputs, a character counter
 * that hideInfoState can hide, an ad gate that depends on screen height and usage counts, an
 * optional share-options block and a submit button. Each input reads a MutableState and writes
 * back through a binder. That binder is built only when the composer slot holds the marker j.a, so
 * later passes reuse it. SubmitAction is given every form state, the image holder, the barcode ref
 * and onDismiss.
 */
package app.ui

import Y0.b
import Y0.e
import R0.d
import B0.H5
import B0.X3_2
import ads.AdViews
import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.qrcode.ImageHolder
import app.theme.ThemeColors
import app.ui.screens.ClickBinder
import app.ui.compose.CallbackBinder
import app.util.AppUtils
import com.briletia.qr.barcode.scanner.reader.generator.R
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.I
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.U
import androidx.compose.runtime.Y
import androidx.compose.runtime.e
import androidx.compose.runtime.f0
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.y
import androidx.compose.runtime.P

/**
 * Runs with a Composer and the changed bits. The caller owns the states: they are read here and
 * also handed to the binders and SubmitAction, so input edits reach the submit path through the
 * same objects.
 */
class ResultScreenContent2(
    val layoutScope: h0.A0_2,
    val scanResult: ThemeColors,
    val context: Context,
    val activity: Activity,
    val codeText: MutableState<String>,
    val formatText: MutableState<String?>,
    val typeText: MutableState<String>,
    val valueText: MutableState<String?>,
    val hideInfoState: MutableState<Boolean>,
    val titleText: MutableState<String>,
    val subtitleText: MutableState<String>,
    val detailText: MutableState<String?>,
    val hasAdsState: MutableState<Boolean>,
    val showAds: Boolean,
    val items: List<Any?>,
    val selectedTabState: androidx.compose.runtime.H0_2,
    val expandedState: androidx.compose.runtime.H0_2,
    val repository: ImageHolder,
    val barcodeRef: Ref.ObjectRef<String>,
    val onDismiss: () -> Unit,
    val stateRef: kotlin.jvm.internal.t_2,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and y() returns true, only O() runs and nothing
        // below is emitted. For example, changed = 6 gives 6 and 3 = 2, so y() decides; changed =
        // 0 always renders the full form.
        if ((changed and 0x3) == 0x2 && (composer as androidx.compose.runtime.n_2).y()) {
            composer.O()
        } else {
            val modifier = R0.o_2.c
            val fillModifier = androidx.compose.foundation.layout.c_2.c
            val colors = scanResult
            val backgroundColor = Y0.q_2.b(colors.primaryColor, 0.7f)
            val contentModifier = ComposeScreens.roundedSurfaceModifier(fillModifier, layoutScope, backgroundColor, 12)
            val contentPolicy = n0.t_2.a(n0.k_2.g, R0.c_2.M, composer, 54)
            val composerImpl = composer as androidx.compose.runtime.n_2
            // Emit the outer column node
            val contentKeyHash = composerImpl.P
            val contentLocals = composerImpl.m()
            val contentNodeModifier = R0.a_2.c(contentModifier, composer)
            val nodeFactory = q1.j.b
            // The outer column, form column, counter row and button column each get one Y() and,
            // later on the same path, one p(true). Any layout change must keep these calls
            // balanced, and the choice between l(nodeFactory) and i0() on O must stay between Y()
            // and the b_2.C updates.
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = q1.j.f
            androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, contentPolicy)
            val setLocals = q1.j.e
            androidx.compose.runtime.b_2.C(setLocals, composer, contentLocals)
            val setKeyHash = q1.j.g
            // The key-hash update runs when O is true or when I() returns a value different from
            // the P read before the node opened. The same test is repeated for every node below.
            if (composerImpl.O || composerImpl.I() != contentKeyHash) {
                com.google.android.gms.measurement.internal.a_2.t(contentKeyHash, composerImpl, contentKeyHash, setKeyHash)
            }
            val setModifier = q1.j.d
            androidx.compose.runtime.b_2.C(setModifier, composer, contentNodeModifier)

            val columnWidth = 100f
            // The form column passes columnWidth 100 and 700 to c_2.r. The button column below
            // passes 350 or 450 in place of 700.
            val formModifier = androidx.compose.foundation.layout.c_2.r(modifier, columnWidth, 700f)
            val verticalArrangement = n0.k_2.c
            val horizontalAlignment = R0.c_2.L
            val formPolicy = n0.t_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            // Emit the form column node
            val formKeyHash = composerImpl.P
            val formLocals = composerImpl.m()
            val formNodeModifier = R0.a_2.c(formModifier, composer)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, formPolicy)
            androidx.compose.runtime.b_2.C(setLocals, composer, formLocals)
            if (composerImpl.O || composerImpl.I() != formKeyHash) {
                com.google.android.gms.measurement.internal.a_2.t(formKeyHash, composerImpl, formKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.C(setModifier, composer, formNodeModifier)

            val codeState = codeText
            val codeValue = codeState.value
            // Every U key in this method is distinct, and each is closed by p(false) right after
            // the slot is read. I() returns the slot content: if it is the marker j.a, a new
            // binder is built and passed to f0; any other value is cast and reused as the
            // callback.
            composerImpl.U(-1526037968)
            var codeChange = composerImpl.I()
            val emptyMarker = androidx.compose.runtime.j.a
            if (codeChange === emptyMarker) {
                // Because the binder is built only once, it keeps the codeState from the first
                // pass, and a different MutableState passed in later would not reach the cached
                // callback. The CallbackBinder calls use the integers 7, 8, 9 and 10, one per
                // field.
                codeChange = CallbackBinder(codeState, 7)
                composerImpl.f0(codeChange)
            }
            val onCodeChange = codeChange as (String) -> Unit
            composerImpl.p(false)
            val formatState = formatText
            val formatValue = formatState.value
            composerImpl.U(-1526030621)
            var formatClick = composerImpl.I()
            if (formatClick === emptyMarker) {
                formatClick = ClickBinder(formatState, 2)
                composerImpl.f0(formatClick)
            }
            val onFormatClick = formatClick as () -> Unit
            composerImpl.p(false)
            // The first input shows codeText with the web_link label and the integer 1. It also
            // receives formatText's value, with the ClickBinder for formatText as the trailing
            // callback.
            ComposeScreens.TextInputWithError(
                codeValue, onCodeChange, R.string.web_link, null, null, null, 1, formatValue, false,
                onFormatClick, composer, 806879280, 312,
            )

            val typeState = typeText
            val typeValue = typeState.value
            composerImpl.U(-1526023554)
            var typeChange = composerImpl.I()
            if (typeChange === emptyMarker) {
                typeChange = CallbackBinder(typeState, 8)
                composerImpl.f0(typeChange)
            }
            val onTypeChange = typeChange as (String) -> Unit
            composerImpl.p(false)
            val valueState = valueText
            val valueValue = valueState.value
            composerImpl.U(-1526011733)
            var valueReset = composerImpl.I()
            val hideInfo = hideInfoState
            if (valueReset === emptyMarker) {
                // ResetStateAction gets both valueState and hideInfoState, so the second input's
                // callback holds the same flag that controls the counter row below.
                valueReset = ResetStateAction(valueState, hideInfo, 1)
                composerImpl.f0(valueReset)
            }
            val onValueReset = valueReset as () -> Unit
            composerImpl.p(false)
            ComposeScreens.TextInputWithError(
                typeValue, onTypeChange, R.string.display_name, null, null, null, 3, valueValue, false,
                onValueReset, composer, 806879280, 312,
            )

            composerImpl.U(-1526006055)
            val infoHidden = hideInfo.value
            // The counter row is emitted only while hideInfoState is false. Its U group is closed
            // by the p(false) after the if on both paths, and the row node itself by the p(true)
            // inside it.
            if (!infoHidden) {
                val rowModifier = androidx.compose.foundation.layout.a_2.m(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                    30f, 0.0f, 2,
                )
                val rowAlignment = R0.c_2.C
                val rowPolicy = n0.V_2.a(n0.c_2.c, rowAlignment, composer, 54)
                // Emit the counter row node
                val rowKeyHash = composerImpl.P
                val rowLocals = composerImpl.m()
                val rowNodeModifier = R0.a_2.c(rowModifier, composer)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, rowPolicy)
                androidx.compose.runtime.b_2.C(setLocals, composer, rowLocals)
                if (composerImpl.O || composerImpl.I() != rowKeyHash) {
                    com.google.android.gms.measurement.internal.a_2.t(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.C(setModifier, composer, rowNodeModifier)
                val prefixText = context.getText(R.string.email)
                val suffixText = context.getText(R.string.template_item)
                // The left text joins two resource strings around the literal ", 12 + 1 ", so a
                // prefix "A" and a suffix "B" read "A, 12 + 1 B". The two texts pass 0.8 and 0.2
                // to X_2.a, which add up to 1.
                H5.b(
                    "$prefixText, 12 + 1 $suffixText", n0.X_2.a(modifier, 0.8f), 0L, null, z5.b_2.L(12), null, null,
                    0L, null, M1.k_2(5), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261100,
                )
                // Shows the current length of typeText against 13, read on every pass: a
                // five-character value reads "5 / 13". This text only displays the count.
                H5.b(
                    "${typeState.value.length} / 13", n0.X_2.a(modifier, 0.2f), 0L, null, z5.b_2.L(12), null, null,
                    0L, null, M1.k_2(6), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261100,
                )
                composerImpl.p(true)
            }
            composerImpl.p(false)

            val titleState = titleText
            val titleValue = titleState.value
            composerImpl.U(-1525968527)
            var titleChange = composerImpl.I()
            if (titleChange === emptyMarker) {
                titleChange = CallbackBinder(titleState, 9)
                composerImpl.f0(titleChange)
            }
            val onTitleChange = titleChange as (String) -> Unit
            composerImpl.p(false)
            ComposeScreens.TextInput(
                titleValue, onTitleChange, R.string.calorie, null, null, null, 3, null, null,
                composer, 1572912, 440,
            )

            val subtitleState = subtitleText
            val subtitleValue = subtitleState.value
            composerImpl.U(-1525959601)
            var subtitleChange = composerImpl.I()
            if (subtitleChange === emptyMarker) {
                subtitleChange = CallbackBinder(subtitleState, 10)
                composerImpl.f0(subtitleChange)
            }
            val onSubtitleChange = subtitleChange as (String) -> Unit
            composerImpl.p(false)
            val detailState = detailText
            // The fourth input edits subtitleText while detailText is only read here; SubmitAction
            // receives the same detailText state.
            ComposeScreens.TextInput(
                subtitleValue, onSubtitleChange, R.string.web_address, null, null, null, 1, detailState.value, null,
                composer, 1572912, 312,
            )

            val spacing = 10f
            // The ad block sits between addSpacerAndSetKey, given key -1525950173, and
            // addSpacerAfterToggle, and both calls take the same spacing of 10.
            LayoutSpacers.addSpacerAndSetKey(modifier, spacing, composer, composerImpl, -1525950173)
            val adsHiddenState = hasAdsState
            // The reward ad gate appears only when hasAdsState is false, screenHeightDp is
            // non-zero and below 610, and getUsageCount is at least getAdThreshold. For example,
            // height 580 with usage 5 and threshold 3 shows it, while a height of 0 skips it.
            if (!adsHiddenState.value) {
                val height = MainActivity.screenHeightDp
                if (height != 0.0f && height < 610.0f) {
                    val config = AppUtils.counters
                    if (config.getUsageCount(context) >= config.getAdThreshold(context)) {
                        AdViews.rewardAdGate(null, context, activity, false, composer, 3072)
                    }
                }
            }
            LayoutSpacers.addSpacerAfterToggle(composerImpl, false, modifier, spacing, composer)
            // This p(true) balances the form column's Y(), so the button column emitted next is a
            // sibling of the form column inside the outer column.
            composerImpl.p(true)

            // A screen width of exactly 385 still takes the 350 value. Both choices pass 20 as the
            // fourth number to a_2.o.
            val buttonModifier = if (MainActivity.screenWidthDp <= 385.0f) {
                androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.r(modifier, columnWidth, 350f),
                    0.0f, 0.0f, 0.0f, 20f, 7,
                )
            } else {
                androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.r(modifier, columnWidth, 450f),
                    0.0f, 0.0f, 0.0f, 20f, 7,
                )
            }
            val buttonPolicy = n0.t_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            // Emit the button column node
            val buttonKeyHash = composerImpl.P
            val buttonLocals = composerImpl.m()
            val buttonNodeModifier = R0.a_2.c(buttonModifier, composer)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, buttonPolicy)
            androidx.compose.runtime.b_2.C(setLocals, composer, buttonLocals)
            if (composerImpl.O || composerImpl.I() != buttonKeyHash) {
                com.google.android.gms.measurement.internal.a_2.t(buttonKeyHash, composerImpl, buttonKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.C(setModifier, composer, buttonNodeModifier)

            composerImpl.U(-1525919939)
            val currentCountValue = adsHiddenState.value
            val expandedStateMutable = expandedState
            // The share-options block appears when hasAdsState is true or getCreateCount is at
            // least 3. For example, hasAdsState false with a count of 3 shows it, and a count of 2
            // hides it.
            if (currentCountValue || AppUtils.counters.getCreateCount(context) >= 3) {
                val textModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                    spacing, 0.0f, 0.0f, 0.0f, 14,
                )
                val textKey = StringResources.getString(R.string.share_options, composer)
                val borderStroke = s5.l_2.c(z5.b_2.j(R.dimen._1sdp))
                H5.b(
                    textKey, textModifier, 0L, null, z5.b_2.L(14), null, borderStroke, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 24624, 0, 261996,
                )
                val shareModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                val positioningKey = X3_2.r(1, 62)
                val shareBackground = X3_2.q(Y0.q_2.e, composer, 6)
                val itemList = items
                val selectedTab = selectedTabState
                // UiSlotContent receives items, the theme colors, context, selectedTabState and
                // expandedState. M0.l_2.d wraps it with its own key before it is passed to X3_2.d.
                X3_2.d(
                    shareModifier, null, shareBackground, positioningKey,
                    M0.l_2.d(
                        722511715,
                        UiSlotContent(itemList, colors, context, selectedTab, expandedStateMutable),
                        composer,
                    ),
                    composer, 196614, 18,
                )
                n0.c_2.a(androidx.compose.foundation.layout.c_2.e(modifier, spacing), composer)
            }
            composerImpl.p(false)

            val stateRefValue = stateRef
            val repositoryRef = repository
            val barcodeRefValue = barcodeRef
            val onDismissCallback = onDismiss
            // Unlike the input binders, SubmitAction is built anew on every pass, so it always
            // holds the current state objects. It gets the states the inputs write to, plus
            // hideInfoState and expandedState.
            ComposeScreens.SubmitButton(
                0,
                SubmitAction(
                    repositoryRef, barcodeRefValue, onDismissCallback, context, formatState, valueState, detailState,
                    stateRefValue, subtitleState, codeState, typeState, hideInfo, titleState, expandedStateMutable,
                ),
                composer,
                showAds,
            )
            // These two p(true) calls close the button column and then the outer column, and they
            // must stay last.
            composerImpl.p(true)
            composerImpl.p(true)
        }
    }
}
