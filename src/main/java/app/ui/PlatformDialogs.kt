/*
 * Builds the Facebook, Instagram and YouTube create forms from one shared composable that differs
 * only in its screen name, body variant and option list. PlatformDialog gathers the context, host
 * activity, theme colours, subscription flag and view model. It remembers the form's field, error
 * and option states across recompositions. It then hands these, with two callback adapters, to
 * HomeContentLambda inside a DialogScaffold whose top bar closes the dialog.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.activity.LocalHostActivity
import app.scaffold.DialogScaffold
import app.state.rememberContentState
import app.theme.LocalAppColors
import app.util.AppUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import functions.ActionCallback
import functions.ThreeArgFunction
import kotlin.jvm.internal.Ref
import com.briletia.qr.barcode.scanner.reader.generator.R

// The Facebook, Instagram and YouTube create forms (ComposeRowLambda kinds 4, 5 and the default): their
// compiled body HomeContentLambda (variants 0, 1 and 4) in the form's scaffold, given the states it reads
// (the field, its error line, the picked option's text and its number, the link) as QrDialogs' X form
// keeps them; the field's label is the picked option.

/** The Facebook form: a profile (1) or a page (2), as OptionSelectCallback kind 0 numbers them (its picker lists other options). */
@Composable
fun FacebookDialog(onDismissRequest: () -> Unit, onShowResult: () -> Unit, onPersonalizedQr: P4.f_2) =
    PlatformDialog("FacebookDialog", 0, listOf(R.string.option_kind0_first, R.string.option_kind0_second), onDismissRequest, onShowResult, onPersonalizedQr)

/** The Instagram form: a username (1) or a URL (2). */
@Composable
fun InstagramDialog(onDismissRequest: () -> Unit, onShowResult: () -> Unit, onPersonalizedQr: P4.f_2) =
    PlatformDialog("InstagramDialog", 1, listOf(R.string.option_username, R.string.option_url), onDismissRequest, onShowResult, onPersonalizedQr)

/** The YouTube form: a channel (1), a video (2) or a URL (3). */
@Composable
fun YouTubeDialog(onDismissRequest: () -> Unit, onShowResult: () -> Unit, onPersonalizedQr: P4.f_2) =
    PlatformDialog("YouTubeDialog", 4, listOf(R.string.option_channel, R.string.option_video, R.string.title_url), onDismissRequest, onShowResult, onPersonalizedQr)

/**
 * The shared form; [kind] is HomeContentLambda's variant (0 Facebook, 1 Instagram, 4 YouTube), [optionRes]
 * the options OptionSelectCallback of that kind numbers, in order.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun PlatformDialog(
    screenName: String,
    kind: Int,
    optionRes: List<Int>,
    onDismissRequest: () -> Unit,
    onShowResult: () -> Unit,
    onPersonalizedQr: P4.f_2,
) {
    val context = LocalContext.current
    // The host activity must be provided through LocalHostActivity; a null there throws here.
    val activity = LocalHostActivity.current!!
    val colors = LocalAppColors.current
    val contentState = rememberContentState()
    val isSubscribed = AppUtils.isSubscribed.collectAsState()
    val isTablet = isTabletLayout()
    // Personalized codes count as unlocked for a subscriber, or once getCount reaches 3; at 2 uses
    // a free user is still locked.
    val isUnlocked = isSubscribed.value || AppUtils.languageManager.getCount(context) >= 3
    val qrViewModel = getQrViewModel()
    // Runs on every composition, so the crash reports' current screen follows whichever form was
    // last drawn.
    FirebaseCrashlytics.getInstance().setCustomKey("CurrentScreen", screenName)
    val linkText = remember { mutableStateOf("") }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    // The picked option's text and its number (1 for the first option) start at the first option.
    val selectedOption = remember { mutableStateOf(context.getString(optionRes[0])) }
    // Options are numbered from 1, so the label lookup below subtracts 1; for example, Instagram's
    // option 2 reads the URL string.
    val selectedType = remember { mutableIntStateOf(1) }
    // Not remembered, so a fresh empty holder is made on each composition and handed to the body.
    val linkRef = Ref.ObjectRef<Any?>()
    linkRef.element = ""
    // Adapters that let the body call the plain Kotlin callbacks through the ActionCallback and
    // ThreeArgFunction interfaces.
    val onDone = object : ActionCallback {
        override fun invoke(): Any? = onShowResult()
    }
    val onSave = object : ThreeArgFunction {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = onPersonalizedQr.invoke(p1, p2, p3)
    }
    DialogScaffold(
        activity,
        topBar = { AdvanceCloseButton(activity, onDismissRequest) },
        containerColor = colors.background,
    ) {
        // The error state's nullable type is cast away for the body; because generics are erased
        // at run time, a null message still passes through. The subscription flag goes in as a
        // fresh state holding its current value.
        HomeContentLambda(
            contentState, colors, optionRes[selectedType.intValue - 1], context, activity, linkText,
            errorMessage as MutableState<String>, selectedOption, selectedType, mutableStateOf(isSubscribed.value),
            isTablet, isUnlocked, linkRef, qrViewModel, onDone, onSave, kind,
        ).invoke(currentComposer, 0)
    }
}
