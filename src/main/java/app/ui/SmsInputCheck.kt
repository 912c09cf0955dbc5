package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import java.util.regex.Pattern

/**
 * The SMS create form's check (ShareResultAction and ShareClickAction kind 0), written from its
 * callers in the style of the other create validators: the phone number must start with a digit and
 * be all digits once whitespace is removed (errors 2131755336 empty or not starting with a digit,
 * 2131755337 other characters); the message is optional. On a valid number [codeRef] gets the SMS
 * payload "SMSTO:number:message" and [textRef] the text shown with it, labelled as BarcodeUtil shows
 * a scanned SMS (2131755335 phone, 2131755285 message).
 */
fun validateSmsInput(
    onPhoneError: (String?) -> Unit,
    onMessageError: (String?) -> Unit,
    context: Context,
    phoneState: MutableState<String>,
    messageState: MutableState<String>,
    codeRef: Ref.ObjectRef<String>,
    textRef: Ref.ObjectRef<String>,
): Boolean {
    var valid = false
    val phone = phoneState.value
    if (phone.isNotEmpty() && Pattern.compile("^\\d").matcher(phone).find()) {
        val digits = phone.replace("\\s".toRegex(), "")
        if (Pattern.compile("^\\d*$").matcher(digits).matches()) {
            val message = messageState.value
            codeRef.element = "SMSTO:$digits:$message"
            textRef.element = context.getString(2131755335) + " " + digits + "\n" +
                context.getString(2131755285) + " " + message
            onPhoneError(null)
            valid = true
        } else {
            onPhoneError(context.getString(2131755337))
        }
    } else {
        onPhoneError(context.getString(2131755336))
    }
    onMessageError(null)
    return valid
}
