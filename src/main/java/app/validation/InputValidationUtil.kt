/*
 * Checks the email form's address and subject, reports each field's error through its own setter,
 * and builds the mailto code text and a readable summary into the two refs only when both checks
 * pass. The refs are outputs the caller reads after the call, and the returned boolean says
 * whether they hold anything.
 */
package app.validation

import android.content.Context
import android.util.Patterns
import androidx.compose.runtime.MutableState
import com.briletia.qr.barcode.scanner.reader.generator.R
import kotlin.jvm.internal.Ref

/**
 * The email form's check (CreateDataAction mode 0 through ScanSourceMatcher, PersonalizedClickAction
 * type 0), in the shape of QrActions.validateLocation: two error setters for the first two fields,
 * the three fields (address, subject, message), then the summary and the code text it fills.
 */
object InputValidationUtil {
    @JvmStatic
    fun validateEmailInput(
        onEmailError: (Any?) -> Any?,
        onSubjectError: (Any?) -> Any?,
        context: Context,
        email: MutableState<String>,
        subject: MutableState<String>,
        message: MutableState<String>,
        summary: Ref.ObjectRef<String>,
        mailCode: Ref.ObjectRef<String>
    ): Boolean {
        // Both outputs are reset first, so each run rebuilds them from the current fields alone.
        summary.element = ""
        mailCode.element = ""
        // Both flags stay false unless their check passes, and both checks always run, so one
        // press shows the email and subject errors together.
        var emailValid = false
        var subjectValid = false
        // Trimming with it <= ' ' drops spaces and control characters at both ends, so a field of
        // only blanks counts as empty.
        if (email.value.trim { it <= ' ' }.isNotEmpty()) {
            if (Patterns.EMAIL_ADDRESS.matcher(email.value.trim { it <= ' ' }).matches()) {
                emailValid = true
                onEmailError(null)
            } else {
                onEmailError(null)
                onEmailError(context.getString(R.string.error_invalid_email))
            }
        } else {
            onEmailError(null)
            onEmailError(context.getString(R.string.enter_email))
        }
        if (subject.value.trim { it <= ' ' }.isNotEmpty()) {
            subjectValid = true
            onSubjectError(null)
        } else {
            onSubjectError(null)
            onSubjectError(context.getString(R.string.error_enter_text))
        }
        if (!emailValid || !subjectValid) return false
        // Example: a trimmed address A, subject "Hi there" and message "" give
        // mailto:A?subject=Hi%20there&body= because only the subject and body are encoded. The
        // subject keeps its untrimmed spaces here and in the summary, and the summary leaves out
        // the message line.
        val address = email.value.trim { it <= ' ' }
        // A mailto: link (the scan side reads it back as an email code and sends it through Gmail).
        mailCode.element = "mailto:" + address + "?subject=" + android.net.Uri.encode(subject.value) +
            "&body=" + android.net.Uri.encode(message.value)
        summary.element = context.getString(R.string.label_email) + " " + address + "\n" +
            context.getString(R.string.label_subject) + " " + subject.value +
            (if (message.value.isNotEmpty()) "\n" + context.getString(R.string.label_message) + " " + message.value else "")
        return true
    }
}
