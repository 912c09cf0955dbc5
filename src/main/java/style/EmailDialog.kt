package style

import android.app.Activity
import android.content.Context
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import app.data.AppData
import app.qrcode.QrContentViewModel
import app.scaffold.DialogScaffold
import app.theme.LocalAppColors
import app.ui.AdvanceButton
import app.ui.AdvanceCloseButton
import app.ui.AdvanceErrorText
import app.ui.AdvanceMediumTitle
import app.ui.AdvanceTextField
import app.ui.CreateDataAction
import app.ui.EmailVisualTransformation
import app.ui.PersonalizedClickAction
import app.ui.VSpace
import app.ui.getQrViewModel
import com.briletia.qr.barcode.scanner.reader.generator.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.jvm.internal.Ref
import ui.isLargeScreen as isTabletLayout

// The Email create form (ComposeRowLambda kind 2, called from Java as style.Dimens.SpacedDialog), written in
// the style of the text form (BarcodeUtil.ShowTextDialog, TextDialogContent) with the create dialogs' form
// widgets (FormWidgets). It holds the state its two buttons' compiled-form actions take: "Generate QR" is
// CreateDataAction mode 0 (InputValidationUtil.validateEmailInput, the mailto: code's QR into the view model,
// then onShowResult) and "Personalized" is PersonalizedClickAction type 0 (the same check, then
// onPersonalizedQr(code, summary, TYPE_EMAIL)).

/** The Email dialog: the address, subject and message fields in the create dialogs' scaffold. */
@Composable
fun EmailDialog(onDismissRequest: P4.a_2, onShowResult: P4.a_2, onPersonalizedQr: P4.f_2) {
    val context = LocalContext.current
    val activity = LocalActivity.current!!
    val colors = LocalAppColors.current
    val scrollState = rememberScrollState()
    val isPremium = AppData.isPremium.collectAsState()
    val isTablet = isTabletLayout()
    // The personalized button reads unlocked for premium users, or after three or more recorded scans.
    val isUnlocked = isPremium.value || AppData.prefs.getSafeScanCount(context) >= 3
    val qrViewModel = getQrViewModel()
    // Tags crash reports with the screen that is open.
    FirebaseCrashlytics.getInstance().setCustomKey("CurrentScreen", "EmailDialog")
    val email = remember { mutableStateOf("") }
    val subject = remember { mutableStateOf("") }
    val message = remember { mutableStateOf("") }
    val emailError = remember { mutableStateOf<String?>(null) }
    val subjectError = remember { mutableStateOf<String?>(null) }
    // Filled by the check on each click: the mailto: code and the text shown with it.
    val mailCode = Ref.ObjectRef<String>()
    mailCode.element = ""
    val summary = Ref.ObjectRef<String>()
    summary.element = ""
    DialogScaffold(activity, { AdvanceCloseButton(activity) { onDismissRequest.invoke() } }, colors.background) {
        EmailDialogContent(
            scrollState, context, activity, email, emailError, subject, subjectError, message, isPremium,
            qrViewModel, mailCode, summary, { onShowResult.invoke() }, isTablet, isUnlocked, onPersonalizedQr
        )
    }
}

/**
 * The Email form: address (with its error line), subject (with its error line) and message, "Generate QR"
 * (CreateDataAction mode 0) and "Personalized" (PersonalizedClickAction type 0).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun EmailDialogContent(
    scrollState: ScrollState,
    context: Context,
    activity: Activity,
    email: MutableState<String>,
    emailError: MutableState<String?>,
    subject: MutableState<String>,
    subjectError: MutableState<String?>,
    message: MutableState<String>,
    isPremium: State<Boolean>,
    qrViewModel: QrContentViewModel,
    mailCode: Ref.ObjectRef<String>,
    summary: Ref.ObjectRef<String>,
    onShowResult: () -> Unit,
    isTablet: Boolean,
    isUnlocked: Boolean,
    onPersonalizedQr: P4.f_2
) {
    Column(modifier = Modifier.verticalScroll(scrollState)) {
        AdvanceMediumTitle(context.getString(R.string.title_email))
        VSpace(12)
        AdvanceTextField(context, email, KeyboardType.Email, EmailVisualTransformation(), label = context.getString(R.string.email_field_label))
        emailError.value?.let { AdvanceErrorText(text = it) }
        VSpace(12)
        AdvanceTextField(context, subject, label = context.getString(R.string.email_subject_field_label))
        subjectError.value?.let { AdvanceErrorText(text = it) }
        VSpace(12)
        AdvanceTextField(context, message, singleLine = false, label = context.getString(R.string.input_second_field_label))
        VSpace(if (isTablet) 30 else 20)
        // The action's fields are typed for its history mode; mode 0 casts them back to the form's states.
        AdvanceButton(text = context.getString(R.string.generate_qr), onClick = {
            CreateDataAction(
                mailCode as Ref.ObjectRef<Any?>, qrViewModel, summary as Ref.ObjectRef<Any?>, onShowResult,
                emailError as MutableState<Boolean>, subjectError as MutableState<List<Int>>, context,
                email as MutableState<Boolean>, subject as MutableState<Boolean>, message as MutableState<Boolean>, 0,
            ).invoke()
        })
        VSpace(12)
        AdvanceButton(text = context.getString(if (isUnlocked) R.string.personalized_button_unlocked else R.string.personalized_button), onClick = {
            PersonalizedClickAction(
                context, { code, text, type -> onPersonalizedQr.invoke(code, text, type) }, mailCode, summary,
                emailError as MutableState<String>, subjectError as MutableState<String>, email, subject, message,
                isPremium, 0,
            ).invoke()
        })
        VSpace(if (isTablet) 30 else 20)
    }
}
