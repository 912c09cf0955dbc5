/*
 * Emits the ad settings screen into the composer. A root node holds a header wired to onIconClick
 * and a box. The box holds a content node with the title, a scrollable pair of notes, two toggle
 * rows and a row of two links. Each layout node is opened with impl.Y(), configured, and later
 * ended by an impl.p(true), and these endings run in reverse order of opening. Click handlers for
 * the toggles and links are kept in composer slots and reused across recompositions. largeText
 * picks between two text sizes, and every colour is taken or derived from the ThemeColors passed
 * in.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import M1.c
import Y0.b
import R0.d
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.runtime.MutableState
import app.actions.ContextActionLambda
import app.ui.compose.ThemeColors
import app.ui.parts.ThemedContent
import app.ui.parts.ToggleOptionAction
import B0.H5
import B0.X3_2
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
import androidx.compose.runtime.l
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.s
import androidx.compose.runtime.y
import androidx.compose.runtime.P
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * All inputs are fields captured at construction. scrollState feeds the scrollbar on the notes,
 * optionEnabled and secondaryState back the two toggle rows, and context is captured by the toggle
 * and link click handlers.
 */
class AdSettingsContent(
    @JvmField val onIconClick: () -> Unit,
    @JvmField val colors: ThemeColors,
    @JvmField val verticalPadding: Float,
    @JvmField val itemSpacing: Float,
    @JvmField val horizontalPadding: Float,
    @JvmField val scrollState: h0.A0_2,
    @JvmField val innerPadding: Float,
    @JvmField val largeText: Boolean,
    @JvmField val optionEnabled: MutableState<Boolean>,
    @JvmField val context: Context,
    @JvmField val secondaryState: MutableState<Boolean>
) : (Any?, Any?) -> Any? {

    /**
     * Returns Unit in every case, so all output goes through the composer rather than through the
     * result.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as androidx.compose.runtime.k_2
        // When the low two bits of changedArg equal 2 and impl.y() returns true, only composer.O()
        // runs and no node is emitted. For example, changedArg 2 gives 2 and 3 = 2, so y() is
        // consulted; changedArg 3 gives 3, so the full tree is built without calling y().
        if (((changedArg as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).y()) {
            composer.O()
        } else {
            val modifier = R0.o_2.c
            val rootModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val topArrangement = n0.k_2.c
            val startAlignment = R0.c_2.L
            // rootPolicy comes from the top arrangement and the start alignment with flag 0. The
            // notes node below builds its policy from the same three values.
            val rootPolicy = n0.t_2.a(topArrangement, startAlignment, composer, 0)
            // This is the same composer object cast to n_2. If a composer of another type is
            // passed in, the cast throws ClassCastException before any node is started.
            val impl = composer as androidx.compose.runtime.n_2
            // Every layout node below follows the same steps: start the node, then set
            // its measure policy, composition locals, key hash and modifier.
            val rootHash = impl.P
            val rootLocals = impl.m()
            val rootMaterialized = R0.a_2.c(rootModifier, composer)
            // nodeFactory and the setter keys read from q1.j here are reused by all six nodes in
            // this body, so they are fetched only once.
            val nodeFactory = q1.j.b
            impl.Y()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            val setMeasurePolicy = q1.j.f
            androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, rootPolicy)
            val setLocals = q1.j.e
            androidx.compose.runtime.b_2.C(setLocals, composer, rootLocals)
            val setHash = q1.j.g
            // The hash is written only when impl.O is true or the value from impl.I() differs from
            // rootHash, so an unchanged hash costs one comparison.
            if (impl.O || impl.I() != rootHash) {
                com.google.android.gms.measurement.internal.a_2.t(rootHash, impl, rootHash, setHash)
            }
            val setModifier = q1.j.d
            androidx.compose.runtime.b_2.C(setModifier, composer, rootMaterialized)

            // The header is 48 high and aligned to the end of the root column.
            val headerSized = androidx.compose.foundation.layout.c_2.m(modifier, 48f)
            val centerHorizontally = R0.c_2.Q
            val headerModifier = headerSized.d(HorizontalAlignElement(centerHorizontally))
            val colors = this.colors
            // ThemedContent receives the same colors as the rest of the screen, so a theme change
            // also reaches the header content.
            val iconContent = M0.l_2.d(-888374257, ThemedContent(colors, 4), composer)
            X3_2.g(onIconClick, headerModifier, false, null, null, iconContent, composer, 1572864, 60)

            val fillMax: FillElement = androidx.compose.foundation.layout.c_2.c
            val boxPolicy = n0.p_2.d(R0.c_2.i, false)
            val boxHash = impl.P
            val boxLocals = impl.m()
            val boxMaterialized = R0.a_2.c(fillMax, composer)
            impl.Y()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, boxPolicy)
            androidx.compose.runtime.b_2.C(setLocals, composer, boxLocals)
            if (impl.O || impl.I() != boxHash) {
                com.google.android.gms.measurement.internal.a_2.t(boxHash, impl, boxHash, setHash)
            }
            androidx.compose.runtime.b_2.C(setModifier, composer, boxMaterialized)

            // Three calls wrap each other here. Fraction 1.0f is applied to modifier, then the 0f
            // and 950f pair, then verticalPadding as the second value, and each call takes the
            // previous result as its input.
            val contentModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.c_2.s(
                    androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 0.0f, 950f, 1
                ), 0.0f, verticalPadding, 1
            )
            val spaceBetween = n0.k_2.f
            // spaceBetween is kept in a variable because the links row below uses it again, with
            // the same flag 54.
            val contentPolicy = n0.t_2.a(spaceBetween, R0.c_2.M, composer, 54)
            val contentHash = impl.P
            val contentLocals = impl.m()
            val contentMaterialized = R0.a_2.c(contentModifier, composer)
            impl.Y()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, contentPolicy)
            androidx.compose.runtime.b_2.C(setLocals, composer, contentLocals)
            if (impl.O || impl.I() != contentHash) {
                com.google.android.gms.measurement.internal.a_2.t(contentHash, impl, contentHash, setHash)
            }
            androidx.compose.runtime.b_2.C(setModifier, composer, contentMaterialized)

            val bottomSpacing = itemSpacing
            // bottomSpacing is the fourth value, after three zeros. The same itemSpacing value
            // also goes below the notes and below the toggles, so changing it shifts all three
            // gaps together.
            val titleSpaced = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, 0.0f, 0.0f, bottomSpacing, 7)
            val sidePadding = horizontalPadding
            // sidePadding (horizontalPadding) is shared by the title, the toggles and the links,
            // while the notes use innerPadding instead.
            val titleModifier = androidx.compose.foundation.layout.a_2.m(titleSpaced, sidePadding, 0.0f, 2)
            val title = StringResources.stringOf(R.string.ad_settings_title, composer)
            val titleFont = s5.l_2.c(z5.b_2.j(R.font.font_bold))
            val titleSize = z5.b_2.L(25)
            val titleAlign = M1.k_2(3)
            // The title always uses the bold font at size 25, whatever largeText is, unlike the
            // notes and links, which switch between 18 and 15.
            H5.b(title, titleModifier, colors.textPrimary, null, titleSize, null, titleFont, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 260968)

            // Unreachable; the weight of 1.0 is always valid.
            if (!(1.0f > 0.0)) {
                o0.a_2.a("invalid weight; must be greater than zero")
            }
            // The notes node is the child given LayoutWeightElement(1.0f, false), with
            // bottomSpacing added after the weight.
            val weightModifier = androidx.compose.foundation.layout.a_2.o(
                LayoutWeightElement(1.0f, false), 0.0f, 0.0f,
                0.0f, bottomSpacing, 7
            )
            // The scrollbar colour is derived from textPrimary with the factor 0.7f, so it follows
            // the theme's text colour.
            val scrollbarColor = Y0.q_2.b(colors.textPrimary, 0.7f)
            val notesModifier = androidx.compose.foundation.layout.a_2.m(
                ScrollbarModifiers.scrollbar(weightModifier, scrollState, scrollbarColor, 12), innerPadding, 0.0f, 2
            )
            val notesPolicy = n0.t_2.a(topArrangement, startAlignment, composer, 0)
            val notesHash = impl.P
            val notesLocals = impl.m()
            val notesMaterialized = R0.a_2.c(notesModifier, composer)
            impl.Y()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, notesPolicy)
            androidx.compose.runtime.b_2.C(setLocals, composer, notesLocals)
            if (impl.O || impl.I() != notesHash) {
                com.google.android.gms.measurement.internal.a_2.t(notesHash, impl, notesHash, setHash)
            }
            androidx.compose.runtime.b_2.C(setModifier, composer, notesMaterialized)
            val firstNote = StringResources.stringOf(R.string.ad_settings_note_1, composer)
            val firstNoteFont = s5.l_2.c(z5.b_2.j(R.font.so_text_weight_600))
            val large = largeText
            // Example: with largeText true this is 18, and with false it is 15. The second note
            // and both links repeat the same choice, so all four texts always share a size.
            val firstNoteSize = if (large) z5.b_2.L(18) else z5.b_2.L(15)
            val firstNoteAlign = M1.k_2(5)
            H5.b(firstNote, null, colors.textPrimary, null, firstNoteSize, null, firstNoteFont, 0L, null, firstNoteAlign, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 260970)
            // This call is emitted between the two notes with a 25f modifier, inside the notes
            // node.
            n0.c_2.a(androidx.compose.foundation.layout.c_2.e(modifier, 25f), composer)
            val secondNote = StringResources.stringOf(R.string.ad_settings_note_2, composer)
            val secondNoteFont = s5.l_2.c(z5.b_2.j(R.font.so_text_weight_600))
            val secondNoteSize = if (large) z5.b_2.L(18) else z5.b_2.L(15)
            val secondNoteAlign = M1.k_2(5)
            H5.b(secondNote, null, colors.textPrimary, null, secondNoteSize, null, secondNoteFont, 0L, null, secondNoteAlign, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 260970)
            // Ends the notes node. It has to come after the second note so that both notes stay
            // inside the node that carries the scrollbar.
            impl.p(true)

            val togglesModifier = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.layout.a_2.o(
                    modifier, 0.0f,
                    0.0f, 0.0f, bottomSpacing, 7
                ), sidePadding, 0.0f, 2
            )
            // The toggles node uses the arrangement n0.k_2.e, not the top or spaceBetween
            // arrangements used by the other nodes.
            val togglesPolicy = n0.t_2.a(n0.k_2.e, startAlignment, composer, 54)
            val togglesHash = impl.P
            val togglesLocals = impl.m()
            val togglesMaterialized = R0.a_2.c(togglesModifier, composer)
            impl.Y()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, togglesPolicy)
            androidx.compose.runtime.b_2.C(setLocals, composer, togglesLocals)
            if (impl.O || impl.I() != togglesHash) {
                com.google.android.gms.measurement.internal.a_2.t(togglesHash, impl, togglesHash, setHash)
            }
            androidx.compose.runtime.b_2.C(setModifier, composer, togglesMaterialized)
            val firstLabel = StringResources.stringOf(R.string.ad_settings_option_on, composer)
            val optionState = optionEnabled
            // optionState.value is read during composition, so a change to optionEnabled makes
            // this body run again and redraw both toggle marks.
            val optionChecked = optionState.value
            // Remembered click handlers are rebuilt only when their captured values change.
            impl.U(-605066188)
            val optionStateChanged = impl.g(optionState)
            val context = this.context
            // The non-short-circuit `or` calls impl.i(context) even when impl.g(optionState) has
            // already reported a change, so both checks run on every pass.
            val optionChanged = optionStateChanged or impl.i(context)
            var optionAction = impl.I()
            // empty (j.a) is compared by identity with the value from impl.I(). A match also
            // forces a new handler, and this same value serves all four handler checks in this
            // body.
            val empty = androidx.compose.runtime.j.a
            if (optionChanged || optionAction === empty) {
                // The handler captures both optionState and context, which is why both are checked
                // before the cached one is reused.
                optionAction = ToggleOptionAction(optionState, context)
                impl.f0(optionAction)
            }
            // The cast checks only that the cached object is a function of no arguments. Any other
            // object in that slot throws ClassCastException.
            val onOptionClick = optionAction as () -> Unit
            impl.p(false)
            SettingRows.ToggleRow(null, colors, large, firstLabel, optionChecked, onOptionClick, composer, 0)
            val secondLabel = StringResources.stringOf(R.string.ad_settings_option_off, composer)
            // The second row's mark is the inverse of optionEnabled, not secondaryState, so the
            // two rows always show opposite marks.
            val secondChecked = !optionState.value
            impl.U(-605050391)
            val secondState = secondaryState
            val secondChanged = impl.g(secondState)
            var secondAction = impl.I()
            if (secondChanged || secondAction === empty) {
                // StateAction captures only secondaryState, so only that state is checked here and
                // context is not.
                secondAction = StateAction(secondState, 8)
                impl.f0(secondAction)
            }
            val onSecondClick = secondAction as () -> Unit
            impl.p(false)
            SettingRows.ToggleRow(null, colors, large, secondLabel, secondChecked, onSecondClick, composer, 0)
            // Ends the toggles node after both rows have been emitted.
            impl.p(true)

            val linksModifier = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.a_2.m(
                    modifier, sidePadding, 0.0f,
                    2
                ), 1.0f
            )
            // The links row is built with n0.V_2.a instead of n0.t_2.a, using spaceBetween and
            // R0.c_2.C.
            val linksPolicy = n0.V_2.a(spaceBetween, R0.c_2.C, composer, 54)
            val linksHash = impl.P
            val linksLocals = impl.m()
            val linksMaterialized = R0.a_2.c(linksModifier, composer)
            impl.Y()
            if (impl.O) {
                impl.l(nodeFactory)
            } else {
                impl.i0()
            }
            androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, linksPolicy)
            androidx.compose.runtime.b_2.C(setLocals, composer, linksLocals)
            if (impl.O || impl.I() != linksHash) {
                com.google.android.gms.measurement.internal.a_2.t(linksHash, impl, linksHash, setHash)
            }
            androidx.compose.runtime.b_2.C(setModifier, composer, linksMaterialized)
            impl.U(-605030250)
            // The first link's handler captures only context, so it is rebuilt only when
            // impl.i(context) reports a change or the slot matches empty.
            val firstLinkChanged = impl.i(context)
            var firstLinkAction = impl.I()
            if (firstLinkChanged || firstLinkAction === empty) {
                // The two link handlers differ only in the integer passed with context: 10 here
                // and 11 for the second link. Each is cached under its own key.
                firstLinkAction = ContextActionLambda(context, 10)
                impl.f0(firstLinkAction)
            }
            val onFirstLinkClick = firstLinkAction as () -> Unit
            impl.p(false)
            // The click handler is attached through the modifier chain, which is then weighted
            // with 1.0f and padded by linkPadding. The second link repeats this chain in the same
            // order.
            val firstLinkWeighted = n0.X_2.a(androidx.compose.foundation.a_2.e(modifier, false, null, onFirstLinkClick, 7), 1.0f)
            val linkPadding = 5f
            val firstLinkModifier = androidx.compose.foundation.layout.a_2.m(firstLinkWeighted, linkPadding, 0.0f, 2)
            val firstLinkText = StringResources.stringOf(R.string.privacy_policy, composer)
            // The underline value and colors.accent are used for both links, while the notes use
            // textPrimary and no underline.
            val underline = M1.l_2.c
            val firstLinkFont = s5.l_2.c(z5.b_2.j(R.font.so_text_weight_600))
            val firstLinkSize = if (large) z5.b_2.L(18) else z5.b_2.L(15)
            val firstLinkAlign = M1.k_2(3)
            H5.b(
                firstLinkText, firstLinkModifier, colors.accent, null, firstLinkSize, null, firstLinkFont, 0L, underline, firstLinkAlign, 0L, 0, false, 0, 0, null, null, composer, 805306368, 0,
                260456
            )
            // The 30f element placed between the two links also uses colors.accent.
            X3_2.p(androidx.compose.foundation.layout.c_2.e(modifier, 30f), 0.0f, colors.accent, composer, 6)
            impl.U(-605003081)
            val secondLinkChanged = impl.i(context)
            var secondLinkAction = impl.I()
            if (secondLinkChanged || secondLinkAction === empty) {
                secondLinkAction = ContextActionLambda(context, 11)
                impl.f0(secondLinkAction)
            }
            val onSecondLinkClick = secondLinkAction as () -> Unit
            impl.p(false)
            val secondLinkModifier = androidx.compose.foundation.layout.a_2.m(
                n0.X_2.a(
                    androidx.compose.foundation.a_2.e(
                        modifier, false,
                        null, onSecondLinkClick, 7
                    ), 1.0f
                ), linkPadding, 0.0f, 2
            )
            val secondLinkText = StringResources.stringOf(R.string.terms_of_use, composer)
            val secondLinkFont = s5.l_2.c(z5.b_2.j(R.font.so_text_weight_600))
            val secondLinkSize = if (large) z5.b_2.L(18) else z5.b_2.L(15)
            val secondLinkAlign = M1.k_2(3)
            H5.b(
                secondLinkText, secondLinkModifier, colors.accent, null, secondLinkSize, null, secondLinkFont, 0L, underline, secondLinkAlign, 0L, 0, false, 0, 0, null, null, composer, 805306368, 0,
                260456
            )
            // These four endings match the links row, content node, box and root, in reverse order
            // of opening. Adding or removing a node changes how many are needed here.
            impl.p(true)
            impl.p(true)
            impl.p(true)
            impl.p(true)
        }
        return Unit
    }
}
