/*
 * Renders one of seven composable bodies, chosen by kind, behind a single ThreeArgFunction whose
 * invoke receives a scope or value, a composer and an int of changed flags. The four stored values
 * carry each body's inputs and are cast to different types per kind, so the caller must pair kind
 * with matching values, as the secondary constructor does for kind 1. Most branches first test the
 * flags to decide whether to skip. They then build callback objects only when their inputs report
 * a change or the cached slot still holds the empty marker, and pass them to shared widgets such
 * as buttons, dialogs, menu items and ad views. Every branch returns UnitResult.instance.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import R0.d
import ads.AdConfigs
import ads.AdContentLambda
import ads.AdViews
import ads.ContentAdLayout
import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.HorizontalAlignElement
import animation.AnimatableFactory
import animation.FloatAnimatable
import animation.state
import animation.valueState
import com.google.android.gms.ads.nativead.NativeAd
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import components.AppIcons
import components.AppStrings
import app.ui.FavoriteToggleAction2
import app.ui.MenuSingletons
import core.UnitResult
import dialogs.DialogLambda
import foundation.Arrangements
import foundation.BoxLayout
import androidx.compose.foundation.layout.ColumnScope
import app.layout.ColumnPolicies
import foundation.RowPolicies
import foundation.RowWeights
import functions.NoArgFunction
import functions.OneArgFunction
import functions.ThreeArgFunction
import functions.TwoArgFunction
import graphics.ColorFactory
import graphics.ColorValues
import helpers.ComposeHelpers
import app.ui2.ActionMenuCallback
import lambdas.ComposableLambdas
import motion.MotionToken
import S2.v_2 as Navigator
import prefs.Preferences
import prefs.readFlag
import helpers.dialog
import app.ui.screens.ComposeSingletons
import app.ui.screens.ScanResultHandler
import screens.ScreenContentLambdaBox
import semantics.SemanticsModifiers
import style.TextAlignment
import theme.ThemeColors
import ui.Alignments
import ui.ComposedModifiers
import ui.ModifierRoot
import app.qrcode.DataListViewModel
import widgets.Fonts
import widgets.SettingsCards
import window.SizeClass
import window.SizeClasses
import window.value
import androidx.compose.runtime.I
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.U
import androidx.compose.runtime.Y
import androidx.compose.runtime.f
import androidx.compose.runtime.f0
import androidx.compose.runtime.g
import androidx.compose.runtime.getValue
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.s
import androidx.compose.runtime.y
import androidx.compose.runtime.P
import com.briletia.qr.barcode.scanner.reader.generator.R

// Several composable content lambdas sharing one class; [kind] selects the body.
class ScreenContentLambda2(val value1: Any?, val value2: Any?, val context: Any?, val host: Any?, val kind: Int) : ThreeArgFunction {
    /**
     * Fixes kind to 1. That branch reads nativeAdState as value1 (the ad, shown when non-null),
     * adFailedState as value2 (a Boolean that forces the fallback when true), context as the
     * Context for the ad request and activity as the host Activity.
     */
    constructor(
        nativeAdState: androidx.compose.runtime.X_2<*>,
        adFailedState: androidx.compose.runtime.X_2<*>,
        context: Context,
        activity: Activity
    ) : this(nativeAdState, adFailedState, context, activity, 1)

    /**
     * p1 is a TwoArgFunction in kind 0, a Boolean in kind 3 and a ColumnScope in the other
     * branches. p2 is cast to the composer in every branch, and p3 is the changed-flags number. A
     * value of the wrong type for the chosen kind throws ClassCastException at the cast.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifierRoot = ModifierRoot.instance
        // The empty marker. Every cached slot below is compared to it by identity, and a match
        // means nothing was stored yet, so the object is built and stored even when no input
        // reported a change.
        val empty = androidx.compose.runtime.j.a
        val unit = UnitResult.instance
        when (kind) {
        // Kind 0 wraps content in a box whose two animated values and semantics callback all
        // depend on the selected flag, and rebuilds each cached effect only when its own inputs
        // change.
        0 -> {
                val zero = 0.0f
                val content = p1 as TwoArgFunction
                val composer = p2 as androidx.compose.runtime.k_2
                var changedFlags = (p3 as Number).toInt()
                // When bits 1 and 2 are both zero the caller gave no verdict on content, so one is
                // computed here: i(content) true adds 4, false adds 2. Example: flags 0 with i
                // returning false become 2.
                if ((changedFlags and 6) == 0) {
                    changedFlags =
                        changedFlags or if ((composer as androidx.compose.runtime.n_2).i(content)) 4 else 2
                }
                // 0x13 keeps bits 0, 1 and 4, and only the exact pattern 18 (bits 1 and 4 set, bit
                // 0 clear) marks the call as skippable. Example: flags 18 give 18 and 19 = 18, so
                // shouldRender is false; flags 20 give 16, so it is true.
                val shouldRender = (changedFlags and 0x13) != 18
                val impl = composer as androidx.compose.runtime.n_2
                // L receives bit 0 and shouldRender; when it returns false the else branch calls O
                // and nothing inside the box is emitted.
                if (impl.L(changedFlags and 1, shouldRender)) {
                    val actions = value2 as DataListItemKey
                    val handler = value1 as DataListItemKey
                    // selected is the result of l_2.b on value1 and value2. It drives both start
                    // values, both effects and the semantics callback, and is passed to h in every
                    // key check below, so a flip rebuilds each of those cached objects.
                    val selected = kotlin.jvm.internal.l_2.b(handler, actions)
                    val anim = ButtonIconContent.motionSpec(MotionToken.FastEffects, impl)
                    val handlerChanged = impl.g(handler)
                    val itemClick = context as ClickListener
                    val scaleScope = handlerChanged or impl.i(itemClick)
                    var scaleAction = impl.I()
                    if (scaleScope || scaleAction === empty) {
                        // ActionCallback kind 0 captures the handler key and the ClickListener. It
                        // is rebuilt when g(handler) or i(itemClick) is true, then passed to the
                        // first effect as onScale.
                        scaleAction = ActionCallback(0, handler, itemClick)
                        impl.f0(scaleAction)
                    }
                    val onScale = scaleAction as NoArgFunction
                    var scaleObj = impl.I()
                    if (scaleObj === empty) {
                        // Created only on the first pass and never rebuilt by later input changes:
                        // the start value is 1.0 when not selected and 0 when selected. Later
                        // flips of selected reach this holder only through the effect below, which
                        // receives it.
                        scaleObj = AnimatableFactory.animatable(if (!selected) 1.0f else zero)
                        impl.f0(scaleObj)
                    }
                    val scaleHolder = scaleObj as FloatAnimatable
                    val scaleKey: Boolean = selected
                    val scaleKeyScope =
                        impl.i(scaleHolder) or impl.h(selected) or impl.i(anim) or impl.g(onScale)
                    var animRef = impl.I()
                    if (scaleKeyScope || animRef === empty) {
                        animRef = ScreenContentLambda2Effect(
                            scaleHolder,
                            selected,
                            anim,
                            onScale,
                            null
                        )
                        impl.f0(animRef)
                    }
                    // The effect is passed to b_2.f together with the composer and selected as its
                    // key.
                    androidx.compose.runtime.b_2.f(animRef as TwoArgFunction, impl, scaleKey)
                    val scale = scaleHolder.state
                    val selection = ButtonIconContent.motionSpec(MotionToken.FastSpatial, impl)
                    var selectionObj = impl.I()
                    if (selectionObj === empty) {
                        // Same first-pass rule as the first holder, but the selected start value
                        // is 0.8 instead of 0. Example: an item first shown selected starts at 0.8
                        // here and at 0 in the first holder.
                        selectionObj = AnimatableFactory.animatable(if (!selected) 1.0f else 0.8f)
                        impl.f0(selectionObj)
                    }
                    val selectionHolder = selectionObj as FloatAnimatable
                    val selectionKey: Boolean = selected
                    val selectionScope =
                        impl.i(selectionHolder) or impl.h(selected) or impl.i(selection)
                    var selectionRef = impl.I()
                    if (selectionScope || selectionRef === empty) {
                        // Unlike the first effect this one takes no callback, so onScale is absent
                        // from its key check.
                        selectionRef = ScreenContentLambda2Effect2(
                            selectionHolder,
                            selected,
                            selection,
                            null
                        )
                        impl.f0(selectionRef)
                    }
                    androidx.compose.runtime.b_2.f(selectionRef as TwoArgFunction, impl, selectionKey)
                    val selectionValue = selectionHolder.state
                    // The second holder's current value is passed twice and the first holder's
                    // value third. Both are read through valueState each time this body runs.
                    val selectionMod = androidx.compose.ui.graphics.a_2.b(
                        ModifierRoot.instance,
                        ((selectionValue.valueState as androidx.compose.runtime.L0_2<*>).getValue() as Number).toFloat(),
                        ((selectionValue.valueState as androidx.compose.runtime.L0_2<*>).getValue() as Number).toFloat(),
                        ((scale.valueState as androidx.compose.runtime.L0_2<*>).getValue() as Number).toFloat(),
                        0.0f,
                        0.0f,
                        null,
                        false,
                        131064
                    )
                    // The semantics callback captures selected, the String in host and the handler
                    // key, so a change in any of those rebuilds it.
                    val selectedChanged = impl.h(selected) or impl.g(handler)
                    val value = host as String
                    val clickScope = selectedChanged or impl.g(value)
                    var clickAction = impl.I()
                    if (clickScope || clickAction === empty) {
                        clickAction = ScreenContentLambda2Effect3(
                            selected,
                            value,
                            handler
                        )
                        impl.f0(clickAction)
                    }
                    val clickMod = SemanticsModifiers.semantics(
                        selectionMod,
                        false,
                        clickAction as OneArgFunction
                    )
                    // Box around the item content
                    val measurePolicy = BoxLayout.measurePolicy(Alignments.topStart, false)
                    val keyHash = impl.P
                    val localMap = impl.m()
                    val materialized = ComposedModifiers.materialize(clickMod, impl)
                    val factory = q1.j.b
                    // Opens the box node: when impl.O is true the node is made from the factory
                    // q1.j.b, otherwise i0 is called. The setters that follow apply measure
                    // policy, local map, key hash and modifier, in that order.
                    impl.Y()
                    if (impl.O) {
                        impl.l(factory)
                    } else {
                        impl.i0()
                    }
                    androidx.compose.runtime.b_2.C(q1.j.f, impl, measurePolicy)
                    androidx.compose.runtime.b_2.C(q1.j.e, impl, localMap)
                    val setKeyHash = q1.j.g
                    // The key hash is written only when impl.O is true or the stored value differs
                    // from keyHash; an equal stored hash skips the call.
                    if (impl.O || !kotlin.jvm.internal.l_2.b(impl.I(), keyHash)) {
                        com.google.android.gms.measurement.internal.a_2.t(keyHash, impl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.b_2.C(q1.j.d, impl, materialized)
                    // content runs after the setters and before p(true), so its output sits inside
                    // this box. The mask 0xe passes bits 1 to 3 of the flags. Example: flags 22
                    // pass 22 and 14 = 6.
                    content.invoke(impl, changedFlags and 0xe)
                    impl.p(true)
                } else {
                    impl.O()
                }
                return unit

        }
        // Kind 1 lays out an ad card: a full-width column with horizontal padding, an ad badge
        // image, then either the native ad or a fallback layout.
        1 -> {
                p1 as ColumnScope
                val composer = p2 as androidx.compose.runtime.k_2
                val changedFlags = (p3 as Number).toInt()
                // 0x11 keeps bits 0 and 4, and only 16 (bit 4 set, bit 0 clear) allows skipping,
                // and then only when y() is true, in which case O is called and the branch returns
                // without emitting. Example: flags 17 mask to 17, never 16, so the card is drawn.
                if ((changedFlags and 0x11) == 16) {
                    val skipper = composer as androidx.compose.runtime.n_2
                    if (skipper.y()) {
                        skipper.O()
                        return unit
                    }
                }
                val companion = ModifierRoot.instance
                val cardScopeContent = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.d(companion, 1.0f),
                    AdViews.horizontalPadding
                )
                val contentScope = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
                val impl = composer as androidx.compose.runtime.n_2
                val keyHash = impl.P
                val localMap = impl.m()
                val scope = ComposedModifiers.materialize(cardScopeContent, composer)
                val factory = q1.j.b
                impl.Y()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                androidx.compose.runtime.b_2.C(q1.j.f, composer, contentScope)
                androidx.compose.runtime.b_2.C(q1.j.e, composer, localMap)
                val setKeyHash = q1.j.g
                if (impl.O || !kotlin.jvm.internal.l_2.b(impl.I(), keyHash)) {
                    com.google.android.gms.measurement.internal.a_2.t(keyHash, impl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.C(q1.j.d, composer, scope)
                val header = androidx.compose.foundation.layout.a_2.o(
                    companion,
                    0.0f,
                    0.0f,
                    0.0f,
                    AdViews.horizontalPadding,
                    7
                )
                // The badge's only non-zero padding is AdViews.horizontalPadding, the same value
                // used for the card's own padding.
                ComposeHelpers.image(
                    AppIcons.icon(R.drawable.ic_ad_badge, composer),
                    "Advertisement",
                    header,
                    null,
                    null,
                    0.0f,
                    composer,
                    48,
                    120
                )
                val content: androidx.compose.runtime.W0_2<*> = value1 as androidx.compose.runtime.X_2<*>
                // Show the loaded native ad unless it failed; otherwise the fallback layout
                if (content.getValue() != null && !((value2 as androidx.compose.runtime.X_2<*>).getValue() as Boolean)) {
                    // Each path opens its own key with U and closes with p(false), so the two ad
                    // paths sit in separate groups.
                    impl.U(735444578)
                    val nativeAd = content.getValue()!!
                    AdViews.NativeAdCompact(
                        nativeAd as NativeAd,
                        composer,
                        0
                    )
                    impl.p(false)
                } else {
                    impl.U(735561541)
                    val defaultConfig = AdConfigs.defaultConfig
                    val ctx = context as Context
                    // The fallback builds its request from the Context through
                    // AdConfigs.forContext and shows ContentAdLayout with the host Activity.
                    val request = AdConfigs.forContext(ctx)
                    AdViews.ContentAdLayout(
                        ctx,
                        host as Activity,
                        request,
                        composer,
                        0
                    )
                    impl.p(false)
                }
                // Closes the column opened before the badge image.
                impl.p(true)
                return unit

        }
        // Kind 2 lays out a centred column holding two animated slots, then a title, a preview
        // label and a button whose click object captures the Activity and Context.
        2 -> {
                p1 as ColumnScope
                val composer = p2 as androidx.compose.runtime.k_2
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x11) == 16) {
                    val skipper = composer as androidx.compose.runtime.n_2
                    if (skipper.y()) {
                        skipper.O()
                        return unit
                    }
                }
                val cardScopeContent = androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0f)
                val centerHorizontally = Alignments.centerHorizontally
                val contentScope = ColumnPolicies.columnPolicy(Arrangements.top, centerHorizontally, composer, 48)
                val impl = composer as androidx.compose.runtime.n_2
                val keyHash = impl.P
                val localMap = impl.m()
                val scope = ComposedModifiers.materialize(cardScopeContent, composer)
                val factory = q1.j.b
                impl.Y()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                androidx.compose.runtime.b_2.C(q1.j.f, composer, contentScope)
                androidx.compose.runtime.b_2.C(q1.j.e, composer, localMap)
                val setKeyHash = q1.j.g
                if (impl.O || !kotlin.jvm.internal.l_2.b(impl.I(), keyHash)) {
                    com.google.android.gms.measurement.internal.a_2.t(keyHash, impl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.C(q1.j.d, composer, scope)
                val iconAlignment = Alignments.horizontalAlign
                val element = HorizontalAlignElement(iconAlignment)
                val iconState: androidx.compose.runtime.W0_2<*> = host as androidx.compose.runtime.X_2<*>
                val iconVisible = iconState.getValue() as Boolean
                val activity = value2 as Activity
                val colors = value1 as ThemeColors
                // The first call gets iconState's Boolean and the second its negation, so on any
                // pass one receives true and the other false. The first receives content built
                // from the Activity and ThemeColors, the second a shared fallback.
                androidx.compose.animation.b_2.c(
                    iconVisible,
                    element,
                    null,
                    null,
                    null,
                    ComposableLambdas.remember(716985123, AdContentLambda(1, activity, colors), composer),
                    composer,
                    1572870,
                    28
                )
                androidx.compose.animation.b_2.c(
                    !(iconState.getValue() as Boolean),
                    null,
                    null,
                    null,
                    null,
                    ComposeSingletons.fallbackContent,
                    composer,
                    1572870,
                    30
                )
                impl.p(true)
                // The title uses the primary theme colour at 24 sp, with 20 passed as both side
                // paddings and 5 as the bottom value.
                val titleScope = AppStrings.stringAt(R.string.personalized_title, composer)
                val valueFlag = Fonts.family(ComposeHelpers.font(R.font.font_regular))
                val title = androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0f)
                val horizontalPadding = 20f
                val bottomPadding = 5f
                AppText.text(
                    titleScope,
                    androidx.compose.foundation.layout.a_2.o(
                        title,
                        horizontalPadding,
                        0.0f,
                        horizontalPadding,
                        bottomPadding,
                        2
                    ),
                    colors.primaryColor,
                    null,
                    ComposeHelpers.sp(24),
                    null,
                    valueFlag,
                    0L,
                    null,
                    TextAlignment(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    24624,
                    0,
                    260968
                )
                // The label uses the body text colour at 20 sp, with 20 and 10 passed to a_2.l.
                val labelLabel = AppStrings.stringAt(R.string.personalized_preview_label, composer)
                val labelTextStyle = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0f),
                    horizontalPadding,
                    10f
                )
                val labelValue = ComposeHelpers.sp(20)
                val labelAlign = TextAlignment(3)
                AppText.text(
                    labelLabel,
                    labelTextStyle,
                    colors.bodyTextColor,
                    null,
                    labelValue,
                    null,
                    null,
                    0L,
                    null,
                    labelAlign,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    24576,
                    0,
                    261096
                )
                val sharedModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0f),
                    horizontalPadding,
                    15f
                )
                val sharedWidth = ButtonIconContentScope.default
                val sharedColor = ButtonIconContentScope.defaultStyle(colors.primaryColor, 0L, composer, 14)
                // bottomPadding (5) is reused as the first argument here, so changing it shifts
                // the title spacing and this button setting together.
                val shared = ButtonIconContentScope.defaultElevation(
                    bottomPadding,
                    0.0f,
                    0.0f,
                    0.0f,
                    0.0f,
                    30
                )
                // The click object is rebuilt only when the Activity or the Context changes; the
                // theme colours take no part in the check.
                impl.U(-1023807060)
                val activityChanged = impl.i(activity)
                val ctx = context as Context
                val actionKeyScope = activityChanged or impl.i(ctx)
                var onClick = impl.I()
                if (actionKeyScope || onClick === empty) {
                    onClick = ScreenContentLambdaBox(activity, ctx)
                    impl.f0(onClick)
                }
                val clickAction = onClick as NoArgFunction
                impl.p(false)
                ButtonIconContent.button(
                    clickAction,
                    sharedModifier,
                    false,
                    null,
                    sharedColor,
                    shared,
                    null,
                    null,
                    ComposeSingletons.buttonContent,
                    composer,
                    805306368,
                    460
                )
                return unit

        }
        // Kind 3 draws a settings card for a Boolean. It reads a stored flag from Preferences and
        // passes along a result handler built from the Context, the launcher and the Navigator.
        3 -> {
                val checked = p1 as Boolean
                val composer = p2 as androidx.compose.runtime.k_2
                var changedFlags = (p3 as Number).toInt()
                // Same fill-in as kind 0 but using h on the Boolean. Example: flags 0 become 4
                // when h(checked) is true, else 2.
                if ((changedFlags and 6) == 0) {
                    changedFlags =
                        changedFlags or if ((composer as androidx.compose.runtime.n_2).h(checked)) 4 else 2
                }
                // Skippable only when the masked flags equal 18 and y() is true.
                if ((changedFlags and 0x13) == 18) {
                    val skipper = composer as androidx.compose.runtime.n_2
                    if (skipper.y()) {
                        skipper.O()
                        return unit
                    }
                }
                val store = Preferences.instance
                val ctx = value1 as Context
                // Read on every run of this branch rather than cached, so the card gets the value
                // stored at the time it is drawn.
                val isConnected = store.readFlag(ctx)
                val impl = composer as androidx.compose.runtime.n_2
                impl.U(-1543366657)
                val contextChanged = impl.i(ctx)
                val launcher = host as androidx.activity.result.ActivityResultLauncher<android.content.Intent>
                val launcherChanged = contextChanged or impl.i(launcher)
                val hostHandler = value2 as Navigator
                val modifierLambdaScope = launcherChanged or impl.i(hostHandler)
                var modifierRef = impl.I()
                if (modifierLambdaScope || modifierRef === empty) {
                    // ScanResultHandler kind 1 captures the Context, the launcher and the
                    // Navigator; a change in any of the three rebuilds it.
                    modifierRef = ScanResultHandler(ctx, launcher, hostHandler, 1)
                    impl.f0(modifierRef)
                }
                val resultAction = modifierRef as OneArgFunction
                impl.p(false)
                val hostContext = context as Activity
                // The shift moves the Boolean's bits 1 to 3 up to bits 10 to 12, and the 0x1c00
                // mask drops everything else. Example: flags 4 become 2048, which survives the
                // mask, while bit 0 becomes 512 and is cleared.
                SettingsCards.card(
                    value2 as Navigator,
                    hostContext,
                    isConnected,
                    checked,
                    resultAction,
                    impl,
                    (changedFlags shl 9) and 0x1c00
                )
                return unit

        }
        // Kind 4 shows a dialog whose content object is built from ThemeColors, the Context and
        // the two H0_2 states held in context and host.
        4 -> {
                p1 as ColumnScope
                val composer = p2 as androidx.compose.runtime.k_2
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x11) == 16) {
                    val skipper = composer as androidx.compose.runtime.n_2
                    if (skipper.y()) {
                        skipper.O()
                        return unit
                    }
                }
                val impl = composer as androidx.compose.runtime.n_2
                impl.U(-1399841216)
                val colors = value1 as ThemeColors
                val colorsChanged = impl.g(colors)
                val ctx = value2 as Context
                // Only the colours and the Context are checked. The two H0_2 states are taken when
                // the object is built, so replacing only them does not rebuild it.
                val callbackScope = colorsChanged or impl.i(ctx)
                var callbackValue = impl.I()
                if (callbackScope || callbackValue === empty) {
                    callbackValue = DialogLambda(
                        colors,
                        ctx,
                        context as androidx.compose.runtime.H0_2,
                        host as androidx.compose.runtime.H0_2,
                        4
                    )
                    impl.f0(callbackValue)
                }
                val dialogAction = callbackValue as OneArgFunction
                impl.p(false)
                ComposeHelpers.dialog(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    dialogAction,
                    impl,
                    0,
                    511
                )
                return unit

        }
        // Kind 5 emits two dropdown entries for one CreateDataModal: the first runs ActionCallback
        // kind 5, the second FavoriteToggleAction2.
        5 -> {
                p1 as ColumnScope
                val composer = p2 as androidx.compose.runtime.k_2
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x11) == 16) {
                    val skipper = composer as androidx.compose.runtime.n_2
                    if (skipper.y()) {
                        skipper.O()
                        return unit
                    }
                }
                val payloadText = MenuSingletons.menuFirst
                val impl = composer as androidx.compose.runtime.n_2
                impl.U(-225371253)
                val ctx = value1 as Context
                val contextChanged = impl.i(ctx)
                val data = value2 as CreateDataModal
                val handleScope = contextChanged or impl.i(data)
                var payloadValue = impl.I()
                // Rebuilt when the Context or the data changes.
                if (handleScope || payloadValue === empty) {
                    payloadValue = ActionCallback(5, ctx, data)
                    impl.f0(payloadValue)
                }
                val payloadValueObj = payloadValue as NoArgFunction
                impl.p(false)
                DropdownItems.item(
                    payloadText,
                    payloadValueObj,
                    null,
                    MenuSingletons.menuSecond,
                    false,
                    null,
                    null,
                    impl,
                    3078,
                    500
                )
                val payloadAction = MenuSingletons.menuThird
                impl.U(-225335966)
                val dataChanged = impl.i(data)
                val viewModel = context as DataListViewModel
                // The data, the view model and the Context are checked. The X_2 state in host is
                // captured at build time and cannot trigger a rebuild by itself.
                val extraScope = dataChanged or impl.i(viewModel) or impl.i(ctx)
                var extraValue = impl.I()
                if (extraScope || extraValue === empty) {
                    val menuAction = FavoriteToggleAction2(
                        data,
                        viewModel,
                        ctx,
                        host as androidx.compose.runtime.X_2<*>,
                        0
                    )
                    impl.f0(menuAction)
                    extraValue = menuAction
                }
                val extraValueObj = extraValue as NoArgFunction
                impl.p(false)
                DropdownItems.item(
                    payloadAction,
                    extraValueObj,
                    null,
                    MenuSingletons.menuFourth,
                    false,
                    null,
                    null,
                    impl,
                    3078,
                    500
                )
                return unit

        }
        else -> {
                // Any kind outside 0 to 5 lands here: a row with a solid background holding an
                // image and a column of text and a button, each given weight 1.0.
                p1 as ColumnScope
                val composer = p2 as androidx.compose.runtime.k_2
                val changedFlags = (p3 as Number).toInt()
                if ((changedFlags and 0x11) == 16) {
                    val skipper = composer as androidx.compose.runtime.n_2
                    if (skipper.y()) {
                        skipper.O()
                        return unit
                    }
                }
                val cardScopeContent = androidx.compose.foundation.a_2.b(
                    modifierRoot,
                    ColorFactory.of(4280245491L),
                    ColorFactory.rectangle
                )
                val centerVertically = Alignments.centerVertically
                val contentScope = RowPolicies.rowPolicy(Arrangements.start, centerVertically, composer, 48)
                val impl = composer as androidx.compose.runtime.n_2
                val keyHash = impl.P
                val localMap = impl.m()
                val scope = ComposedModifiers.materialize(cardScopeContent, composer)
                val factory = q1.j.b
                impl.Y()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                val setMeasurePolicy = q1.j.f
                androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, contentScope)
                val setLocalMap = q1.j.e
                androidx.compose.runtime.b_2.C(setLocalMap, composer, localMap)
                val setKeyHash = q1.j.g
                if (impl.O || !kotlin.jvm.internal.l_2.b(impl.I(), keyHash)) {
                    com.google.android.gms.measurement.internal.a_2.t(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = q1.j.d
                androidx.compose.runtime.b_2.C(setModifier, composer, scope)
                val columnHeader = RowWeights.weight(modifierRoot, 1.0f)
                ComposeHelpers.image(
                    AppIcons.icon(R.drawable.ic_more_apps, composer),
                    AppStrings.stringAt(R.string.more_apps_title, composer),
                    columnHeader,
                    null,
                    null,
                    0.0f,
                    composer,
                    0,
                    120
                )
                // Column with the tip text and the action button
                val columnModifier = androidx.compose.foundation.layout.a_2.k(
                    RowWeights.weight(modifierRoot, 1.0f),
                    8f
                )
                val bodyScope = ColumnPolicies.columnPolicy(
                    Arrangements.spacedBy(5f),
                    Alignments.centerHorizontally,
                    composer,
                    54
                )
                val columnKeyHash = impl.P
                val columnLocalMap = impl.m()
                val clipShape = ComposedModifiers.materialize(columnModifier, composer)
                // The inner column reuses the row's factory and setters but has its own key hash,
                // local map and modifier. It nests inside the row because the row's node is not
                // closed until the end of the branch.
                impl.Y()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, bodyScope)
                androidx.compose.runtime.b_2.C(setLocalMap, composer, columnLocalMap)
                if (impl.O || !kotlin.jvm.internal.l_2.b(impl.I(), columnKeyHash)) {
                    com.google.android.gms.measurement.internal.a_2.t(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                androidx.compose.runtime.b_2.C(setModifier, composer, clipShape)
                val sizeClass = value1 as SizeClass
                val allSizeClasses = SizeClasses.all
                val sizeValue = sizeClass.value
                // A size value of 0 gives the width fraction 1.0 and any other value gives 0.7.
                // The same test sets the button's fraction and bound below.
                app.ui.StyledText(
                    androidx.compose.foundation.layout.c_2.d(modifierRoot, if (sizeValue == 0) 1.0f else 0.7f),
                    AppStrings.stringAt(
                        if (Preferences.instance.readCount(value2 as Context) >= 3) 2131755448 else 2131755326,
                        composer
                    ),
                    ColorValues.body,
                    ComposeHelpers.sp(14),
                    0L,
                    Fonts.family(ComposeHelpers.font(R.font.font_regular)),
                    0L,
                    TextAlignment(3),
                    0L,
                    0,
                    2,
                    0,
                    null,
                    composer,
                    3456,
                    3072,
                    56176
                )
                val buttonModifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.c_2.d(
                        androidx.compose.foundation.layout.c_2.s(
                            modifierRoot,
                            0.0f,
                            if (sizeValue == 0) 200f else 400f,
                            1
                        ),
                        if (sizeValue == 0) 1.0f else 0.7f
                    ),
                    0f
                )
                val columnPadding = ButtonIconContentScope.default
                val clickHandler = ButtonIconContentScope.defaultStyle(
                    ColorFactory.of(4294963969L),
                    0L,
                    composer,
                    14
                )
                impl.U(1826785758)
                val modifierContext = context as app.ui2.ScreenLambda
                val buttonCachedKey = impl.g(modifierContext)
                var buttonCacheValue = impl.I()
                // Only a change reported by g on the ScreenLambda, or an empty slot, rebuilds the
                // callback.
                if (buttonCachedKey || buttonCacheValue === empty) {
                    buttonCacheValue = ActionMenuCallback(modifierContext, 0)
                    impl.f0(buttonCacheValue)
                }
                val buttonHandler = buttonCacheValue as NoArgFunction
                impl.p(false)
                // The button label comes from TextContentLambda over the String in host, wrapped
                // by ComposableLambdas.remember under a fixed key.
                ButtonIconContent.button(
                    buttonHandler,
                    buttonModifier,
                    false,
                    null,
                    clickHandler,
                    null,
                    null,
                    null,
                    ComposableLambdas.remember(1601876024, TextContentLambda(host as String, 0), composer),
                    composer,
                    805306368,
                    492
                )
                // The first p(true) closes the inner column and the second closes the row,
                // matching the two opening sequences above.
                impl.p(true)
                impl.p(true)
                return unit

        }
        }
    }
}
