/*
 * Validates the My Card form and turns it into a vCard for the form's two buttons. Both paths
 * first clear the code and summary holders and run buildVCard, which sets the three error lines
 * and reports success. Only then does the generate path fill the view model and show the result,
 * or the personalized path log the click and pass the vCard on.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.qrcode.QrContentViewModel
import app.util.AppUtils
import app.util.BarcodeFormat2
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref

// The two submit paths of QrFormContent, the My Card form in the create forms' shape: its seven fields and
// three error states are ShowCreateMyCardDialog's (name, phone, second phone, e-mail, address, company, note;
// errors of the name, the phone and the e-mail), in the same order, so both paths build the vCard with that
// dialog's buildVCard. Then, as the create forms' two buttons do (ShareActionLambda's contact modes): "Generate QR"
// fills the view model and calls onShowResult; "Personalized" logs the click for non-premium users below three
// uses and hands the vCard on to the personalized callback.

/** Builds the vCard from empty outputs, as a fresh composition would (buildVCard appends to the summary). */
@Suppress("UNCHECKED_CAST")
private fun buildContactCard(
    context: Context, codeRef: Ref.ObjectRef<String?>, textRef: Ref.ObjectRef<String?>,
    name: MutableState<String>, phone: MutableState<String>, phone2: MutableState<String>, email: MutableState<String>,
    address: MutableState<String>, company: MutableState<String>, note: MutableState<String>,
    nameError: MutableState<String?>, phoneError: MutableState<String?>, emailError: MutableState<String?>,
): Boolean {
    // Cleared first because buildVCard appends; without this, a second press would stack a new
    // card after the old one.
    codeRef.element = ""
    textRef.element = ""
    // The refs are cast to non-null String holders; after the clears above they hold "" rather
    // than null.
    return buildVCard(
        codeRef as Ref.ObjectRef<String>, textRef as Ref.ObjectRef<String>, name.value, phone.value, phone2.value,
        email.value, address.value, company.value, note.value, context,
        { nameError.value = it }, { phoneError.value = it }, { emailError.value = it },
    )
}

/** "Generate QR": the vCard into [viewModel] (its code, summary and TYPE_CONTACT), then [onShowResult]. */
fun createContactCode(
    context: Context, codeRef: Ref.ObjectRef<String?>, viewModel: QrContentViewModel, textRef: Ref.ObjectRef<String?>,
    onShowResult: () -> Unit,
    name: MutableState<String>, phone: MutableState<String>, phone2: MutableState<String>, email: MutableState<String>,
    address: MutableState<String>, company: MutableState<String>, note: MutableState<String>,
    nameError: MutableState<String?>, phoneError: MutableState<String?>, emailError: MutableState<String?>,
) {
    if (buildContactCard(context, codeRef, textRef, name, phone, phone2, email, address, company, note, nameError, phoneError, emailError)) {
        // Falls back to "" so generateQrCode never receives null.
        val code = codeRef.element ?: ""
        // The bitmap is made from the vCard text, which also becomes displayText, while content is
        // left empty.
        viewModel.bitmap = AppUtils.generateQrCode(code)
        viewModel.content = ""
        viewModel.displayText = code
        // The summary becomes secondaryText.
        viewModel.secondaryText = textRef.element ?: ""
        // Set before onShowResult, so the result already carries the contact type when it is
        // shown.
        viewModel.barcodeType = BarcodeFormat2.TYPE_CONTACT
        onShowResult()
    }
}

/** "Personalized": the vCard and its summary handed on to [onPersonalizedQr] with TYPE_CONTACT. */
fun shareContactCode(
    context: Context, onPersonalizedQr: ThreeArgFunction, codeRef: Ref.ObjectRef<String?>, textRef: Ref.ObjectRef<String?>,
    name: MutableState<String>, phone: MutableState<String>, phone2: MutableState<String>, email: MutableState<String>,
    address: MutableState<String>, company: MutableState<String>, note: MutableState<String>,
    nameError: MutableState<String?>, phoneError: MutableState<String?>, emailError: MutableState<String?>,
    isPremium: MutableState<Boolean>,
) {
    if (buildContactCard(context, codeRef, textRef, name, phone, phone2, email, address, company, note, nameError, phoneError, emailError)) {
        // Logs only for a non-premium user whose usageCount is below 3; from the third use on, or
        // for premium users, nothing is logged.
        if (!isPremium.value && AppUtils.adsConfig.usageCount(context) < 3) {
            // The analytics instance and the event name are passed to a_2.y.
            com.google.android.gms.measurement.internal.a_2.y(FirebaseAnalytics.getInstance(context), "Create_Personalized_Red_Btn_Click")
        }
        // The vCard and its summary are passed as they are, typed TYPE_CONTACT.
        onPersonalizedQr(codeRef.element, textRef.element, BarcodeFormat2.TYPE_CONTACT)
    }
}
