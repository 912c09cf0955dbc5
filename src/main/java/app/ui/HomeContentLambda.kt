/*
 * Builds the body of a form screen in five variants picked by variant. An outer scrolling column
 * holds a first sub-column with the title and subtitle input, a section label, an option selector,
 * a spacer and an optional extra panel, then a main column with a content row and footer buttons.
 * Callbacks are cached through it.I() and it.f0 under group keys chosen per variant, so a later
 * call reuses a callback unless it.I() yields emptyMarker. titleState, subtitleState,
 * messageState, linkState and isPremiumState are shared by these callbacks, the selector and the
 * action runners. Each of the three columns is set up before its children and is matched by one
 * later it.p(true).
 */
package app.ui

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.H0_2
import androidx.compose.runtime.X_2
import androidx.compose.runtime.b_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.n_2
import app.qrcode.QrContentViewModel
import app.ui.compose.AppText
import app.ui.compose.ThemeColors
import app.ui.screens.ClickBinder
import com.briletia.qr.barcode.scanner.reader.generator.R
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
// The platform forms' option picker's action (OptionSelectCallback: the picked option, its number and the cleared field).
import app.ui.OptionSelectCallback as OptionChangeAction
import extras.ExtraPanel
import components.FontFamilies
import functions.ActionCallback
import functions.ComposeLambda2
import functions.OneArgFunction
import functions.ThreeArgFunction
import graphics.ColorConversions
import graphics.ColorTransforms
import helpers.ResourceProvider
import layouts.Arrangements
import layouts.Spacers
import limits.UsageCounters
import material.TextLabels
import androidx.compose.foundation.ScrollState
import textstyle.TextExtras
import textstyle.TextStyleSpec
import uicore.Alignments
import uicore.EmptyUiModifier
import modifier.ModifierMaterializer
import units.TextUnits
import androidx.compose.foundation.layout.l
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

/**
 * Composable content shared by five screen variants.
 * [variant] selects the group keys, the callbacks and the option selector.
 */
class HomeContentLambda(
    val scrollState: ScrollState,
    val theme: ThemeColors,
    val menuIndex: Int,
    val context: Context,
    val activity: Activity,
    val titleState: X_2<String>,
    val subtitleState: X_2<String>,
    val messageState: X_2<String>,
    val linkState: H0_2,
    val isPremiumState: X_2<Boolean>,
    val isExpanded: Boolean,
    val isLoading: Boolean,
    val pendingRef: kotlin.jvm.internal.x,
    val launcher: QrContentViewModel,
    val onClick: ActionCallback,
    val onRetry: ThreeArgFunction,
    val variant: Int
) : ComposeLambda2 {

    /**
     * Every variant, including any value outside 0 to 3, reaches the same renderContent; the
     * choices that depend on variant are made inside it.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any {
        when (variant) {
            0 -> return renderContent(p1, p2)
            1 -> return renderContent(p1, p2)
            2 -> return renderContent(p1, p2)
            3 -> return renderContent(p1, p2)
            else -> return renderContent(p1, p2)
        }
    }

    /**
     * Draws into p1, cast to k_2 and n_2, and always returns Unit; p2 carries an integer whose low
     * two bits take part in the skip test.
     */
    private fun renderContent(p1: Any?, p2: Any?): Any {
        val it = p1 as k_2
        // Skips only when the low two bits of p2 equal 2 and it.y() is true, calling it.O()
        // instead; for example p2 = 6 gives 6 and 3 = 2 and may skip, while p2 = 7 gives 3 and
        // always renders.
        if ((p2 as Number).toInt().and(3) == 2 && (it as n_2).y()) {
            (it as n_2).O()
        } else {
            // Fills the size and scrolls with scrollState, its bar in the theme colour at 70% alpha
            val scrollModifier = verticalScrollWithScrollbar(
                androidx.compose.foundation.layout.c_2.c,
                scrollState,
                ColorTransforms.withAlpha(theme.backgroundColor, 0.7f),
                12
            )

            // Outer column with the screen arrangement and centred items; it is the value given to
            // measurePolicySetter below.
            val column = AppText.column(Arrangements.screenArrangement, Alignments.horizontalCenter, it, 54)

            // key1 is read before the node set-up so it can be compared with it.I() further down.
            val key1 = (it as n_2).P
            val modifier = it.m()
            // The scrolling modifier is materialized here but applied last, through
            // modifierSetter, after the policy, the locals and the key.
            val inner = ModifierMaterializer.materialize(scrollModifier, it)
            val nodeConstructor = q1.j.b
            it.Y()
            // When it.O is true a new node is made with nodeConstructor; otherwise it.i0() is
            // called instead.
            if (it.O) {
                it.l(nodeConstructor)
            } else {
                it.i0()
            }
            // The four q1.j setters are fetched once and reused for the sub-column and the main
            // column, so all three columns are configured in the same order.
            val measurePolicySetter = q1.j.f
            b_2.C(measurePolicySetter, it, column)
            val localsSetter = q1.j.e
            b_2.C(localsSetter, it, modifier)
            val setKey = q1.j.g
            // a_2.t runs only when it.O is true or it.I() differs from key1; with the same key and
            // it.O false the call is skipped.
            if (it.O || it.I() != key1) {
                com.google.android.gms.measurement.internal.a_2.t(key1, it, key1, setKey)
            }
            val modifierSetter = q1.j.d
            b_2.C(modifierSetter, it, inner)

            // First sub-column
            val topArrangement = Arrangements.topArrangement
            val startAlignment = Alignments.horizontalStart
            // Top arrangement and start alignment; the same two values are reused for the main
            // column.
            val subColumn = AppText.column(
                topArrangement,
                startAlignment,
                it, 0
            )
            val key2 = it.P
            val modifier2 = it.m()
            // The sub-column's modifier is c_2.r on EmptyUiModifier with 100f and 700f and carries
            // no scrolling part.
            val modifier3 = ModifierMaterializer.materialize(
                androidx.compose.foundation.layout.c_2.r(EmptyUiModifier.instance, 100f, 700f), it
            )
            it.Y()
            if (it.O) {
                it.l(nodeConstructor)
            } else {
                it.i0()
            }
            b_2.C(measurePolicySetter, it, subColumn)
            b_2.C(localsSetter, it, modifier2)
            if (it.O || it.I() != key2) {
                com.google.android.gms.measurement.internal.a_2.t(key2, it, key2, setKey)
            }
            b_2.C(modifierSetter, it, modifier3)

            // Remembered callbacks; group keys and callback classes differ per variant
            val emptyMarker = androidx.compose.runtime.j.a
            // Group key and callback class are chosen by variant; a negative variant falls to the
            // else branch, like 4.
            val linkCallback: Function1<*, *>
            it.U(
                when (variant) {
                    0 -> -2106671354
                    1 -> -1859449243
                    2 -> -1431948987
                    3 -> -1213904277
                    else -> -1277737613
                }
            )
            var cachedLambda1 = it.I()
            // Built only when the value from it.I() is emptyMarker; otherwise that value is reused
            // as is.
            if (cachedLambda1 === emptyMarker) {
                cachedLambda1 = when (variant) {
                    0 -> FacebookShareTask(titleState, 9)
                    1 -> FacebookShareTask(titleState, 17)
                    2 -> InputChangeHandler(titleState, 2)
                    3 -> StateUpdater(titleState, 6)
                    else -> StateUpdater(titleState, 9)
                }
                it.f0(cachedLambda1)
            }
            linkCallback = cachedLambda1 as Function1<*, *>
            // Each it.U(key) is matched by one it.p(false) after its cache step.
            it.p(false)

            val subTextCallback: Function0<*>
            it.U(
                when (variant) {
                    0 -> -2106664359
                    1 -> -1859442386
                    2 -> -1431942130
                    3 -> -1213897420
                    else -> -1277730618
                }
            )
            // Same cache pattern for the subtitle callback on subtitleState; variants 0 and 1 use
            // ClickBinder, the rest StateAction.
            var cachedLambda2 = it.I()
            if (cachedLambda2 === emptyMarker) {
                cachedLambda2 = when (variant) {
                    0 -> ClickBinder(subtitleState, 14)
                    1 -> ClickBinder(subtitleState, 21)
                    2 -> StateAction(subtitleState, 5)
                    3 -> StateAction(subtitleState, 16)
                    else -> StateAction(subtitleState, 17)
                }
                it.f0(cachedLambda2)
            }
            subTextCallback = cachedLambda2 as Function0<*>
            it.p(false)

            // Title and subtitle input
            TextInput(titleState.value, linkCallback, menuIndex, null,
                null, null, 1, subtitleState.value, false, subTextCallback,
                it, 806879280, 312)

            // Section label
            val label = localizedString(R.string.form_section_title, it)
            // Label modifier from a_2.l on EmptyUiModifier with 30f and 8.
            val labelModifier = androidx.compose.foundation.layout.a_2.l(EmptyUiModifier.instance, 30f, 8)
            val labelSize = TextUnits.sp(15)
            // Colour, the 15 sp size and the weight-600 font are the same for every variant.
            TextLabels.label(label, labelModifier, ColorConversions.fromArgb(4280229663L), null, labelSize, null,
                FontFamilies.of(TextUnits.fontResource(R.font.so_text_weight_600)), 0L, null, null, 0L, 0,
                false, 1, 0, null, TextStyleSpec(0L, 0L, null, 0L, 0, 0L, TextExtras(), 16252927), it, 25008, 24576,
                114536)
            // Only variant 0 and values above 3 get this spacer; a negative variant, which
            // elsewhere takes the else path, gets none.
            if (variant == 0 || variant > 3) {
                Spacers.spacer(androidx.compose.foundation.layout.c_2.e(EmptyUiModifier.instance, 1f), it)
            }

            // Option selector
            val linkCallback2: Function1<*, *>
            // message is read once and passed to whichever selector is drawn.
            val message = messageState.value
            it.U(
                when (variant) {
                    0 -> -2106635939
                    1 -> -1859416055
                    2 -> -1431915799
                    3 -> -1213871089
                    else -> -1277704042
                }
            )
            val ctx = context
            val changed = it.i(ctx)
            var cachedLambda3 = it.I()
            // Unlike the first two caches, this one is also rebuilt when it.i(ctx) returns true;
            // the variant passed in is capped so anything outside 0 to 3 becomes 4.
            if (changed || cachedLambda3 === emptyMarker) {
                cachedLambda3 = OptionChangeAction(ctx, messageState, linkState, titleState,
                    if (variant in 0..3) variant else 4)
                it.f0(cachedLambda3)
            }
            linkCallback2 = cachedLambda3 as Function1<*, *>
            it.p(false)
            when (variant) {
                // Variant 0 offers the two browser choices, variants 1 to 3 username or URL, and
                // any other value gets ValueSelector with no option list.
                0 -> CountryCodeSelector(0, linkCallback2, it, message,
                    ResourceProvider.toList(arrayOf(ctx.getString(R.string.open_in_app_browser), ctx
                        .getString(R.string.open_in_third_party_browser))))
                1, 2, 3 -> CountryCodeSelector(0, linkCallback2, it, message,
                    ResourceProvider.toList(arrayOf(ctx.getString(R.string.option_username), ctx.getString(R.string.option_url))))
                else -> ValueSelector(message, linkCallback2, it, 0)
            }

            // Spacer
            spacerAndStartGroup(EmptyUiModifier.instance, 10f, it, it,
                when (variant) {
                    0 -> -2106613734
                    1 -> -1859394954
                    2 -> -1431894666
                    3 -> -1213849988
                    else -> -1277688633
                }
            )

            // Extra panel, shown only to non-premium users on tall screens once the usage count is reached
            if (!isPremiumState.value) {
                val screenHeight = MainActivity.screenHeight
                // screenHeight is read from MainActivity; 0 fails the first test, 600 fails the
                // second so no panel is shown, and 700 goes on to the counter check.
                if (screenHeight != 0.0f && screenHeight > 610.0f) {
                    val counter = UsageCounters.instance
                    // Shows once the count reaches the threshold: count 5 with threshold 5 shows
                    // the panel, count 4 does not.
                    if (counter.currentCount(ctx) >= counter.threshold(ctx)) {
                        ExtraPanel.show(null, ctx, activity, false, it, 3072)
                    }
                }
            }
            // Called after the premium check whatever its outcome, with the same 10f and
            // EmptyUiModifier given to spacerAndStartGroup.
            endGroupAndSpacer(it, false, EmptyUiModifier.instance, 10f, it)
            // First of three it.p(true) calls, one for each column set up; it follows the
            // sub-column's children.
            it.p(true)

            // Main content column
            val mainColumn = AppText.column(
                topArrangement,
                startAlignment,
                it, 0
            )
            val key3 = it.P
            val modifier4 = it.m()
            // Screens up to 385 wide use 350f as the second c_2.r value, wider ones 450f; for
            // example 385 gives 350f and 400 gives 450f, with the same 20f padding argument in
            // both.
            val fillSizeModifier = if (MainActivity.screenWidth <= 385.0f) {
                ModifierMaterializer.materialize(
                    androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c_2.r(EmptyUiModifier.instance, 100f, 350f),
                        0.0f, 0.0f, 0.0f, 20f, 7
                    ), it
                )
            } else {
                ModifierMaterializer.materialize(
                    androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c_2.r(EmptyUiModifier.instance, 100f, 450f),
                        0.0f, 0.0f, 0.0f, 20f, 7
                    ), it
                )
            }
            it.Y()
            if (it.O) {
                it.l(nodeConstructor)
            } else {
                it.i0()
            }
            b_2.C(measurePolicySetter, it, mainColumn)
            b_2.C(localsSetter, it, modifier4)
            if (it.O || it.I() != key3) {
                com.google.android.gms.measurement.internal.a_2.t(key3, it, key3, setKey)
            }
            b_2.C(modifierSetter, it, fillSizeModifier)

            // Content row
            val r0Callback = if (variant in 0..3) {
                // Variants 0 to 3 pass titleState before linkState and add variant; other values
                // pass linkState before titleState and no variant, so a different constructor is
                // used.
                ResultActionRunner(pendingRef, launcher, onClick,
                    subtitleState, ctx, titleState, linkState, variant)
            } else {
                ResultActionRunner(pendingRef, launcher, onClick,
                    subtitleState, ctx, linkState, titleState)
            }
            // The runner is built anew on each render, not cached, and ContentRow receives
            // isExpanded alongside it.
            ContentRow(0, r0Callback, it, isExpanded)

            // Footer buttons
            val s0Callback = if (variant in 0..3) {
                // Same split as the runner: variants 0 to 3 pass titleState before linkState plus
                // variant, others linkState first and no variant.
                PlatformCreateAction(ctx, onRetry, pendingRef,
                    subtitleState, titleState, linkState, isPremiumState, variant)
            } else {
                PlatformCreateAction(ctx, onRetry, pendingRef,
                    subtitleState, linkState, titleState, isPremiumState)
            }
            // isLoading and isExpanded come from the constructor, so they change only with a new
            // HomeContentLambda.
            FooterButtons(isLoading, s0Callback, isExpanded, it, 0)
            // These two it.p(true) calls follow the main column and the outer column, the last two
            // of the three column set-ups.
            it.p(true)
            it.p(true)
        }
        // Unit is returned for both the skip path and the full render.
        return Unit
    }
}
