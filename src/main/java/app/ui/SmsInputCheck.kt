/*
 * Validates the SMS create form and, when the number passes, writes its payload and display text
 * into the given refs. Errors go out through the two callbacks, and the Boolean result tells the
 * caller whether to go on.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import java.util.regex.Pattern
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * The SMS create form's check (ShareResultAction and ShareClickAction kind 0), written from its
 * callers in the style of the other create validators: the phone number must start with a digit and
 * be all digits once whitespace is removed (errors R.string.error_enter_phone empty or not starting with a digit,
 * R.string.error_invalid_phone other characters); the message is optional. On a valid number [codeRef] gets the SMS
 * payload "SMSTO:number:message" and [textRef] the text shown with it, labelled as BarcodeUtil shows
 * a scanned SMS (R.string.label_phone phone, R.string.label_message message).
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
    // The first-character test runs on the raw input, so leading whitespace fails with the "enter
    // phone" error. Spaces after the first digit are allowed and are stripped.
    if (phone.isNotEmpty() && Pattern.compile("^\\d").matcher(phone).find()) {
        val digits = phone.replace("\\s".toRegex(), "")
        // Example: "98 76 5" becomes "98765" and passes, while "98-76" keeps its dash and fails.
        if (Pattern.compile("^\\d*$").matcher(digits).matches()) {
            val message = messageState.value
            // The message is inserted as typed, so any colon in it stays part of the payload.
            codeRef.element = "SMSTO:$digits:$message"
            textRef.element = context.getString(R.string.label_phone) + " " + digits + "\n" +
                context.getString(R.string.label_message) + " " + message
            onPhoneError(null)
            valid = true
        } else {
            onPhoneError(context.getString(R.string.error_invalid_phone))
        }
    } else {
        onPhoneError(context.getString(R.string.error_enter_phone))
    }
    // The message error is cleared on every path, valid or not, because the message is optional.
    onMessageError(null)
    return valid
}
