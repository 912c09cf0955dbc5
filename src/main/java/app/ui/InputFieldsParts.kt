/*
 * Adapts the calls of three two-field create forms, each told apart by an int kind, to the shared
 * action and input helpers. Field setters and error-clearing actions are small P4 implementations
 * that write into a MutableState, and formCallback wraps plain lambdas in the same interfaces. The
 * action builders cast Ref.ObjectRef arguments to String refs and pass every state on in the
 * caller's order, together with kind, which the targets use to choose their behaviour. The
 * ComposeScreens and ComposeUtils extensions only reroute calls onto ContentRow,
 * verticalScrollWithScrollbar and LayoutSpacers. The TextInput overload for forms without a clear
 * button supplies a P4.a_2 that does nothing, so the shared field always has a clear action to
 * call.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.qrcode.QrContentViewModel
import app.util.BarcodeFormat2
import kotlin.jvm.internal.Ref

// The parts the SMS (0), Skype (1) and Spotify (2) forms' compiled body (InputFieldsContent) calls, each handing
// on to what the other create forms use: its "Generate QR" action is ShareResultAction and its "Personalized"
// action ShareClickAction of the same kind, with the same arguments in the same order.

/** A field's text setter (R8 merged one per field: kinds 20/21, 26/27; 5/6 as FieldTextChangeHandler): the typed text into [state]. */
class TextChangeHandler(@JvmField val state: MutableState<String>, @JvmField val kind: Int) : P4.c_2 {
    /**
     * Every kind writes in the same way; kind is stored but not read here, so two setters differ
     * only in the state they hold.
     */
    override fun invoke(value: Any?): Any? {
        // A value that is not a String, including null, throws ClassCastException, because the
        // cast is to non-null String.
        state.value = value as String
        return B4.p_2.a
    }
}

/** The Spotify form's text setters (kinds 5 and 6): the same setter. */
typealias FieldTextChangeHandler = TextChangeHandler

/** A field's error clear action (kinds 1 to 4; FormContentLambda's StateActionLambda and FieldAction): the error line in [state] back to "" (no error). */
class FieldAction(@JvmField val state: MutableState<*>, @JvmField val kind: Int) : P4.a_2 {
    /**
     * The cast itself is unchecked and never fails here. The state must still hold Strings, since
     * the empty string written below is what the forms take as no error.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (state as MutableState<String>).value = ""
        return B4.p_2.a
    }
}

/** A form's click as the compiled-form bodies take it (P4.a_2); none does nothing. */
fun formCallback(onClick: (() -> Unit)?) = object : P4.a_2 { override fun invoke(): Any? = onClick?.invoke() }

/** A form's personalized callback (code, text, type) as the compiled-form bodies take it (P4.f_2). */
fun formCallback(onPersonalizedQr: (Any?, Any?, Any?) -> Unit) = object : P4.f_2 {
    // The three arguments pass through unchanged, and the lambda's Unit is returned as the result.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = onPersonalizedQr(p1, p2, p3)
}

/** "Generate QR"'s action: ShareResultAction of the form's [kind] over its states. */
@Suppress("UNCHECKED_CAST")
fun ActionButtonContent(
    codeRef: Ref.ObjectRef<*>, viewModel: QrContentViewModel, textRef: Ref.ObjectRef<*>, onShowResult: P4.a_2,
    firstError: MutableState<String>, secondError: MutableState<String>, context: Context,
    firstField: MutableState<String>, secondField: MutableState<String>, kind: Int,
): () -> Unit = ShareResultAction(
    codeRef as Ref.ObjectRef<String>, viewModel, textRef as Ref.ObjectRef<String>, { onShowResult.invoke() },
    firstError, secondError, context, firstField, secondField, kind,
)

/** "Personalized"'s action: ShareClickAction of the form's [kind] over its states, handing the code on to [onPersonalizedQr]. */
@Suppress("UNCHECKED_CAST")
fun FooterButtonsContent(
    context: Context, onPersonalizedQr: P4.f_2, codeRef: Ref.ObjectRef<*>, textRef: Ref.ObjectRef<*>,
    firstError: MutableState<String>, secondError: MutableState<String>, firstField: MutableState<String>,
    secondField: MutableState<String>, isPremium: MutableState<Boolean>, kind: Int,
): ShareClickAction = ShareClickAction(
    context, { code: Any?, text: Any?, type: BarcodeFormat2 -> onPersonalizedQr.invoke(code, text, type); Unit },
    codeRef as Ref.ObjectRef<String>, textRef as Ref.ObjectRef<String>, firstError, secondError,
    firstField as MutableState<String?>, secondField as MutableState<String?>, isPremium, kind,
)

/** "Generate QR" in compiled form (ComposeScreens.ActionButton(changed, onClick, composer, isTablet)): [ContentRow]. */
fun ComposeScreens.ActionButton(changed: Int, onClick: () -> Unit, composer: Composer, isTablet: Boolean) =
    ContentRow(changed, onClick, composer, isTablet)

/** The form's scroll modifier with its bar in the packed colour [color] ([verticalScrollWithScrollbar]). */
fun ComposeScreens.withBackground(modifier: Modifier, state: ScrollState, color: Long, mask: Int): Modifier =
    verticalScrollWithScrollbar(modifier, state, Y0.q_2(color), mask)

/** ComposeUtils.addSpacerAndSetKey in compiled form, with the composer ([LayoutSpacers]). */
fun ComposeUtils.addSpacerAndSetKey(modifier: Modifier, height: Float, composer: Composer, composerImpl: Composer, key: Int) =
    LayoutSpacers.addSpacerAndSetKey(modifier, height, composer, composerImpl, key)

/** ComposeUtils.addSpacerAfterToggle in compiled form, with the composer ([LayoutSpacers]). */
fun ComposeUtils.addSpacerAfterToggle(composerImpl: Composer, flag: Boolean, modifier: Modifier, height: Float, composer: Composer) =
    LayoutSpacers.addSpacerAfterToggle(composerImpl, flag, modifier, height, composer)

/** ComposeScreens.TextInput with no clear action (the Spotify form passes null): the same field, its clear button doing nothing. */
fun ComposeScreens.TextInput(
    value: String, onValueChange: P4.c_2, labelRes: Int, modifier: Modifier?, textStyle: androidx.compose.ui.text.TextStyle?,
    maxLength: Int?, keyboardType: Int, errorText: String?, onClear: Nothing?, composer: Composer, changed: Int, default: Int,
) = TextInput(
    value, onValueChange, labelRes, modifier, textStyle, maxLength, keyboardType, errorText,
    object : P4.a_2 { override fun invoke(): Any? = B4.p_2.a }, composer, changed, default,
)
