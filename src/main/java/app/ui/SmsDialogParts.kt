package app.ui

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.qrcode.QrContentViewModel
import com.briletia.qr.barcode.scanner.reader.generator.R
import kotlin.jvm.internal.Ref

// The SMS create form's body (ComposeScreens.SmsDialog), written in the style of TextDialogContent with the
// create dialogs' form widgets (FormWidgets). Its buttons invoke the form's compiled-form actions of kind 0:
// "Generate QR" is ShareResultAction (validateSmsInput, the SMSTO: code's QR into the view model, then
// onShowResult) and "Personalized" is ShareClickAction (the same check, then onPersonalizedQr(code, text,
// TYPE_SMS)).

/** The SMS form: the phone number and the message, each with its error line, and the two buttons. */
@Suppress("UNCHECKED_CAST")
@Composable
fun SmsDialogContent(
    scrollState: ScrollState,
    context: Context,
    phone: MutableState<String>,
    phoneError: MutableState<String>,
    message: MutableState<String>,
    messageError: MutableState<String>,
    isPremium: State<Boolean>,
    qrViewModel: QrContentViewModel,
    smsCode: Ref.ObjectRef<String>,
    smsText: Ref.ObjectRef<String>,
    onShowResult: () -> Unit,
    isTablet: Boolean,
    isUnlocked: Boolean,
    onPersonalizedQr: P4.f_2
) {
    Column(modifier = Modifier.verticalScroll(scrollState)) {
        AdvanceMediumTitle(context.getString(R.string.title_sms))
        VSpace(12)
        AdvanceTextField(context, phone, KeyboardType.Phone, label = context.getString(R.string.input_first_field_label))
        if (phoneError.value.isNotEmpty()) AdvanceErrorText(text = phoneError.value)
        VSpace(12)
        AdvanceTextField(context, message, singleLine = false, label = context.getString(R.string.input_second_field_label))
        if (messageError.value.isNotEmpty()) AdvanceErrorText(text = messageError.value)
        VSpace(if (isTablet) 30 else 20)
        AdvanceButton(text = context.getString(R.string.generate_qr), onClick = {
            ShareResultAction(smsCode, qrViewModel, smsText, onShowResult, phoneError, messageError, context, phone, message, 0).invoke()
        })
        VSpace(12)
        AdvanceButton(text = context.getString(if (isUnlocked) R.string.personalized_button_unlocked else R.string.personalized_button), onClick = {
            ShareClickAction(
                context, { code, text, type -> onPersonalizedQr.invoke(code, text, type) }, smsCode, smsText,
                phoneError, messageError, phone as MutableState<String?>, message as MutableState<String?>,
                mutableStateOf(isPremium.value), 0,
            ).invoke()
        })
        VSpace(if (isTablet) 30 else 20)
    }
}
