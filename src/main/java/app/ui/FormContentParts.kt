/*
 * Adapters that let the Product and Wi-Fi forms' body reach the shared setters, submit actions,
 * scroll modifier, fields, buttons, spacers, encryption picker and string lookup. Each function
 * only re-types its arguments with unchecked casts and forwards them unchanged, in the same order.
 * A change to a target's parameter list therefore needs the same change in its adapter. The
 * overloads differ by their parameters: the one taking a view model and onShowResult builds the
 * direct-generate action, and the one taking onPersonalizedQr and isPremium builds the
 * personalized one. Unlike the Event form's helpers, these return the action without running it,
 * and the caller invokes it on tap.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.H0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.W0_2
import androidx.compose.runtime.X_2
import androidx.compose.ui.Modifier
import app.components.FormComponents
import app.qrcode.QrContentViewModel
import app.util.BarcodeFormat2
import kotlin.jvm.internal.Ref

// The parts the Product (variant 0) and Wi-Fi (variant 1) forms' compiled body (FormContentLambda) calls, each
// handing on to what the other create forms use: the product form's "Generate QR" and "Personalized" actions are
// ProductShareAction's two constructors, the Wi-Fi form's ShareActionLambda's Wi-Fi modes 2 and 3, with the same
// arguments in the same order.

/** A text field's setter (EventStateSetterLambda kinds 0 and 2, and the product form's fields): the typed text into [state]. */
class EventStateSetterLambda(@JvmField val state: MutableState<*>, @JvmField val kind: Int) : P4.c_2 {
    /**
     * The state cast is unchecked, so it only matters when the value is later read. A non-String
     * value fails at the value as String cast. Every kind takes the same path: the typed text
     * replaces the state's value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        (state as MutableState<String>).value = value as String
        // Returns B4.p_2.a for every kind, not the new text.
        return B4.p_2.a
    }
}

/** A field's error clear action (kinds 0, 14, 15): [FieldAction]. */
typealias StateActionLambda = FieldAction

/** "Generate QR" of the product form: ProductShareAction mode 0 over the form's states. */
@Suppress("UNCHECKED_CAST")
fun FormActionsContent(
    codeRef: Ref.ObjectRef<*>, viewModel: QrContentViewModel, onShowResult: P4.a_2, productError: X_2<*>,
    gtinError: X_2<*>, urlError: X_2<*>, context: Context, gtinValid: Ref.BooleanRef, urlInput: X_2<*>,
    productInput: X_2<*>, gtinInput: X_2<*>, notesInput: X_2<*>,
): () -> Unit = ProductShareAction(
    codeRef as Ref.ObjectRef<String>, viewModel, { onShowResult.invoke() }, productError as MutableState<String>,
    gtinError as MutableState<String>, urlError as MutableState<String>, context, gtinValid,
    urlInput as MutableState<String>, productInput as MutableState<String>, gtinInput as MutableState<String>,
    notesInput as MutableState<String>,
)

/** "Personalized" of the product form: ProductShareAction mode 1, handing the code on to [onPersonalizedQr]. */
@Suppress("UNCHECKED_CAST")
fun FormActionsContent(
    context: Context, onPersonalizedQr: P4.f_2, codeRef: Ref.ObjectRef<*>, productError: X_2<*>, gtinError: X_2<*>,
    urlError: X_2<*>, gtinValid: Ref.BooleanRef, urlInput: X_2<*>, productInput: X_2<*>, gtinInput: X_2<*>,
    notesInput: X_2<*>, isPremium: X_2<*>,
): () -> Unit = ProductShareAction(
    context, { code: String, text: String, type: BarcodeFormat2 -> onPersonalizedQr.invoke(code, text, type); Unit },
    codeRef as Ref.ObjectRef<String>, productError as MutableState<String>, gtinError as MutableState<String>,
    urlError as MutableState<String>, gtinValid, urlInput as MutableState<String>, productInput as MutableState<String>,
    gtinInput as MutableState<String>, notesInput as MutableState<String>, isPremium as MutableState<Boolean>,
)

/** "Generate QR" of the Wi-Fi form: ShareActionLambda mode 2 over the form's states. */
@Suppress("UNCHECKED_CAST")
fun OptionFormActionsContent(
    codeRef: Ref.ObjectRef<*>, viewModel: QrContentViewModel, textRef: Ref.ObjectRef<*>, onShowResult: P4.a_2,
    ssidError: X_2<*>, passwordError: X_2<*>, context: Context, securityRef: Ref.BooleanRef, selected: H0_2,
    ssid: X_2<*>, password: X_2<*>,
): () -> Unit = ShareActionLambda(
    codeRef as Ref.ObjectRef<String>, viewModel, textRef as Ref.ObjectRef<String>, { onShowResult.invoke() },
    ssidError, passwordError, context, securityRef, selected, ssid, password,
)

/** "Personalized" of the Wi-Fi form: ShareActionLambda mode 3, handing the code on to [onPersonalizedQr]. */
@Suppress("UNCHECKED_CAST")
fun OptionFormActionsContent(
    context: Context, onPersonalizedQr: P4.f_2, codeRef: Ref.ObjectRef<*>, textRef: Ref.ObjectRef<*>,
    ssidError: X_2<*>, passwordError: X_2<*>, securityRef: Ref.BooleanRef, selected: H0_2, ssid: X_2<*>,
    password: X_2<*>, isPremium: X_2<*>,
): () -> Unit = ShareActionLambda(
    context, { code, text, type -> onPersonalizedQr.invoke(code, text, type) }, codeRef as Ref.ObjectRef<String>,
    textRef as Ref.ObjectRef<String>, ssidError, passwordError, securityRef, selected, ssid, password, isPremium,
)

/** The form's scroll modifier with its bar in the packed colour [color] ([verticalScrollWithScrollbar]). */
fun FormComponents.verticalScrollWithScrollbar(modifier: Modifier, state: ScrollState, color: Long, mask: Int): Modifier =
    app.ui.verticalScrollWithScrollbar(modifier, state, Y0.q_2(color), mask)

/** A field with its error line in compiled form (ComposeScreens.TextInputWithError). */
fun FormComponents.StyledTextField(
    value: String, onValueChange: P4.c_2, labelRes: Int, modifier: Modifier?, textStyle: androidx.compose.ui.text.TextStyle?,
    maxLength: Int?, keyboardType: Int, errorText: String?, flag: Boolean, onClear: P4.a_2, composer: Composer,
    changed: Int, default: Int,
) = ComposeScreens.TextInputWithError(
    value, onValueChange, labelRes, modifier, textStyle, maxLength, keyboardType, errorText, flag, onClear, composer,
    changed, default,
)

/** A field in compiled form with no clear action (ComposeScreens.TextInput, its clear button doing nothing). */
fun FormComponents.TextInput(
    value: String, onValueChange: P4.c_2, labelRes: Int, modifier: Modifier?, textStyle: androidx.compose.ui.text.TextStyle?,
    maxLength: Int?, keyboardType: Int, errorText: String?, onClear: Nothing?, composer: Composer, changed: Int, default: Int,
) = ComposeScreens.TextInput(
    value, onValueChange, labelRes, modifier, textStyle, maxLength, keyboardType, errorText, onClear, composer, changed, default,
)

/** "Generate QR" in compiled form ([ContentRow]). */
fun FormComponents.ActionRow(changed: Int, onClick: () -> Unit, composer: Composer, isTablet: Boolean) =
    ContentRow(changed, onClick, composer, isTablet)

/** "Personalized" in compiled form ([FooterButtons], unlocked when [isUnlocked]). */
fun FormComponents.ProductShareAction(isUnlocked: Boolean, onClick: () -> Unit, isTablet: Boolean, composer: Composer, changed: Int) =
    FooterButtons(isUnlocked, onClick, isTablet, composer, changed)

/** ComposeUtils' spacer-and-group helpers under the name FormContentLambda calls them by ([LayoutSpacers]). */
object SpacerHelpers {
    // Forwards all five arguments unchanged. @JvmStatic gives callers a static entry point, so
    // they need no reference to the object instance.
    @JvmStatic
    fun addSpacer(modifier: Modifier, height: Float, composer: Composer, composerImpl: Composer, key: Int) =
        LayoutSpacers.addSpacerAndSetKey(modifier, height, composer, composerImpl, key)

    // The argument order here differs from addSpacer: composerImpl comes first, then the flag. It
    // must match LayoutSpacers.addSpacerAfterToggle exactly, because both composer parameters
    // share one type and a swap would still build.
    @JvmStatic
    fun addSpacerAfterToggle(composerImpl: Composer, flag: Boolean, modifier: Modifier, height: Float, composer: Composer) =
        LayoutSpacers.addSpacerAfterToggle(composerImpl, flag, modifier, height, composer)
}

/** The Wi-Fi form's encryption picker in compiled form ([EncryptionTypeSelector]). */
object OptionSelectors {
    /**
     * changed is not forwarded. Every picked option's text is passed straight to onSelect.invoke.
     */
    @JvmStatic
    fun optionSelector(selected: String, onSelect: P4.c_2, composer: Composer, changed: Int) =
        B0.runComposable(composer) { EncryptionTypeSelector(selected) { onSelect.invoke(it) } }
}

/** stringResource in compiled form (localization.ResourceProvider). */
object ResourceProvider {
    /**
     * The string is read through the given composer, so this must be called during composition.
     */
    @JvmStatic
    fun getStringAt(id: Int, composer: Composer): String = localization.ResourceProvider.getString(id, composer)
}

/**
 * PaddingKt's padding(horizontal) as the Wi-Fi form's section title calls it with its `$default` mask (8: no value
 * taken as default): [horizontal] dp on both sides, none above or below.
 */
fun androidx.compose.foundation.layout.a_2.l(modifier: Modifier, horizontal: Float, mask: Int): Modifier =
    m(modifier, horizontal, 0f, mask)
