/*
 * Shows the Email create form inside the create dialogs' scaffold, whose close button calls
 * onDismissRequest. It keeps the field texts and error messages in remembered state. It reads
 * premium status and the scan count to decide whether the personalized button is unlocked. It
 * hands all of this, with the view model and two holders made fresh on each composition, to
 * ScannerFormContent variant 0, and runs the composable that comes back at once.
 */
package style

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.data.AppData
import app.scaffold.DialogScaffold
import app.theme.LocalAppColors
import app.ui.AdvanceCloseButton
import app.ui.ScannerFormContent
import app.ui.getQrViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.jvm.internal.Ref
import ui.isLargeScreen as isTabletLayout

// The Email create form (ComposeRowLambda kind 2, called from Java as style.Dimens.SpacedDialog), written in
// the style of the text form (BarcodeUtil.ShowTextDialog). It holds the state the first commit's form body
// takes, ScannerFormContent variant 0: "Generate QR" is CreateDataAction mode 0 (InputValidationUtil.validateEmailInput,
// the mailto: code's QR into the view model, then onShowResult) and "Personalized" is PersonalizedClickAction
// type 0 (the same check, then onPersonalizedQr(code, summary, TYPE_EMAIL)).

/** The Email dialog: the address, subject and message fields in the create dialogs' scaffold. */
@Composable
@Suppress("UNCHECKED_CAST")
fun EmailDialog(onDismissRequest: P4.a_2, onShowResult: P4.a_2, onPersonalizedQr: P4.f_2) {
    val context = LocalContext.current
    // Throws NullPointerException when no activity is provided, so the dialog must be composed
    // inside an activity's content.
    val activity = LocalActivity.current!!
    val colors = LocalAppColors.current
    val scrollState = rememberScrollState()
    // A change in AppData.isPremium recomposes the dialog and recomputes isUnlocked: with premium
    // false, a scan count of 2 leaves the button locked and 3 unlocks it.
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
    // The errors start null. The casts below change only the static type, so the form receives
    // that null as its first value.
    val emailError = remember { mutableStateOf<String?>(null) }
    val subjectError = remember { mutableStateOf<String?>(null) }
    // Filled by the check on each click: the mailto: code and the text shown with it.
    val mailCode = Ref.ObjectRef<String>()
    // mailCode and summary are new Ref objects on every composition, not remembered, so nothing a
    // click wrote survives a recomposition.
    mailCode.element = ""
    val summary = Ref.ObjectRef<String>()
    summary.element = ""
    DialogScaffold(activity, { AdvanceCloseButton(activity) { onDismissRequest.invoke() } }, colors.background) {
        // ScannerFormContent returns the form's composable, which invoke() composes here in the
        // scaffold's content; the trailing 0 picks the email variant.
        ScannerFormContent(
            scrollState, colors, context, activity, email, emailError as MutableState<String>, subject, message,
            subjectError as MutableState<String>, isPremium as MutableState<Boolean>, isTablet, isUnlocked,
            mailCode as Ref.ObjectRef<Any?>, qrViewModel, summary as Ref.ObjectRef<Any?>, { onShowResult.invoke() },
            onPersonalizedQr, 0,
        ).invoke()
    }
}
