/*
 * Adapts the loosely typed calls from a link-type create form body to the typed helpers the other
 * create forms share. Callbacks arrive as Any or raw function types and are cast to their real
 * signatures. Ref.ObjectRef and MutableState arguments are cast to the types the targets expect.
 * Composable targets run through B0.runComposable with the caller's composer, and the mask,
 * changed and default ints are accepted and dropped. The spacer helpers open and close a replace
 * group around optional content, so spacerAndStartGroup has to be paired with endGroupAndSpacer on
 * the same groupComposer. The action builders pass every argument on in order and return the
 * target's handler.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.H0_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.qrcode.QrContentViewModel
import app.util.BarcodeFormat2
import kotlin.jvm.internal.Ref
import com.briletia.qr.barcode.scanner.reader.generator.R

// The parts the Facebook, Instagram and YouTube forms' compiled body (HomeContentLambda, which PlatformDialogs
// builds) calls in compiled form, each handing on to what the other create forms use.

/** The form's text field's setter (StateUpdater: the typed text into the state). */
internal typealias InputChangeHandler = StateUpdater

/** The form's scroll modifier: scrolling with [state] and its bar in [color] (as the Contact form's overlayBackground). */
fun verticalScrollWithScrollbar(modifier: Modifier, state: ScrollState, color: Color, mask: Int): Modifier =
    verticalScrollWithScrollbar(modifier, state, color)

/** stringResource in compiled form. */
fun localizedString(id: Int, composer: Composer): String = StringResources.stringOf(id, composer)

/**
 * The form's text field in compiled form: [FormTextInput] with the keyboard as its int value, the error line
 * [errorText] and its clear action [onClear]; [onValueChange] takes the typed text.
 */
@Suppress("UNCHECKED_CAST")
fun TextInput(
    value: String, onValueChange: Any, labelRes: Int, modifier: Modifier?, textStyle: Any?, maxLength: Int?,
    keyboardType: Int, errorText: String?, singleLine: Boolean, onClear: Any, composer: Composer, changed: Int, default: Int,
) = B0.runComposable(composer) {
    // A null modifier becomes the empty Modifier, and textStyle is replaced by null. onValueChange
    // must really be a (String) -> Unit, or the cast throws when this line runs. The keyboard int
    // is turned into its type by keyboardTypeOf. The clear action is wrapped so that any Function0
    // works, and its return value is dropped.
    FormTextInput(
        value, onValueChange as (String) -> Unit, labelRes, modifier ?: Modifier, null, maxLength,
        keyboardTypeOf(keyboardType), errorText, { (onClear as Function0<*>).invoke() },
    )
}

/** The form's option picker (FormOptionList) in compiled form, as ComposeScreens.CountryCodeSelector with a Function1. */
@Suppress("UNCHECKED_CAST")
fun CountryCodeSelector(changed: Int, onSelect: Function1<*, *>, composer: Composer, selected: String, options: List<*>) =
    B0.runComposable(composer) { FormOptionList(selected, options) { (onSelect as (String) -> Any?).invoke(it) } }

/** The YouTube form's picker: a channel, a video or a URL (the options PlatformDialogs' YouTube form gives). */
@Suppress("UNCHECKED_CAST")
fun ValueSelector(selected: String, onSelect: Function1<*, *>, composer: Composer, changed: Int) =
    B0.runComposable(composer) {
        // The context is read inside the composition so that the labels resolve against the
        // current configuration.
        val context = LocalContext.current
        // The options are looked up on each composition, so they follow the current locale.
        // onSelect receives the localized label, not the resource id, so selected must be compared
        // against labels too.
        val options = listOf(R.string.option_channel, R.string.option_video, R.string.title_url).map { context.getString(it) }
        FormOptionList(selected, options) { (onSelect as (String) -> Any?).invoke(it) }
    }

/** A spacer of [height] dp, then a replace group keyed [key] that [endGroupAndSpacer] closes (ComposeUtils.addSpacerAndSetKey). */
fun spacerAndStartGroup(modifier: Modifier, height: Float, composer: Composer, groupComposer: Composer, key: Int) {
    // The spacer is composed before the group starts, so it sits outside the replace group and
    // stays whichever content the group later holds.
    B0.runComposable(composer) { Spacer(modifier.height(height.dp)) }
    // This group is left open on purpose. It must be closed by endGroupAndSpacer on the same
    // composer, or the composer's group stack stays unbalanced.
    groupComposer.startReplaceGroup(key)
}

/** Closes the node ([node]) or the replace group, then a spacer of [height] dp (ComposeUtils.addSpacerAfterToggle). */
fun endGroupAndSpacer(groupComposer: Composer, node: Boolean, modifier: Modifier, height: Float, composer: Composer) {
    // node picks endNode for content that was opened as a node; otherwise the replace group from
    // spacerAndStartGroup is closed. A wrong flag closes the wrong kind of group.
    if (node) groupComposer.endNode() else groupComposer.endReplaceGroup()
    // The trailing spacer comes after the group closes, which mirrors the leading spacer in
    // spacerAndStartGroup.
    B0.runComposable(composer) { Spacer(modifier.height(height.dp)) }
}

/** "Generate QR" in compiled form ([MainContent] with the tablet spacing). */
fun ContentRow(changed: Int, onClick: () -> Unit, composer: Composer, isTablet: Boolean) =
    B0.runComposable(composer) { MainContent(onClick, isTablet) }

/** "Personalized" in compiled form ([CustomDialog], unlocked when [isUnlocked]). */
fun FooterButtons(isUnlocked: Boolean, onClick: () -> Unit, isTablet: Boolean, composer: Composer, changed: Int) =
    B0.runComposable(composer) { CustomDialog(isUnlocked, onClick, isTablet) }

/**
 * "Generate QR"'s action as HomeContentLambda names it: PlatformShareAction of the platform [kind] (the same
 * arguments in the same order: link, view model, onShowResult, error line, context, field, picked type).
 */
@Suppress("UNCHECKED_CAST")
fun ResultActionRunner(
    linkRef: Ref.ObjectRef<Any?>, viewModel: QrContentViewModel, onShowResult: Function0<*>, errorState: MutableState<String>,
    context: Context, linkText: MutableState<String>, selectedType: H0_2, kind: Int,
): () -> Unit = PlatformShareAction(
    linkRef as Ref.ObjectRef<String>, viewModel, { onShowResult.invoke() }, errorState as MutableState<String?>, context,
    linkText, selectedType, kind,
)

/** The same with the last two states swapped (PlatformShareAction's second constructor, its final branch). */
@Suppress("UNCHECKED_CAST")
fun ResultActionRunner(
    linkRef: Ref.ObjectRef<Any?>, viewModel: QrContentViewModel, onShowResult: Function0<*>, errorState: MutableState<String>,
    context: Context, selectedType: H0_2, linkText: MutableState<String>,
): () -> Unit = PlatformShareAction(
    linkRef as Ref.ObjectRef<String>, viewModel, { onShowResult.invoke() }, errorState as MutableState<String?>, context,
    selectedType, linkText,
)

/** "Personalized"'s action: PlatformCreateAction of the platform [kind], its callback a compiled ThreeArgFunction. */
@Suppress("UNCHECKED_CAST")
fun PlatformCreateAction(
    context: Context, onPersonalizedQr: functions.ThreeArgFunction, linkRef: Ref.ObjectRef<Any?>, errorState: MutableState<String>,
    linkText: MutableState<String>, selectedType: H0_2, isSubscribed: MutableState<Boolean>, kind: Int,
): PlatformCreateAction = PlatformCreateAction(
    context, { code: Any?, text: Any?, type: BarcodeFormat2 -> onPersonalizedQr.invoke(code, text, type); Unit },
    linkRef as Ref.ObjectRef<String>, errorState as MutableState<String?>, linkText, selectedType, isSubscribed, kind,
)

/** The same with the last states swapped (PlatformCreateAction's second constructor, its final branch). */
@Suppress("UNCHECKED_CAST")
fun PlatformCreateAction(
    context: Context, onPersonalizedQr: functions.ThreeArgFunction, linkRef: Ref.ObjectRef<Any?>, errorState: MutableState<String>,
    selectedType: H0_2, linkText: MutableState<String>, isSubscribed: MutableState<Boolean>,
): PlatformCreateAction = PlatformCreateAction(
    context, { code: Any?, text: Any?, type: BarcodeFormat2 -> onPersonalizedQr.invoke(code, text, type); Unit },
    linkRef as Ref.ObjectRef<String>, errorState as MutableState<String?>, selectedType, linkText, isSubscribed,
)
