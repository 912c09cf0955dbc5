package app.ui

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.activity.LocalHostActivity
import app.qrcode.QrContentViewModel
import app.scaffold.DialogScaffold
import app.state.rememberContentState
import app.theme.LocalAppColors
import app.util.AppUtils
import com.briletia.qr.barcode.scanner.reader.generator.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.jvm.internal.Ref

// The Facebook, Instagram and YouTube create forms (ComposeRowLambda kinds 4, 5 and the default), written
// from their compiled body (HomeContentLambda variants 0, 1 and 4) in the style of QrDialogs' X form: the
// option picker (OptionSelectCallback of the same kind keeps the picked option's text and its number and
// clears the field), the link field with its error line, "Generate QR" (PlatformShareAction: validates,
// draws the plain code into the view model and calls onShowResult) and "Personalized" (PlatformCreateAction:
// validates and hands the link on to onPersonalizedQr with the platform's type).

/** The Facebook form: a profile (1) or a page (2). */
@Composable
fun FacebookDialog(onDismissRequest: () -> Unit, onShowResult: () -> Unit, onPersonalizedQr: P4.f_2) =
    PlatformDialog("FacebookDialog", 0, R.string.title_facebook, listOf(2131755150, 2131755149), onDismissRequest, onShowResult, onPersonalizedQr)

/** The Instagram form: a username (1) or a URL (2). */
@Composable
fun InstagramDialog(onDismissRequest: () -> Unit, onShowResult: () -> Unit, onPersonalizedQr: P4.f_2) =
    PlatformDialog("InstagramDialog", 1, R.string.title_instagram, listOf(2131755588, 2131755568), onDismissRequest, onShowResult, onPersonalizedQr)

/** The YouTube form: a channel (1), a video (2) or a URL (3). */
@Composable
fun YouTubeDialog(onDismissRequest: () -> Unit, onShowResult: () -> Unit, onPersonalizedQr: P4.f_2) =
    PlatformDialog("YouTubeDialog", 4, R.string.title_youtube, listOf(2131755428, 2131755496, 2131755492), onDismissRequest, onShowResult, onPersonalizedQr)

/**
 * The shared form; [kind] is the platform's case in PlatformShareAction, PlatformCreateAction and
 * OptionSelectCallback (0 Facebook, 1 Instagram, 4 YouTube), [optionRes] the picker's options in order.
 */
@Composable
private fun PlatformDialog(
    screenName: String,
    kind: Int,
    titleRes: Int,
    optionRes: List<Int>,
    onDismissRequest: () -> Unit,
    onShowResult: () -> Unit,
    onPersonalizedQr: P4.f_2,
) {
    val context = LocalContext.current
    val activity = LocalHostActivity.current!!
    val colors = LocalAppColors.current
    val contentState = rememberContentState()
    val isSubscribed = AppUtils.isSubscribed.collectAsState()
    val isTablet = isTabletLayout()
    val isUnlocked = isSubscribed.value || AppUtils.languageManager.getCount(context) >= 3
    val qrViewModel = getQrViewModel()
    FirebaseCrashlytics.getInstance().setCustomKey("CurrentScreen", screenName)
    val linkText = remember { mutableStateOf("") }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    // The picked option's text and its number (1 for the first option) start at the first option.
    val selectedOption = remember { mutableStateOf(context.getString(optionRes[0])) }
    val selectedType = remember { mutableIntStateOf(1) }
    val linkRef = Ref.ObjectRef<String>()
    linkRef.element = ""
    DialogScaffold(
        activity,
        topBar = { AdvanceCloseButton(activity, onDismissRequest) },
        containerColor = colors.background,
    ) {
        PlatformDialogContent(
            contentState, colors, context, activity, kind, titleRes, optionRes, linkText, errorMessage,
            selectedOption, selectedType, isSubscribed, isTablet, isUnlocked, linkRef, qrViewModel,
            onShowResult, onPersonalizedQr,
        )
    }
}

@Composable
private fun PlatformDialogContent(
    contentState: ScrollState,
    colors: ThemeColors,
    context: Context,
    activity: Activity,
    kind: Int,
    titleRes: Int,
    optionRes: List<Int>,
    linkText: MutableState<String>,
    errorMessage: MutableState<String?>,
    selectedOption: MutableState<String>,
    selectedType: MutableIntState,
    isSubscribed: State<Boolean>,
    isTablet: Boolean,
    isUnlocked: Boolean,
    linkRef: Ref.ObjectRef<String>,
    qrViewModel: QrContentViewModel,
    onShowResult: () -> Unit,
    onPersonalizedQr: P4.f_2,
) {
    val onSelect = OptionSelectCallback(context, selectedOption, selectedType, linkText, kind)
    Column(modifier = Modifier.verticalScroll(contentState)) {
        AdvanceMediumTitle(context.getString(titleRes))
        VSpace(12)
        Text(context.getString(2131755596), color = colors.text, fontSize = 15.sp,
            modifier = Modifier.padding(horizontal = 16.dp))
        VSpace(8)
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            for (res in optionRes) {
                val option = context.getString(res)
                FilterChip(selected = selectedOption.value == option, onClick = { onSelect(option) }, label = { Text(option) })
            }
        }
        VSpace(12)
        AdvanceTextField(context, linkText, KeyboardType.Text, label = selectedOption.value)
        errorMessage.value?.let { AdvanceErrorText(text = it) }
        VSpace(if (isTablet) 30 else 20)
        AdvanceButton(text = context.getString(R.string.generate_qr), onClick = {
            PlatformShareAction(linkRef, qrViewModel, onShowResult, errorMessage, context, linkText, selectedType, kind).invoke()
        })
        VSpace(12)
        AdvanceButton(text = context.getString(if (isUnlocked) R.string.personalized_button_unlocked else R.string.personalized_button), onClick = {
            PlatformCreateAction(
                context, { code, text, type -> onPersonalizedQr.invoke(code, text, type) }, linkRef, errorMessage,
                linkText, selectedType, mutableStateOf(isSubscribed.value), kind,
            ).invoke()
        })
        VSpace(if (isTablet) 30 else 20)
    }
}
