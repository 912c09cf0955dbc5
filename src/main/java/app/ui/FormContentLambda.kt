/*
 * Draws one of two scrolling form screens with Compose, picked by `variant`: the first constructor
 * sets 0 and the second sets 1. `invoke` either skips emitting anything or builds three column
 * nodes. The outer one fills the size and scrolls. The inner one holds text fields, an optional
 * reward ad gate and spacers. The actions one holds an ActionRow and a ProductShareAction. Field
 * values come from the X_2 state holders stored at construction, and each field's callback object
 * is created only when the composer hands back the empty sentinel. Variant 1 adds a conditional
 * extra field, a section title and an option selector.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import R0.d
import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import ads.AdViews
import app.core.UnitResult
import app.components.FormComponents
import app.ui.FieldAction
import app.functions.ComposeLambda0
import app.functions.ComposeLambda1
import functions.ComposeLambda2
import app.functions.ComposeLambda3
import app.graphics.ColorFactory
import graphics.ColorUtils
import app.layout.Arrangements
import app.layout.ColumnPolicies
import app.layout.Spacers
import app.modifier.Alignments
import modifier.ModifierMaterializer
import app.modifier.ModifierRoot
import app.node.NodeSetters
import app.qrcode.QrContentViewModel
import androidx.compose.foundation.ScrollState
import components.FontFamilies
import app.theme.ThemeColors
import app.ui.compose.AppText
import app.ui.compose.OptionChangeLambda
import app.ui.textstyle.TextDecorationSpec
import app.ui.textstyle.TextStyleSpec
import app.units.TypeResources
import app.util.AppConfig
import app.util.AppUtils
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import androidx.compose.runtime.I
import androidx.compose.runtime.O
import androidx.compose.runtime.U
import androidx.compose.runtime.Y
import androidx.compose.runtime.e
import androidx.compose.runtime.f0
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.l
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.y
import androidx.compose.runtime.P
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * Composable content of two form screens; [variant] selects which one is drawn.
 */
class FormContentLambda : ComposeLambda2 {
    /**
     * Either 0 or 1, fixed by the constructor that ran. `invoke` draws the second form for any
     * value other than 0.
     */
    @JvmField val variant: Int
    @JvmField val scrollState: ScrollState
    @JvmField val textStyle: ThemeColors
    /**
     * Used for the getString comparisons in variant 1, for the ad config's count and limit, as the
     * ad gate's context, and in both action contents.
     */
    @JvmField val roundedCorner: Context
    /**
     * Passed to RewardAdGate only.
     */
    @JvmField val shape: Activity
    /**
     * Read with a non-null `as String` cast in both variants, so it must hold a String when
     * `invoke` runs.
     */
    @JvmField val screenState: androidx.compose.runtime.X_2<*>
    @JvmField val typeFilterState: androidx.compose.runtime.X_2<*>
    @JvmField val paymentState: androidx.compose.runtime.X_2<*>
    @JvmField val locationState: androidx.compose.runtime.X_2<*>
    /**
     * Variant 0 shows it as a TextInput value. Variant 1 reads it as `String?` and passes it as
     * the trailing value of the conditional extra field.
     */
    @JvmField val redeemState: androidx.compose.runtime.X_2<*>
    /**
     * Variant 0 reads it as String for the dialog TextInput. The second constructor stores an H0_2
     * here, which variant 1 casts back to H0_2 for the option callback and both action contents.
     */
    @JvmField val folderState: androidx.compose.runtime.X_2<*>
    /**
     * Its kind depends on the variant. Variant 0 reads it as the text of the form_field_2
     * TextInput, and variant 1 reads it as a Boolean whose true value skips the ad gate.
     */
    @JvmField val dialogState: androidx.compose.runtime.X_2<*>
    @JvmField val motion: Boolean
    @JvmField val iconTint: Boolean
    @JvmField val setEnterTransitionBlock: kotlin.jvm.internal.x
    @JvmField val iconSize: QrContentViewModel
    /**
     * Typed Any because the two constructors store different kinds. Variant 0 casts it to X_2 and
     * reads a Boolean that hides the ad gate, while variant 1 casts it to x and hands it to both
     * action contents.
     */
    @JvmField val dialogState2: Any
    @JvmField val cornerRadius: ComposeLambda0
    @JvmField val onShowProgressChange: kotlin.jvm.internal.t_2
    @JvmField val onShowDatePickerChange: ComposeLambda3

    /**
     * Always yields variant 0. The parameter order puts dialogState before folderState, so
     * swapping them at a call site changes which state feeds which TextInput.
     */
    constructor(
        scrollState: ScrollState,
        textStyle: ThemeColors,
        roundedCorner: Context,
        shape: Activity,
        screenState: androidx.compose.runtime.X_2<*>,
        typeFilterState: androidx.compose.runtime.X_2<*>,
        paymentState: androidx.compose.runtime.X_2<*>,
        locationState: androidx.compose.runtime.X_2<*>,
        redeemState: androidx.compose.runtime.X_2<*>,
        dialogState: androidx.compose.runtime.X_2<*>,
        folderState: androidx.compose.runtime.X_2<*>,
        dialogState2: androidx.compose.runtime.X_2<*>,
        motion: Boolean,
        iconTint: Boolean,
        setEnterTransitionBlock: kotlin.jvm.internal.x,
        iconSize: QrContentViewModel,
        cornerRadius: ComposeLambda0,
        onShowProgressChange: kotlin.jvm.internal.t_2,
        onShowDatePickerChange: ComposeLambda3
    ) {
        variant = 0
        this.scrollState = scrollState
        this.textStyle = textStyle
        this.roundedCorner = roundedCorner
        this.shape = shape
        this.screenState = screenState
        this.typeFilterState = typeFilterState
        this.paymentState = paymentState
        this.locationState = locationState
        this.redeemState = redeemState
        this.dialogState = dialogState
        this.folderState = folderState
        this.dialogState2 = dialogState2
        this.motion = motion
        this.iconTint = iconTint
        this.setEnterTransitionBlock = setEnterTransitionBlock
        this.iconSize = iconSize
        this.cornerRadius = cornerRadius
        this.onShowProgressChange = onShowProgressChange
        this.onShowDatePickerChange = onShowDatePickerChange
    }

    /**
     * Called with the composer and the changed flags. Every path returns UnitResult.INSTANCE, and
     * the UI is produced only as calls on the composer.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = composerArg as androidx.compose.runtime.k_2
                // When the low two bits of `changed` equal 2 and the composer's y() returns true,
                // only O() is called and nothing below runs. For example, changed = 6 gives 6 and
                // 3 = 2, while changed = 7 gives 3 and the screen is built.
                if (((changed as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).y()) {
                    (composer as androidx.compose.runtime.n_2).O()
                } else {
                    val modifier = ModifierRoot.INSTANCE
                    // The outer column starts from this FillElement. The scroll modifier is
                    // layered on it, and the bar width argument is 12.
                    val fillElement: FillElement = androidx.compose.foundation.layout.c_2.c
                    // The column fills the size and scrolls with scrollState, its bar in the theme
                    // primary colour at 70% alpha.
                    val scrollbarColor = ColorUtils.copy(textStyle.primary, 0.7f)
                    val scrollModifier = FormComponents.verticalScrollWithScrollbar(fillElement, scrollState, scrollbarColor, 12)
                    // The outer column uses formArrangement and formAlignment with 54. The inner
                    // and actions columns below both use topArrangement and columnAlignment with
                    // 0.
                    val outerPolicy = ColumnPolicies.columnPolicy(
                        Arrangements.formArrangement, Alignments.formAlignment, composer, 54
                    )
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    // The key is read before the node starts so it can be compared with the value
                    // I() returns after the setters have begun.
                    val outerKey = composerImpl.P
                    val outerLocals = composerImpl.m()
                    val outerModifier = ModifierMaterializer.materialize(scrollModifier, composer)
                    val nodeFactory = NodeSetters.nodeFactory
                    composerImpl.Y()
                    // The branch on O chooses between passing nodeFactory to l and calling i0. The
                    // four setters below run on both paths.
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    val setPolicy = NodeSetters.setPolicy
                    // Each of the three column nodes receives its setters in the same order:
                    // policy, locals, key hash only when needed, then modifier.
                    androidx.compose.runtime.b_2.C(setPolicy, composer, outerPolicy)
                    val setLocals = NodeSetters.setLocals
                    androidx.compose.runtime.b_2.C(setLocals, composer, outerLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    // a_2.t runs when O is true or when I() returns something other than outerKey.
                    // When neither holds, the key hash setter is not applied for this pass.
                    if (composerImpl.O || composerImpl.I() != outerKey) {
                        com.google.android.gms.measurement.internal.a_2.t(outerKey, composerImpl, outerKey, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    androidx.compose.runtime.b_2.C(setModifier, composer, outerModifier)
                    val fullWidth = 100f
                    // In variant 0 the inner column's modifier is c_2.r with 100f and 700f and
                    // nothing more. Variant 1 wraps the same call in a_2.o with 15f.
                    val columnSize = androidx.compose.foundation.layout.c_2.r(modifier, fullWidth, 700f)
                    val columnArrangement = Arrangements.topArrangement
                    val columnAlignment = Alignments.columnAlignment
                    val columnPolicy = ColumnPolicies.columnPolicy(columnArrangement, columnAlignment, composer, 0)
                    val columnKey = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnModifier = ModifierMaterializer.materialize(columnSize, composer)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    androidx.compose.runtime.b_2.C(setPolicy, composer, columnPolicy)
                    androidx.compose.runtime.b_2.C(setLocals, composer, columnLocals)
                    if (composerImpl.O || composerImpl.I() != columnKey) {
                        com.google.android.gms.measurement.internal.a_2.t(columnKey, composerImpl, columnKey, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(setModifier, composer, columnModifier)

                    // The non-null cast throws if the state holds null or a non-String, so
                    // screenState must be seeded with text before the first composition.
                    val screenValue = screenState.value as String
                    // Each cached callback is read between U with its own integer and a matching
                    // p(false). Moving or sharing these integers would mix up which object comes
                    // back.
                    composerImpl.U(1475291840)
                    var screenChange: Any? = composerImpl.I()
                    val empty = androidx.compose.runtime.j.a
                    // The value read back is compared by identity with the sentinel `empty`. Only
                    // on a match is a new StateSetterLambda built over screenState and passed to
                    // f0; otherwise the object from I() is cast and used as it stands.
                    if (screenChange === empty) {
                        screenChange = StateSetterLambda(screenState, 10)
                        composerImpl.f0(screenChange)
                    }
                    // Passed to the field as its change callback. typeFilterState's text and its
                    // action lambda go in later as the field's trailing value and action.
                    val onScreenChange = screenChange as ComposeLambda1
                    composerImpl.p(false)
                    val typeFilterValue = typeFilterState.value as String
                    composerImpl.U(1475299187)
                    var typeFilterAction: Any? = composerImpl.I()
                    if (typeFilterAction === empty) {
                        typeFilterAction = FieldAction(typeFilterState, 29)
                        composerImpl.f0(typeFilterAction)
                    }
                    val onTypeFilterAction = typeFilterAction as ComposeLambda0
                    composerImpl.p(false)
                    // The first field uses label form_field_1, the literal 1 and false. The
                    // payment field below uses 3, and variant 1's extra field uses 7 and true.
                    FormComponents.StyledTextField(
                        screenValue, onScreenChange, R.string.form_field_1, null, null, null, 1, typeFilterValue, false,
                        onTypeFilterAction, composer, 806879280, 312
                    )

                    val paymentValue = paymentState.value as String
                    composerImpl.U(1475306254)
                    var paymentChange: Any? = composerImpl.I()
                    if (paymentChange === empty) {
                        // The payment field's change callback is an EventStateSetterLambda, while
                        // the screen field above uses StateSetterLambda. Both are built only on
                        // the empty sentinel.
                        paymentChange = EventStateSetterLambda(paymentState, 15)
                        composerImpl.f0(paymentChange)
                    }
                    val onPaymentChange = paymentChange as ComposeLambda1
                    composerImpl.p(false)
                    val locationValue = locationState.value as String
                    composerImpl.U(1475318035)
                    var locationAction: Any? = composerImpl.I()
                    if (locationAction === empty) {
                        locationAction = StateActionLambda(locationState, 0)
                        composerImpl.f0(locationAction)
                    }
                    val onLocationAction = locationAction as ComposeLambda0
                    composerImpl.p(false)
                    // Shows paymentState's text with label form_field_3. locationState's text and
                    // its StateActionLambda are the trailing value and action.
                    FormComponents.StyledTextField(
                        paymentValue, onPaymentChange, R.string.form_field_3, null, null, null, 3, locationValue, false,
                        onLocationAction, composer, 806879280, 312
                    )

                    // Character counter, aligned under the field
                    val counterText = "${(paymentState.value as String).length} / 13"
                    // counterText is rebuilt from paymentState every pass. For example, "abc"
                    // gives "3 / 13"; the 13 is fixed text, and this call does not cap the length.
                    val counterAlignment = Alignments.counterAlignment
                    // Only the text, the padded alignment modifier and a 12 sp size are set. The
                    // remaining arguments are zeros and nulls.
                    AppText.Text(
                        counterText,
                        androidx.compose.foundation.layout.a_2.o(
                            HorizontalAlignElement(counterAlignment), 0f, 0f, 30f, 0f, 11
                        ),
                        0L, null, TypeResources.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 24576, 0, 262124
                    )

                    val redeemValue = redeemState.value as String
                    composerImpl.U(1475333249)
                    var redeemChange: Any? = composerImpl.I()
                    if (redeemChange === empty) {
                        redeemChange = EventStateSetterLambda(redeemState, 16)
                        composerImpl.f0(redeemChange)
                    }
                    val onRedeemChange = redeemChange as ComposeLambda1
                    composerImpl.p(false)
                    // The redeem TextInput has no trailing value (null). The dialog TextInput
                    // below passes folderState's text in that position.
                    FormComponents.TextInput(
                        redeemValue, onRedeemChange, R.string.form_field_4, null, null, null, 3, null, null, composer,
                        1572912, 440
                    )

                    val dialogValue = dialogState.value as String
                    composerImpl.U(1475342175)
                    var dialogChange: Any? = composerImpl.I()
                    if (dialogChange === empty) {
                        dialogChange = StateSetterLambda(dialogState, 17)
                        composerImpl.f0(dialogChange)
                    }
                    val onDialogChange = dialogChange as ComposeLambda1
                    composerImpl.p(false)
                    // Here folderState is read with a non-null String cast, so in variant 0 it
                    // must hold text, unlike variant 1 where it is an H0_2.
                    FormComponents.TextInput(
                        dialogValue, onDialogChange, R.string.form_field_2, null, null, null, 1, folderState.value as String,
                        null, composer, 1572912, 312
                    )

                    val spacing = 10f
                    // Adds the 10f spacer before the ad gate under key 1475351603.
                    // addSpacerAfterToggle below adds the matching space after it.
                    SpacerHelpers.addSpacer(modifier, spacing, composer, composerImpl, 1475351603)
                    val adState = dialogState2 as androidx.compose.runtime.X_2<Any?>
                    // A true value hides the gate outright, whatever the screen size or count.
                    val adHidden = adState.value as Boolean
                    // Ad gate: only on tall screens once the count has reached the limit
                    if (!adHidden) {
                        val screenHeight = MainActivity.screenHeightDp
                        // Needs a height above 610 dp. For example, 640 passes and 600 skips the
                        // gate; a height of 0 is excluded by both tests.
                        if (screenHeight != 0f && screenHeight > 610f) {
                            val config: AppConfig = AppUtils.config
                            // Both numbers come from AppUtils.config with this Context. With count
                            // 5 and limit 5 the gate shows, and with count 4 it doesn't.
                            if (config.count(roundedCorner) >= config.limit(roundedCorner)) {
                                AdViews.RewardAdGate(null, roundedCorner, shape, false, composer, 3072)
                            }
                        }
                    }
                    SpacerHelpers.addSpacerAfterToggle(composerImpl, false, modifier, spacing, composer)
                    // This p(true) comes after the inner column's contents and before the actions
                    // column is started, so the actions column is emitted after the inner one.
                    composerImpl.p(true)

                    // The two choices differ only in the second number given to c_2.r. A width of
                    // 385 dp or less gives 350f and anything wider gives 450f, so 386 gives 450f.
                    // Both are followed by a_2.o with 20f.
                    val actionsSize = if (MainActivity.screenWidthDp <= 385f)
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.c_2.r(modifier, fullWidth, 350f), 0f, 0f, 0f, 20f, 7
                        )
                    else
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.c_2.r(modifier, fullWidth, 450f), 0f, 0f, 0f, 20f, 7
                        )
                    val actionsPolicy = ColumnPolicies.columnPolicy(columnArrangement, columnAlignment, composer, 0)
                    val actionsKey = composerImpl.P
                    val actionsLocals = composerImpl.m()
                    val actionsModifier = ModifierMaterializer.materialize(actionsSize, composer)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    androidx.compose.runtime.b_2.C(setPolicy, composer, actionsPolicy)
                    androidx.compose.runtime.b_2.C(setLocals, composer, actionsLocals)
                    if (composerImpl.O || composerImpl.I() != actionsKey) {
                        com.google.android.gms.measurement.internal.a_2.t(actionsKey, composerImpl, actionsKey, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(setModifier, composer, actionsModifier)
                    // The ActionRow's content gets the transition block, view model, cornerRadius,
                    // the progress callback and all six text states. It does not get adState.
                    val primaryActions = FormActionsContent(
                        setEnterTransitionBlock, iconSize, cornerRadius, typeFilterState, locationState, folderState,
                        roundedCorner, onShowProgressChange, dialogState, screenState, paymentState, redeemState
                    )
                    FormComponents.ActionRow(0, primaryActions, composer, motion)
                    // Built with a different argument order. It adds onShowDatePickerChange and
                    // adState, so this content can see the same flag that hides the ad gate.
                    val secondaryActions = FormActionsContent(
                        roundedCorner, onShowDatePickerChange, setEnterTransitionBlock, typeFilterState, locationState,
                        folderState, onShowProgressChange, dialogState, screenState, paymentState, redeemState, adState
                    )
                    // iconTint and motion are passed straight through. The ActionRow above gets
                    // motion too, with 0 as its first argument.
                    FormComponents.ProductShareAction(iconTint, secondaryActions, motion, composer, 0)
                    // These last two p(true) calls come after the actions column and close out the
                    // pass. Together with the one above, three p(true) calls follow the three Y()
                    // calls.
                    composerImpl.p(true)
                    composerImpl.p(true)
                }
                // Returned both after a full build and after the skip branch.
                return UnitResult.INSTANCE
            }
            else -> {
                val composer = composerArg as androidx.compose.runtime.k_2
                if (((changed as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).y()) {
                    (composer as androidx.compose.runtime.n_2).O()
                } else {
                    val modifier = ModifierRoot.INSTANCE
                    val fillElement: FillElement = androidx.compose.foundation.layout.c_2.c
                    // Builds the same scrolling outer column as variant 0: same FillElement, same
                    // 70% primary scrollbar colour and the same 54 policy.
                    val scrollbarColor = ColorUtils.copy(textStyle.primary, 0.7f)
                    val scrollModifier = FormComponents.verticalScrollWithScrollbar(fillElement, scrollState, scrollbarColor, 12)
                    val outerPolicy = ColumnPolicies.columnPolicy(
                        Arrangements.formArrangement, Alignments.formAlignment, composer, 54
                    )
                    val composerImpl = composer as androidx.compose.runtime.n_2
                    val outerKey = composerImpl.P
                    val outerLocals = composerImpl.m()
                    val outerModifier = ModifierMaterializer.materialize(scrollModifier, composer)
                    val nodeFactory = NodeSetters.nodeFactory
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    val setPolicy = NodeSetters.setPolicy
                    androidx.compose.runtime.b_2.C(setPolicy, composer, outerPolicy)
                    val setLocals = NodeSetters.setLocals
                    androidx.compose.runtime.b_2.C(setLocals, composer, outerLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composerImpl.O || composerImpl.I() != outerKey) {
                        com.google.android.gms.measurement.internal.a_2.t(outerKey, composerImpl, outerKey, setKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    androidx.compose.runtime.b_2.C(setModifier, composer, outerModifier)
                    val fullWidth = 100f
                    // Unlike variant 0, the inner column's c_2.r result is wrapped in a_2.o with
                    // 15f.
                    val columnSize = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c_2.r(modifier, fullWidth, 700f), 0f, 0f, 0f, 15f, 7
                    )
                    val columnArrangement = Arrangements.topArrangement
                    val columnAlignment = Alignments.columnAlignment
                    val columnPolicy = ColumnPolicies.columnPolicy(columnArrangement, columnAlignment, composer, 0)
                    val columnKey = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnModifier = ModifierMaterializer.materialize(columnSize, composer)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    androidx.compose.runtime.b_2.C(setPolicy, composer, columnPolicy)
                    androidx.compose.runtime.b_2.C(setLocals, composer, columnLocals)
                    if (composerImpl.O || composerImpl.I() != columnKey) {
                        com.google.android.gms.measurement.internal.a_2.t(columnKey, composerImpl, columnKey, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(setModifier, composer, columnModifier)

                    val screenValue = screenState.value as String
                    composerImpl.U(202812623)
                    var screenChange: Any? = composerImpl.I()
                    val empty = androidx.compose.runtime.j.a
                    if (screenChange === empty) {
                        // In this variant the screen field's change callback is an
                        // EventStateSetterLambda, where variant 0 uses StateSetterLambda.
                        screenChange = EventStateSetterLambda(screenState, 0)
                        composerImpl.f0(screenChange)
                    }
                    val onScreenChange = screenChange as ComposeLambda1
                    composerImpl.p(false)
                    // Cast to `String?`, so a null here is passed on to the field rather than
                    // failing the cast.
                    val typeFilterValue = typeFilterState.value as String?
                    composerImpl.U(202819394)
                    var typeFilterAction: Any? = composerImpl.I()
                    if (typeFilterAction === empty) {
                        typeFilterAction = StateActionLambda(typeFilterState, 14)
                        composerImpl.f0(typeFilterAction)
                    }
                    val onTypeFilterAction = typeFilterAction as ComposeLambda0
                    composerImpl.p(false)
                    // Same field shape as variant 0's first field but labelled form_field_1b. Its
                    // action is a StateActionLambda over typeFilterState.
                    FormComponents.StyledTextField(
                        screenValue, onScreenChange, R.string.form_field_1b, null, null, null, 1, typeFilterValue, false,
                        onTypeFilterAction, composer, 806879280, 312
                    )

                    // Extra field, shown only for two of the options
                    composerImpl.U(202823217)
                    val paymentValueState: androidx.compose.runtime.W0_2<*> = paymentState
                    val paymentValue = paymentValueState.value as String
                    // The match is exact string equality with the text the Context resolves for
                    // R.string.wifi_wpa or R.string.wifi_wep. For example, a value that differs
                    // only in letter case does not show the extra field.
                    val matchesFirstOption = paymentValue == roundedCorner.getString(R.string.wifi_wpa)
                    if (matchesFirstOption ||
                        (paymentValueState.value as String) == roundedCorner.getString(R.string.wifi_wep)
                    ) {
                        // Created only inside the condition. When the selected option changes away
                        // from both strings, these two cached lambdas are not read on that pass.
                        val locationValue = locationState.value as String
                        composerImpl.U(202831086)
                        var locationChange: Any? = composerImpl.I()
                        if (locationChange === empty) {
                            locationChange = EventStateSetterLambda(locationState, 2)
                            composerImpl.f0(locationChange)
                        }
                        val onLocationChange = locationChange as ComposeLambda1
                        composerImpl.p(false)
                        val redeemValue = redeemState.value as String?
                        composerImpl.U(202840009)
                        var redeemAction: Any? = composerImpl.I()
                        if (redeemAction === empty) {
                            redeemAction = StateActionLambda(redeemState, 15)
                            composerImpl.f0(redeemAction)
                        }
                        val onRedeemAction = redeemAction as ComposeLambda0
                        composerImpl.p(false)
                        // The extra field uses label form_field_5, the literal 7 and true, with
                        // redeemState's text and action as its trailing value and action.
                        FormComponents.StyledTextField(
                            locationValue, onLocationChange, R.string.form_field_5, null, null, null, 7, redeemValue, true,
                            onRedeemAction, composer, 907542576, 56
                        )
                    }
                    // This p(false) closes the group opened by U(202823217) before the condition.
                    // It runs whether or not the extra field was drawn.
                    composerImpl.p(false)

                    // Resolved through the composer with ResourceProvider instead of
                    // Context.getString, which the option comparisons above use.
                    val title = ResourceProvider.getStringAt(R.string.form_section_title, composer)
                    val titlePadding = androidx.compose.foundation.layout.a_2.l(modifier, 30f, 8)
                    val titleSize = TypeResources.sp(15)
                    // Drawn at 15 sp with the font from so_text_weight_600. It uses a fixed colour
                    // from ColorFactory and a TextStyleSpec holding an empty TextDecorationSpec.
                    AppText.Text(
                        title, titlePadding, ColorFactory.colorOf(4280229663L), null, titleSize, null,
                        FontFamilies.of(TypeResources.font(R.font.so_text_weight_600)), 0L, null, null, 0L, 0, false, 1, 0, null,
                        TextStyleSpec(0L, 0L, null, 0L, 0, 0L, TextDecorationSpec(), 16252927),
                        composer, 25008, 24576, 114536
                    )
                    // A Spacer whose modifier is c_2.e with 1f, placed between the title and the
                    // option selector.
                    Spacers.Spacer(androidx.compose.foundation.layout.c_2.e(modifier, 1f), composer)

                    val optionValue = paymentValueState.value as String
                    composerImpl.U(202867440)
                    // Unlike the other callbacks, this one is rebuilt when i(roundedCorner)
                    // returns true as well as when the sentinel comes back. This keeps the Context
                    // inside OptionChangeLambda in step with the field.
                    val contextChanged = composerImpl.i(roundedCorner)
                    var optionChange: Any? = composerImpl.I()
                    val optionFolderState = folderState as androidx.compose.runtime.H0_2
                    if (contextChanged || optionChange === empty) {
                        // The callback holds the Context, the selected-option state, folderState
                        // as H0_2, screenState and locationState, so choosing an option can reach
                        // all four.
                        optionChange = OptionChangeLambda(
                            roundedCorner, paymentValueState, optionFolderState, screenState, locationState, 5
                        )
                        composerImpl.f0(optionChange)
                    }
                    val onOptionChange = optionChange as ComposeLambda1
                    composerImpl.p(false)
                    // The selector shows paymentState's current text. That same value decides, on
                    // the next pass, whether the extra field above is drawn.
                    OptionSelectors.optionSelector(optionValue, onOptionChange, composer, 0)

                    val spacing = 10f
                    SpacerHelpers.addSpacer(modifier, spacing, composer, composerImpl, 202883593)
                    // Ad gate: only on tall screens once the count has reached the limit
                    if (!(dialogState.value as Boolean)) {
                        // Same height and count test as variant 0. Here the hide flag is
                        // dialogState's Boolean, whereas variant 0 uses the state held in
                        // dialogState2.
                        val screenHeight = MainActivity.screenHeightDp
                        if (screenHeight != 0f && screenHeight > 610f) {
                            val config: AppConfig = AppUtils.config
                            if (config.count(roundedCorner) >= config.limit(roundedCorner)) {
                                AdViews.RewardAdGate(null, roundedCorner, shape, false, composer, 3072)
                            }
                        }
                    }
                    SpacerHelpers.addSpacerAfterToggle(composerImpl, false, modifier, spacing, composer)
                    // This p(true) follows the inner column's contents, as in variant 0, before
                    // the actions column begins.
                    composerImpl.p(true)

                    // Same width split as variant 0: 385 dp or less gives 350f, wider gives 450f,
                    // each followed by 20f through a_2.o.
                    val actionsSize = if (MainActivity.screenWidthDp <= 385f)
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.c_2.r(modifier, fullWidth, 350f), 0f, 0f, 0f, 20f, 7
                        )
                    else
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.c_2.r(modifier, fullWidth, 450f), 0f, 0f, 0f, 20f, 7
                        )
                    val actionsPolicy = ColumnPolicies.columnPolicy(columnArrangement, columnAlignment, composer, 0)
                    val actionsKey = composerImpl.P
                    val actionsLocals = composerImpl.m()
                    val actionsModifier = ModifierMaterializer.materialize(actionsSize, composer)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.i0()
                    }
                    androidx.compose.runtime.b_2.C(setPolicy, composer, actionsPolicy)
                    androidx.compose.runtime.b_2.C(setLocals, composer, actionsLocals)
                    if (composerImpl.O || composerImpl.I() != actionsKey) {
                        com.google.android.gms.measurement.internal.a_2.t(actionsKey, composerImpl, actionsKey, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(setModifier, composer, actionsModifier)
                    // In this variant dialogState2 holds an x, so it is cast to that type here.
                    // Both action contents receive it.
                    val adRef = dialogState2 as kotlin.jvm.internal.x
                    // The primary content gets the x, the H0_2 folderState and five of the states
                    // but not paymentState. It is shown in the ActionRow.
                    val primaryActions = OptionFormActionsContent(
                        setEnterTransitionBlock, iconSize, adRef, cornerRadius, typeFilterState, redeemState,
                        roundedCorner, onShowProgressChange, optionFolderState, screenState, locationState
                    )
                    FormComponents.ActionRow(0, primaryActions, composer, motion)
                    // Adds onShowDatePickerChange and dialogState, the Boolean that hides the ad
                    // gate, and is shown through ProductShareAction with iconTint.
                    val secondaryActions = OptionFormActionsContent(
                        roundedCorner, onShowDatePickerChange, setEnterTransitionBlock, adRef, typeFilterState,
                        redeemState, onShowProgressChange, optionFolderState, screenState, locationState, dialogState
                    )
                    FormComponents.ProductShareAction(iconTint, secondaryActions, motion, composer, 0)
                    composerImpl.p(true)
                    composerImpl.p(true)
                }
                // Returned both after building variant 1 and after the skip branch.
                return UnitResult.INSTANCE
            }
        }
    }

    /**
     * Always yields variant 1. folderState must be an H0_2 and dialogState2 an x, matching the
     * casts in `invoke`'s second branch.
     */
    constructor(
        scrollState: ScrollState,
        textStyle: ThemeColors,
        roundedCorner: Context,
        shape: Activity,
        screenState: androidx.compose.runtime.X_2<*>,
        typeFilterState: androidx.compose.runtime.X_2<*>,
        paymentState: androidx.compose.runtime.X_2<*>,
        locationState: androidx.compose.runtime.X_2<*>,
        redeemState: androidx.compose.runtime.X_2<*>,
        folderState: androidx.compose.runtime.H0_2,
        dialogState: androidx.compose.runtime.X_2<*>,
        motion: Boolean,
        iconTint: Boolean,
        setEnterTransitionBlock: kotlin.jvm.internal.x,
        iconSize: QrContentViewModel,
        dialogState2: kotlin.jvm.internal.x,
        cornerRadius: ComposeLambda0,
        onShowProgressChange: kotlin.jvm.internal.t_2,
        onShowDatePickerChange: ComposeLambda3
    ) {
        variant = 1
        this.scrollState = scrollState
        this.textStyle = textStyle
        this.roundedCorner = roundedCorner
        this.shape = shape
        this.screenState = screenState
        this.typeFilterState = typeFilterState
        this.paymentState = paymentState
        this.locationState = locationState
        this.redeemState = redeemState
        // Stored in the X_2-typed field. `invoke`'s second branch casts it back to H0_2 before
        // handing it to the option callback and action contents.
        this.folderState = folderState
        this.dialogState = dialogState
        this.motion = motion
        this.iconTint = iconTint
        this.setEnterTransitionBlock = setEnterTransitionBlock
        this.iconSize = iconSize
        this.dialogState2 = dialogState2
        this.cornerRadius = cornerRadius
        this.onShowProgressChange = onShowProgressChange
        this.onShowDatePickerChange = onShowDatePickerChange
    }
}
