/*
 * Draws one of three input-screen layouts, chosen by the type field, each with two text inputs, an
 * optional inline ad, an action button and a footer. invoke receives a composer and an integer of
 * flags. It either skips all work or opens three nested layout nodes: a filling root with a
 * background, a group for the inputs, and a group for the buttons. The five X_2 holders carry
 * state in. coroutineScope and streamContentType hold the two field texts, sheetState and qrImage
 * hold the values passed alongside each field, and adsHandler gates the ad. Those same holders,
 * together with the type index, are handed to ActionButtonContent and FooterButtonsContent.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import Y0.b
import R0.d
import B0.H5
import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import app.qrcode.QrContentViewModel
import app.ui.compose.ThemeColors
import app.util.AdsConfig
import ads.AdViews
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import androidx.compose.runtime.I
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.U
import androidx.compose.runtime.Y
import androidx.compose.runtime.f0
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.y
import androidx.compose.runtime.P
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * Holds everything the three layouts read: a shape and a ThemeColors (focusManager) for the
 * background, a Context (colors) and an Activity (composeContainer) for the ad, and five X_2
 * holders. It also holds two Booleans forwarded to the button calls and the objects passed on
 * unchanged to the button content classes. type is fixed at construction and picks the branch of
 * invoke. Any value other than 0 or 1 falls to the third layout, so type 2 and type 9 draw the
 * same thing.
 */
class InputFieldsContent(
    val shape: h0.A0_2,
    val focusManager: ThemeColors,
    val colors: Context,
    val composeContainer: Activity,
    val coroutineScope: androidx.compose.runtime.X_2<String>,
    val sheetState: androidx.compose.runtime.X_2<String>,
    val streamContentType: androidx.compose.runtime.X_2<String>,
    val qrImage: androidx.compose.runtime.X_2<String>,
    val adsHandler: androidx.compose.runtime.X_2<Boolean>,
    val focusRequester: Boolean,
    val feedbackOverlay: Boolean,
    val scaleAnim: kotlin.jvm.internal.x,
    val scope: QrContentViewModel,
    val context: kotlin.jvm.internal.x,
    val streamLauncher: P4.a_2,
    val scrollState: P4.f_2,
    val type: Int,
) : P4.e_2 {
    /**
     * o1 is cast to the composer and o2 to a Number with no checks, so a caller passing other
     * types gets a ClassCastException. Every branch returns B4.p_2.a, both after composing and
     * after skipping. Example: type 1 builds plain TextInput fields with handler codes 26 and 27,
     * while type 5 lands in the else branch with FieldTextChangeHandler codes 5 and 6.
     */
    override fun invoke(o1: Any?, o2: Any?): Any {
        when (type) {
            0 -> {
                val composer = o1 as androidx.compose.runtime.k_2
                // Skipping needs both conditions: the low two bits of o2 equal 2, and composer.y()
                // returns true. For example, o2 = 6 (binary 110) has low bits 10, so it may skip,
                // but o2 = 3 or o2 = 0 always composes. On skip, composer.O() is the only call
                // made.
                if (((o2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).y()) {
                    composer.O()
                } else {
                    val modifier = R0.o_2.c
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    // focusManager is the ThemeColors despite its name. Its backgroundColor goes
                    // through Y0.q_2.b with 0.7f, and withBackground then joins that result with
                    // the shape and the filling modifier.
                    val backgroundColor = Y0.q_2.b(focusManager.backgroundColor, 0.7f)
                    val rootModifier = ComposeScreens.withBackground(fillMaxSize, shape, backgroundColor, 12)
                    // Only the root uses n0.k_2.g with R0.c_2.M. The inputs group and the buttons
                    // group below both use n0.k_2.c with R0.c_2.L, shared through the arrangement
                    // and alignment locals.
                    val rootPolicy = n0.t_2.a(n0.k_2.g, R0.c_2.M, composer, 54)
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    // The key, locals and materialized modifier are read before Y() opens the node
                    // and written into it only afterwards. Moving these reads below the open would
                    // read them at a different point.
                    val rootKey = composerImpl.P
                    val rootLocals = composerImpl.m()
                    val rootMaterialized = R0.a_2.c(rootModifier, composer)
                    // nodeFactory and the four q1.j setters fetched below are reused for all three
                    // nodes in this branch, so each node is opened and filled the same way.
                    val nodeFactory = q1.j.b
                    // Root node: created on first composition, reused afterwards
                    composerImpl.Y()
                    // Exactly one of l(nodeFactory) and i0() runs for each node, chosen by O. The
                    // same test is repeated for the inputs and buttons nodes.
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    val setMeasurePolicy = q1.j.f
                    // Setters are applied in a fixed order for every node: measure policy, then
                    // locals, then the composite key when needed, then the modifier.
                    androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, rootPolicy)
                    val setLocals = q1.j.e
                    androidx.compose.runtime.b_2.C(setLocals, composer, rootLocals)
                    val setCompositeKey = q1.j.g
                    // The key setter runs when O is set, or when the value from I() does not match
                    // rootKey under l_2.b. A pass where O is clear and the stored value already
                    // matches does not write the key again.
                    if (composerImpl.O || !kotlin.jvm.internal.l_2.b(composerImpl.I(), rootKey)) {
                        com.google.android.gms.measurement.internal.a_2.t(rootKey, composerImpl, rootKey, setCompositeKey)
                    }
                    val setModifier = q1.j.d
                    androidx.compose.runtime.b_2.C(setModifier, composer, rootMaterialized)
                    val minSize = 100f
                    // minSize (100f) and 700f go to c_2.r on the plain R0.o_2.c modifier for the
                    // inputs group. The buttons group reuses minSize with 350f or 450f.
                    val fieldsModifier = androidx.compose.foundation.layout.c_2.r(modifier, minSize, 700f)
                    val arrangement = n0.k_2.c
                    val alignment = R0.c_2.L
                    val fieldsPolicy = n0.t_2.a(arrangement, alignment, composer, 0)
                    val fieldsKey = composerImpl.P
                    val fieldsLocals = composerImpl.m()
                    val fieldsMaterialized = R0.a_2.c(fieldsModifier, composer)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, fieldsPolicy)
                    androidx.compose.runtime.b_2.C(setLocals, composer, fieldsLocals)
                    if (composerImpl.O || !kotlin.jvm.internal.l_2.b(composerImpl.I(), fieldsKey)) {
                        com.google.android.gms.measurement.internal.a_2.t(fieldsKey, composerImpl, fieldsKey, setCompositeKey)
                    }
                    androidx.compose.runtime.b_2.C(setModifier, composer, fieldsMaterialized)
                    // coroutineScope is a String holder despite its name, and its current value
                    // becomes the first field's text. Reading .value here means a change to that
                    // holder affects this composition.
                    val firstValue = coroutineScope.value
                    // Each handler lookup is bracketed by U with its own distinct key and closed
                    // by p(false). Keep every U matched by one p(false), and keep keys distinct
                    // between lookups.
                    composerImpl.U(-962999707)
                    var firstChange = composerImpl.I()
                    val empty = androidx.compose.runtime.j.a
                    // A TextChangeHandler is built only when I() returns the empty marker j.a, and
                    // it is then passed to f0. Any other returned value is used as is, so passes
                    // that get a stored value skip construction.
                    if (firstChange === empty) {
                        // Code 20 is passed with the holder. Layout 0 uses 20 and 21, and layout 1
                        // uses 26 and 27 with the same class, so copying a block between layouts
                        // needs its code changed too.
                        firstChange = TextChangeHandler(coroutineScope, 20)
                        composerImpl.f0(firstChange)
                    }
                    composerImpl.p(false)
                    val firstExtra = sheetState.value
                    composerImpl.U(-962992680)
                    var firstAction = composerImpl.I()
                    if (firstAction === empty) {
                        // The action is bound to sheetState, the same holder whose value is read
                        // as firstExtra just above. Code 1 here and code 2 on the second field
                        // keep the two actions apart.
                        firstAction = FieldAction(sheetState, 1)
                        composerImpl.f0(firstAction)
                    }
                    composerImpl.p(false)
                    // Only layout 0 uses TextInputWithError. The first field passes no length
                    // limit and 3 in the slot after it. The second field passes maxLength and 0.
                    ComposeScreens.TextInputWithError(
                        firstValue,
                        firstChange as P4.c_2,
                        R.string.input_first_field_label,
                        null,
                        null,
                        null,
                        3,
                        firstExtra,
                        false,
                        firstAction as P4.a_2,
                        composer,
                        806879280,
                        312,
                    )
                    // The second field draws its text from streamContentType and its extra value
                    // from qrImage. This pairing mirrors coroutineScope with sheetState for the
                    // first field.
                    val secondValue = streamContentType.value
                    val secondExtra = qrImage.value
                    composerImpl.U(-962986042)
                    var secondChange = composerImpl.I()
                    if (secondChange === empty) {
                        secondChange = TextChangeHandler(streamContentType, 21)
                        composerImpl.f0(secondChange)
                    }
                    composerImpl.p(false)
                    // 255 is passed only to the second field of layout 0. The counter below prints
                    // the same 255 as a literal, so changing one without the other makes them
                    // disagree.
                    val maxLength: Int? = 255
                    composerImpl.U(-962979751)
                    var secondAction = composerImpl.I()
                    if (secondAction === empty) {
                        secondAction = FieldAction(qrImage, 2)
                        composerImpl.f0(secondAction)
                    }
                    composerImpl.p(false)
                    ComposeScreens.TextInputWithError(
                        secondValue,
                        secondChange as P4.c_2,
                        R.string.input_second_field_label,
                        null,
                        null,
                        maxLength,
                        0,
                        secondExtra,
                        false,
                        secondAction as P4.a_2,
                        composer,
                        805503024,
                        344,
                    )
                    // Character counter under the second field
                    val counter = streamContentType.value.length.toString() + " / 255"
                    // The counter reads streamContentType again instead of reusing secondValue.
                    // For example, a text of "hello" gives "5 / 255", and an empty text gives "0 /
                    // 255". endAlignment is wrapped in HorizontalAlignElement and passed to a_2.o
                    // together with 30f.
                    val endAlignment = R0.c_2.Q
                    H5.b(
                        counter,
                        androidx.compose.foundation.layout.a_2.o(HorizontalAlignElement(endAlignment), 0.0f, 0.0f, 30f, 0.0f, 11),
                        0L, null, z5.b_2.L(12), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 24576, 0, 262124,
                    )
                    val spacing = 10f
                    // spacing (10f) is passed to both spacer helpers around the ad block, and
                    // addSpacerAndSetKey also receives this layout's own integer key.
                    ComposeUtils.addSpacerAndSetKey(modifier, spacing, composer, composerImpl, -962965795)
                    // adsHandler true hides the ad outright. When it is false, the screen-height
                    // and counter checks below must both pass as well.
                    val hideAd = adsHandler.value
                    val appContext = colors
                    // Inline ad only on tall screens, once the counter reaches its threshold
                    if (!hideAd) {
                        val screenHeight = MainActivity.screenHeight
                        // Both tests on MainActivity.screenHeight must hold, and the comparison is
                        // strict. Example: a height of 700 passes, while exactly 610 or 0 fails,
                        // and no ad is composed.
                        if (screenHeight != 0.0f && screenHeight > 610.0f) {
                            // The count and threshold are read from AdsConfig on every pass
                            // through this block, with the Context held in colors. Example: count
                            // 3 with threshold 3 shows the gate, but count 2 with threshold 3 does
                            // not.
                            if (AdsConfig.getCount(appContext) >= AdsConfig.getThreshold(appContext)) {
                                AdViews.RewardAdGate(null, appContext, composeContainer, false, composer, 3072)
                            }
                        }
                    }
                    ComposeUtils.addSpacerAfterToggle(composerImpl, false, modifier, spacing, composer)
                    // This p(true) closes the inputs node, so the buttons node opened next sits
                    // beside it inside the root. The two p(true) calls at the end close the
                    // buttons node and then the root. Together the three match the three Y()
                    // calls.
                    composerImpl.p(true)
                    // The buttons group gets a narrower bound on narrow screens. Example: a width
                    // of 385 picks 350f, and 386 picks 450f. Both choices pass 20f and 7 to a_2.o.
                    val buttonsModifier = if (MainActivity.screenWidth <= 385.0f) {
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.c_2.r(modifier, minSize, 350f), 0.0f, 0.0f, 0.0f, 20f, 7,
                        )
                    } else {
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.c_2.r(modifier, minSize, 450f), 0.0f, 0.0f, 0.0f, 20f, 7,
                        )
                    }
                    val buttonsPolicy = n0.t_2.a(arrangement, alignment, composer, 0)
                    val buttonsKey = composerImpl.P
                    val buttonsLocals = composerImpl.m()
                    val buttonsMaterialized = R0.a_2.c(buttonsModifier, composer)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, buttonsPolicy)
                    androidx.compose.runtime.b_2.C(setLocals, composer, buttonsLocals)
                    if (composerImpl.O || !kotlin.jvm.internal.l_2.b(composerImpl.I(), buttonsKey)) {
                        com.google.android.gms.measurement.internal.a_2.t(buttonsKey, composerImpl, buttonsKey, setCompositeKey)
                    }
                    androidx.compose.runtime.b_2.C(setModifier, composer, buttonsMaterialized)
                    // ActionButtonContent receives the same index as this branch (0), plus the
                    // shared holders and the Context. Its argument order differs from
                    // FooterButtonsContent's, so check positions when editing either call.
                    val buttonContent = ActionButtonContent(
                        scaleAnim, scope, context, streamLauncher, sheetState, qrImage, appContext,
                        coroutineScope, streamContentType, 0,
                    )
                    // focusRequester is a Boolean here, passed to both ActionButton and
                    // FooterButtons.
                    ComposeScreens.ActionButton(0, buttonContent, composer, focusRequester)
                    val footerContent = FooterButtonsContent(
                        appContext, scrollState, scaleAnim, context, sheetState, qrImage, coroutineScope,
                        streamContentType, adsHandler, 0,
                    )
                    // feedbackOverlay, a Boolean, is the first argument to FooterButtons. The
                    // footer content also receives adsHandler and scrollState, which the action
                    // button does not.
                    ComposeScreens.FooterButtons(feedbackOverlay, footerContent, focusRequester, composer, 0)
                    composerImpl.p(true)
                    composerImpl.p(true)
                }
                return B4.p_2.a
            }
            1 -> {
                val composer = o1 as androidx.compose.runtime.k_2
                // Layout 1 uses the same skip test as layout 0: flags with low bits 2 and a true
                // y() lead only to O().
                if (((o2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).y()) {
                    composer.O()
                } else {
                    val modifier = R0.o_2.c
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    // The background and root node setup match layout 0 exactly. Only the input
                    // fields and the index passed to the button content differ.
                    val backgroundColor = Y0.q_2.b(focusManager.backgroundColor, 0.7f)
                    val rootModifier = ComposeScreens.withBackground(fillMaxSize, shape, backgroundColor, 12)
                    val rootPolicy = n0.t_2.a(n0.k_2.g, R0.c_2.M, composer, 54)
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    val rootKey = composerImpl.P
                    val rootLocals = composerImpl.m()
                    val rootMaterialized = R0.a_2.c(rootModifier, composer)
                    val nodeFactory = q1.j.b
                    // Root node: created on first composition, reused afterwards
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    val setMeasurePolicy = q1.j.f
                    androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, rootPolicy)
                    val setLocals = q1.j.e
                    androidx.compose.runtime.b_2.C(setLocals, composer, rootLocals)
                    val setCompositeKey = q1.j.g
                    // The root key is written on an O pass or when the stored value differs from
                    // rootKey, the same rule used for the inputs and buttons nodes of this branch.
                    if (composerImpl.O || !kotlin.jvm.internal.l_2.b(composerImpl.I(), rootKey)) {
                        com.google.android.gms.measurement.internal.a_2.t(rootKey, composerImpl, rootKey, setCompositeKey)
                    }
                    val setModifier = q1.j.d
                    androidx.compose.runtime.b_2.C(setModifier, composer, rootMaterialized)
                    val minSize = 100f
                    // The inputs group again gets minSize and 700f through c_2.r, so both layouts
                    // share the same bounds for the fields.
                    val fieldsModifier = androidx.compose.foundation.layout.c_2.r(modifier, minSize, 700f)
                    val arrangement = n0.k_2.c
                    val alignment = R0.c_2.L
                    val fieldsPolicy = n0.t_2.a(arrangement, alignment, composer, 0)
                    val fieldsKey = composerImpl.P
                    val fieldsLocals = composerImpl.m()
                    val fieldsMaterialized = R0.a_2.c(fieldsModifier, composer)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, fieldsPolicy)
                    androidx.compose.runtime.b_2.C(setLocals, composer, fieldsLocals)
                    if (composerImpl.O || !kotlin.jvm.internal.l_2.b(composerImpl.I(), fieldsKey)) {
                        com.google.android.gms.measurement.internal.a_2.t(fieldsKey, composerImpl, fieldsKey, setCompositeKey)
                    }
                    androidx.compose.runtime.b_2.C(setModifier, composer, fieldsMaterialized)
                    val firstValue = coroutineScope.value
                    // Layout 1's lookups use their own U keys, distinct from layout 0's. Each key
                    // is still closed by p(false) before the next step.
                    composerImpl.U(-1522569920)
                    var firstChange = composerImpl.I()
                    val empty = androidx.compose.runtime.j.a
                    if (firstChange === empty) {
                        // In layout 1 the first field's handler is a TextChangeHandler with code
                        // 26. It is built only when I() yields j.a, and then passed to f0.
                        firstChange = TextChangeHandler(coroutineScope, 26)
                        composerImpl.f0(firstChange)
                    }
                    composerImpl.p(false)
                    val firstExtra = sheetState.value
                    composerImpl.U(-1522563277)
                    var firstAction = composerImpl.I()
                    if (firstAction === empty) {
                        // FieldAction code 3 is bound to sheetState, whose value was read into
                        // firstExtra just above.
                        firstAction = FieldAction(sheetState, 3)
                        composerImpl.f0(firstAction)
                    }
                    composerImpl.p(false)
                    // Layout 1 uses TextInput, which has no slot for the Boolean that
                    // TextInputWithError takes. All three optional arguments are null, so neither
                    // field here has a length limit.
                    ComposeScreens.TextInput(
                        firstValue,
                        firstChange as P4.c_2,
                        R.string.input_first_field_label_b,
                        null,
                        null,
                        null,
                        1,
                        firstExtra,
                        firstAction as P4.a_2,
                        composer,
                        102236208,
                        56,
                    )
                    val secondValue = streamContentType.value
                    composerImpl.U(-1522557023)
                    // Here the second handler lookup runs before qrImage.value is read. The order
                    // differs from layout 0, but each lookup still sits inside its own U and
                    // p(false) pair.
                    var secondChange = composerImpl.I()
                    if (secondChange === empty) {
                        secondChange = TextChangeHandler(streamContentType, 27)
                        composerImpl.f0(secondChange)
                    }
                    composerImpl.p(false)
                    val secondExtra = qrImage.value
                    composerImpl.U(-1522551916)
                    var secondAction = composerImpl.I()
                    if (secondAction === empty) {
                        // FieldAction code 4 binds the second field's action to qrImage, the
                        // holder that also supplies secondExtra.
                        secondAction = FieldAction(qrImage, 4)
                        composerImpl.f0(secondAction)
                    }
                    composerImpl.p(false)
                    ComposeScreens.TextInput(
                        secondValue,
                        secondChange as P4.c_2,
                        R.string.input_second_field_label_b,
                        null,
                        null,
                        null,
                        0,
                        secondExtra,
                        secondAction as P4.a_2,
                        composer,
                        100663344,
                        120,
                    )
                    val spacing = 10f
                    // No character counter is drawn in layout 1. The spacer follows the second
                    // input directly, using this layout's own key.
                    ComposeUtils.addSpacerAndSetKey(modifier, spacing, composer, composerImpl, -1522546470)
                    val hideAd = adsHandler.value
                    val appContext = colors
                    // Inline ad only on tall screens, once the counter reaches its threshold
                    if (!hideAd) {
                        val screenHeight = MainActivity.screenHeight
                        // The same ad rule as layout 0 applies: adsHandler false, a height
                        // strictly over 610, and the count at or above the threshold.
                        if (screenHeight != 0.0f && screenHeight > 610.0f) {
                            if (AdsConfig.getCount(appContext) >= AdsConfig.getThreshold(appContext)) {
                                AdViews.RewardAdGate(null, appContext, composeContainer, false, composer, 3072)
                            }
                        }
                    }
                    ComposeUtils.addSpacerAfterToggle(composerImpl, false, modifier, spacing, composer)
                    // This p(true) closes the inputs node, leaving the root open for the buttons
                    // node that follows.
                    composerImpl.p(true)
                    // The width check matches layout 0: 385 or less picks 350f, and anything wider
                    // picks 450f.
                    val buttonsModifier = if (MainActivity.screenWidth <= 385.0f) {
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.c_2.r(modifier, minSize, 350f), 0.0f, 0.0f, 0.0f, 20f, 7,
                        )
                    } else {
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.c_2.r(modifier, minSize, 450f), 0.0f, 0.0f, 0.0f, 20f, 7,
                        )
                    }
                    val buttonsPolicy = n0.t_2.a(arrangement, alignment, composer, 0)
                    val buttonsKey = composerImpl.P
                    val buttonsLocals = composerImpl.m()
                    val buttonsMaterialized = R0.a_2.c(buttonsModifier, composer)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, buttonsPolicy)
                    androidx.compose.runtime.b_2.C(setLocals, composer, buttonsLocals)
                    if (composerImpl.O || !kotlin.jvm.internal.l_2.b(composerImpl.I(), buttonsKey)) {
                        com.google.android.gms.measurement.internal.a_2.t(buttonsKey, composerImpl, buttonsKey, setCompositeKey)
                    }
                    androidx.compose.runtime.b_2.C(setModifier, composer, buttonsMaterialized)
                    // Index 1 is passed to both button content objects, matching this branch's
                    // type.
                    val buttonContent = ActionButtonContent(
                        scaleAnim, scope, context, streamLauncher, sheetState, qrImage, appContext,
                        coroutineScope, streamContentType, 1,
                    )
                    ComposeScreens.ActionButton(0, buttonContent, composer, focusRequester)
                    val footerContent = FooterButtonsContent(
                        appContext, scrollState, scaleAnim, context, sheetState, qrImage, coroutineScope,
                        streamContentType, adsHandler, 1,
                    )
                    ComposeScreens.FooterButtons(feedbackOverlay, footerContent, focusRequester, composer, 0)
                    // Two closes end the branch, the first for the buttons node and the second for
                    // the root.
                    composerImpl.p(true)
                    composerImpl.p(true)
                }
                return B4.p_2.a
            }
            else -> {
                val composer = o1 as androidx.compose.runtime.k_2
                // The fallback layout shares the skip rule: nothing but composer.O() runs when the
                // low bits of o2 are 2 and y() is true.
                if (((o2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).y()) {
                    composer.O()
                } else {
                    val modifier = R0.o_2.c
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    val backgroundColor = Y0.q_2.b(focusManager.backgroundColor, 0.7f)
                    val rootModifier = ComposeScreens.withBackground(fillMaxSize, shape, backgroundColor, 12)
                    val rootPolicy = n0.t_2.a(n0.k_2.g, R0.c_2.M, composer, 54)
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    val rootKey = composerImpl.P
                    val rootLocals = composerImpl.m()
                    val rootMaterialized = R0.a_2.c(rootModifier, composer)
                    val nodeFactory = q1.j.b
                    // Root node: created on first composition, reused afterwards
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    val setMeasurePolicy = q1.j.f
                    androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, rootPolicy)
                    val setLocals = q1.j.e
                    androidx.compose.runtime.b_2.C(setLocals, composer, rootLocals)
                    val setCompositeKey = q1.j.g
                    if (composerImpl.O || !kotlin.jvm.internal.l_2.b(composerImpl.I(), rootKey)) {
                        com.google.android.gms.measurement.internal.a_2.t(rootKey, composerImpl, rootKey, setCompositeKey)
                    }
                    val setModifier = q1.j.d
                    androidx.compose.runtime.b_2.C(setModifier, composer, rootMaterialized)
                    val minSize = 100f
                    // The fallback layout builds the same three nodes, and its inputs group uses
                    // the same 100f and 700f bounds.
                    val fieldsModifier = androidx.compose.foundation.layout.c_2.r(modifier, minSize, 700f)
                    val arrangement = n0.k_2.c
                    val alignment = R0.c_2.L
                    val fieldsPolicy = n0.t_2.a(arrangement, alignment, composer, 0)
                    val fieldsKey = composerImpl.P
                    val fieldsLocals = composerImpl.m()
                    val fieldsMaterialized = R0.a_2.c(fieldsModifier, composer)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, fieldsPolicy)
                    androidx.compose.runtime.b_2.C(setLocals, composer, fieldsLocals)
                    if (composerImpl.O || !kotlin.jvm.internal.l_2.b(composerImpl.I(), fieldsKey)) {
                        com.google.android.gms.measurement.internal.a_2.t(fieldsKey, composerImpl, fieldsKey, setCompositeKey)
                    }
                    androidx.compose.runtime.b_2.C(setModifier, composer, fieldsMaterialized)
                    val firstValue = coroutineScope.value
                    // Only this layout uses FieldTextChangeHandler, with codes 5 and 6. No
                    // FieldAction is remembered here, so each field needs just one lookup.
                    composerImpl.U(-1950905050)
                    var firstChange = composerImpl.I()
                    val empty = androidx.compose.runtime.j.a
                    if (firstChange === empty) {
                        // The handler is built once, when I() returns j.a, and then passed to f0.
                        // Later passes take whatever I() returns.
                        firstChange = FieldTextChangeHandler(coroutineScope, 5)
                        composerImpl.f0(firstChange)
                    }
                    composerImpl.p(false)
                    // sheetState.value is read inline as the extra value, and null goes in the
                    // action slot, so the first field gets no action callback in this layout.
                    ComposeScreens.TextInput(
                        firstValue,
                        firstChange as P4.c_2,
                        R.string.input_first_field_label_c,
                        null,
                        null,
                        null,
                        1,
                        sheetState.value,
                        null,
                        composer,
                        1572912,
                        312,
                    )
                    val secondValue = streamContentType.value
                    composerImpl.U(-1950895292)
                    var secondChange = composerImpl.I()
                    if (secondChange === empty) {
                        secondChange = FieldTextChangeHandler(streamContentType, 6)
                        composerImpl.f0(secondChange)
                    }
                    composerImpl.p(false)
                    // The second field likewise passes qrImage.value directly with a null action.
                    // Its trailing integers differ from the first field's call.
                    ComposeScreens.TextInput(
                        secondValue,
                        secondChange as P4.c_2,
                        R.string.input_second_field_label_c,
                        null,
                        null,
                        null,
                        0,
                        qrImage.value,
                        null,
                        composer,
                        48,
                        376,
                    )
                    val spacing = 10f
                    // The spacer key is unique to this layout. The ad block and the second spacer
                    // follow the same pattern as the other two layouts.
                    ComposeUtils.addSpacerAndSetKey(modifier, spacing, composer, composerImpl, -1950888162)
                    val hideAd = adsHandler.value
                    val appContext = colors
                    // Inline ad only on tall screens, once the counter reaches its threshold
                    if (!hideAd) {
                        val screenHeight = MainActivity.screenHeight
                        // The ad gate again requires a screen height strictly above 610 and a
                        // count that has reached its threshold. A height of 0 never shows it.
                        if (screenHeight != 0.0f && screenHeight > 610.0f) {
                            if (AdsConfig.getCount(appContext) >= AdsConfig.getThreshold(appContext)) {
                                AdViews.RewardAdGate(null, appContext, composeContainer, false, composer, 3072)
                            }
                        }
                    }
                    ComposeUtils.addSpacerAfterToggle(composerImpl, false, modifier, spacing, composer)
                    // This close ends the inputs node before the buttons node is opened as its
                    // sibling.
                    composerImpl.p(true)
                    // On widths of 385 or less the buttons group is bounded by 350f, and on wider
                    // screens by 450f.
                    val buttonsModifier = if (MainActivity.screenWidth <= 385.0f) {
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.c_2.r(modifier, minSize, 350f), 0.0f, 0.0f, 0.0f, 20f, 7,
                        )
                    } else {
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.c_2.r(modifier, minSize, 450f), 0.0f, 0.0f, 0.0f, 20f, 7,
                        )
                    }
                    val buttonsPolicy = n0.t_2.a(arrangement, alignment, composer, 0)
                    val buttonsKey = composerImpl.P
                    val buttonsLocals = composerImpl.m()
                    val buttonsMaterialized = R0.a_2.c(buttonsModifier, composer)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, buttonsPolicy)
                    androidx.compose.runtime.b_2.C(setLocals, composer, buttonsLocals)
                    if (composerImpl.O || !kotlin.jvm.internal.l_2.b(composerImpl.I(), buttonsKey)) {
                        com.google.android.gms.measurement.internal.a_2.t(buttonsKey, composerImpl, buttonsKey, setCompositeKey)
                    }
                    androidx.compose.runtime.b_2.C(setModifier, composer, buttonsMaterialized)
                    // Index 2 goes to ActionButtonContent and FooterButtonsContent, even when type
                    // holds some other value that fell through to this branch.
                    val buttonContent = ActionButtonContent(
                        scaleAnim, scope, context, streamLauncher, sheetState, qrImage, appContext,
                        coroutineScope, streamContentType, 2,
                    )
                    ComposeScreens.ActionButton(0, buttonContent, composer, focusRequester)
                    val footerContent = FooterButtonsContent(
                        appContext, scrollState, scaleAnim, context, sheetState, qrImage, coroutineScope,
                        streamContentType, adsHandler, 2,
                    )
                    ComposeScreens.FooterButtons(feedbackOverlay, footerContent, focusRequester, composer, 0)
                    // The final two closes end the buttons node and then the root, balancing the
                    // three Y() calls of this branch.
                    composerImpl.p(true)
                    composerImpl.p(true)
                }
                return B4.p_2.a
            }
        }
    }
}
