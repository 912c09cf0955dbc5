/*
 * Builds the clipboard form as a composable. Two remembered states hold the text and its error,
 * and an effect fills the text once from the clipboard after the first composition. The two
 * buttons pass those same states to the action objects, which read the text and write the error
 * when pressed. Each press therefore acts on the text as it stands at that moment, including any
 * edits the user made after the clipboard fill.
 */
package barcode

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.data.AppData
import app.theme.LocalAppColors
import app.ui.AdvanceButton
import app.ui.AdvanceCloseButton
import app.ui.AdvanceErrorText
import app.ui.AdvanceMediumTitle
import app.ui.AdvanceTextField
import app.ui.AlertDialogHost
import app.ui.ClipboardReader
import app.ui.ClipboardSaveAction
import app.ui.ScanSaveAction
import app.ui.VSpace
import app.ui.getQrViewModel
import app.ui.isTabletLayout
import com.briletia.qr.barcode.scanner.reader.generator.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import functions.ActionCallback
import functions.ThreeArgFunction

// The Clipboard create form (ComposeRowLambda kind 0), written from its submit actions in the style of the
// text form (BarcodeUtil.ShowTextDialog with TextDialogContent): the field starts with the clipboard's text
// (ClipboardReader), "Generate QR" is ClipboardSaveAction kind 0 (checks the text with
// validation.CheckDigits.checkInput, draws the default QR into the view model as TYPE_CLIPBOARD and calls
// onShowResult) and "Personalized" is ScanSaveAction kind 0 (the same check, then onPersonalizedQr with
// TYPE_CLIPBOARD).
object CheckDigits {

    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun CheckDigitDialog(onDismissRequest: P4.a_2, onShowResult: P4.a_2, onPersonalizedQr: P4.f_2) {
        val context = LocalContext.current
        // Throws if the dialog is composed where no activity is provided.
        val activity = LocalActivity.current!!
        val colors = LocalAppColors.current
        val scrollState = rememberScrollState()
        // Collected as state, so a premium change recomposes the form.
        val isPremium = AppData.isPremium.collectAsState()
        val isTablet = isTabletLayout()
        val qrViewModel = getQrViewModel()
        // Tags crash reports with the screen that is open.
        FirebaseCrashlytics.getInstance().setCustomKey("CurrentScreen", "ClipboardDialog")
        // Both states survive recomposition and start over, empty and without an error, each time
        // the dialog enters composition anew.
        val textState = remember { mutableStateOf("") }
        val errorState = remember { mutableStateOf<String?>(null) }
        // The clipboard is read once, when the form opens; ClipboardReader stores the clip's text as a String
        // and leaves the field as it is when the clipboard holds no text.
        LaunchedEffect(Unit, ClipboardReader(context, textState as MutableState<CharSequence?>))
        // Adapts the plain callback to the ActionCallback that ClipboardSaveAction takes, passing
        // its result through.
        val onDone = object : ActionCallback {
            override fun invoke(): Any? = onShowResult.invoke()
        }
        // Passes all three arguments to onPersonalizedQr unchanged and returns its result.
        val onSave = object : ThreeArgFunction {
            override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = onPersonalizedQr.invoke(p1, p2, p3)
        }
        // The whole form sits in the host's confirm-button slot; the only separate button is the
        // close button, which calls onDismissRequest.
        AlertDialogHost(
            activity = activity,
            onDismissButton = { AdvanceCloseButton(activity) { onDismissRequest.invoke() } },
            colorState = colors.background,
            onConfirmButton = {
                Column(modifier = Modifier.verticalScroll(scrollState)) {
                    AdvanceMediumTitle(context.getString(R.string.title_clipboard))
                    VSpace(12)
                    AdvanceTextField(context, textState, singleLine = false)
                    // The error line exists only while an action has set an error; a null error
                    // removes it.
                    errorState.value?.let { AdvanceErrorText(text = it) }
                    // Tablets get 30 of spacing here and below the buttons, phones get 20.
                    VSpace(if (isTablet) 30 else 20)
                    AdvanceButton(text = context.getString(R.string.generate_qr), onClick = {
                        ClipboardSaveAction(qrViewModel, onDone, errorState, context, textState, 0).invoke()
                    })
                    VSpace(12)
                    // Each press wraps the premium flag's value at that moment in a fresh state
                    // that nothing else writes.
                    AdvanceButton(text = context.getString(R.string.personalized_button), onClick = {
                        ScanSaveAction(context, onSave, errorState, textState, mutableStateOf(isPremium.value), 0).invoke()
                    })
                    VSpace(if (isTablet) 30 else 20)
                }
            }
        )
    }
}
