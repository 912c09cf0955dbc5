/*
 * Checks the contact create form and, in the same pass, assembles a vCard and a labelled summary
 * into the caller's refs. The three field states are read once as strings. Each field is then
 * tested in turn with its error callback updated, and the vCard text grows by one line per valid
 * field. The refs and the callbacks are the only outputs, so a caller reads the refs after a true
 * return.
 */
package app.components

import android.content.Context
import android.util.Patterns
import androidx.compose.runtime.MutableState
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import com.briletia.qr.barcode.scanner.reader.generator.R

// app.components.FormComponents: an R8-merged class of the create forms' helpers. validateContact is the
// contact form's check as ShareActionLambda calls it; its body is GraphicsHelper.buildVCard's (NavigationCard.kt,
// which is out of the build), the same parameters in the same order. The other members the compiled forms call
// (verticalGrid, verticalScrollWithScrollbar, StyledTextField, TextInput, ActionRow, ProductShareAction) are not written here.
object FormComponents {
    /**
     * Builds the vCard in [vCardRef] and its readable summary in [summaryRef] from the name, phone and email
     * fields. True when the name is not blank, the phone is valid and the email is empty or valid; on false
     * both refs are emptied. Each error setter is sent null before its message, so an earlier error is
     * cleared first.
     */
    @JvmStatic
    fun validateContact(
        vCardRef: Ref.ObjectRef<String>,
        summaryRef: Ref.ObjectRef<String>,
        context: Context,
        fullNameState: MutableState<*>,
        phoneState: MutableState<*>,
        emailState: MutableState<*>,
        onNameValidation: (String?) -> Unit,
        onPhoneValidation: (String?) -> Unit,
        onEmailValidation: (String?) -> Unit,
    ): Boolean {
        // A null or non-String value in any of the three states throws here, before any error
        // callback runs.
        val fullName = fullNameState.value as String
        val phone = phoneState.value as String
        val email = emailState.value as String
        // vCardRef is overwritten, but summaryRef is only appended to, so the summary starts with
        // whatever that ref already held.
        vCardRef.element = "BEGIN:VCARD"

        val nameNotBlank: Boolean
        // trim { it <= ' ' } treats control characters as blank as well as spaces.
        if (fullName.trim { it <= ' ' }.length > 0) {
            // The name goes into the summary and the FN line as typed, surrounding spaces
            // included; only the blank test trims it.
            summaryRef.element = summaryRef.element + context.getString(R.string.label_name) + fullName + "\n"
            vCardRef.element = vCardRef.element + "\n" + ("FN:" + fullName).trimIndent()
            onNameValidation(null)
            nameNotBlank = true
        } else {
            onNameValidation(null)
            onNameValidation(context.getString(R.string.error_enter_name))
            nameNotBlank = false
        }

        // The first character must be a digit or '+'; a leading space fails here, before whitespace is
        // stripped below.
        val phoneStarts = if (phone.length > 0) Pattern.compile("^[\\d+]").matcher(phone).find() else false
        var phoneValid = false
        if (!phoneStarts) {
            onPhoneValidation(null)
            onPhoneValidation(context.getString(R.string.error_enter_phone))
        } else if (!Regex("^[\\d+]*$").matches(Regex("\\s").replace(phone, ""))) {
            // Reached when the first character passes but, with whitespace removed, some character
            // is neither a digit nor '+': "12-34" ends here.
            onPhoneValidation(null)
            onPhoneValidation(context.getString(R.string.error_invalid_phone))
        } else {
            // The summary and TEL line carry the phone with every whitespace character removed, so
            // "+12 34" is stored as "+1234"; a '+' may sit at any position, so "1+2" passes too.
            summaryRef.element = summaryRef.element + context.getString(R.string.label_phone) +
                Regex("\\s").replace(phone, "").trimIndent() + "\n"
            vCardRef.element = vCardRef.element + "\n" + ("TEL;HOME:" + Regex("\\s").replace(phone, "")).trimIndent()
            onPhoneValidation(null)
            phoneValid = true
        }

        // An empty email is accepted and adds nothing; a non-empty one must match Patterns.EMAIL_ADDRESS.
        val emailValid: Boolean
        if (email.length > 0) {
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                onEmailValidation(null)
                onEmailValidation(context.getString(R.string.error_invalid_email))
                emailValid = false
            } else {
                summaryRef.element = summaryRef.element + (context.getString(R.string.label_email) + email).trimIndent()
                vCardRef.element = vCardRef.element + "\n" + ("EMAIL;HOME:" + email).trimIndent()
                onEmailValidation(null)
                emailValid = true
            }
        } else {
            emailValid = true
        }

        // VERSION and END are appended even after a failed check; the failure path below then
        // clears the whole string.
        vCardRef.element = vCardRef.element + "\nVERSION:4.0\nEND:VCARD"
        // All three checks have already run, so every failing field has shown its error before
        // this single verdict.
        if (nameNotBlank && phoneValid && emailValid) {
            return true
        }
        // Emptying both refs means a false return never leaves a partial vCard or summary behind.
        vCardRef.element = ""
        summaryRef.element = ""
        return false
    }
}
