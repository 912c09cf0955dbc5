/*
 * Acts as a no-argument click handler that validates the entered fields and, on success, reports
 * the values in emailRef and nameRef to onResult. The type value decides between the email
 * validator and the location validator, and so which barcode format is reported. The Ref holders
 * are passed to the validator, and their elements are read only after it returns true. A Firebase
 * Analytics event is logged before the result callback only when personalizedState is false and
 * the language manager's count for this context is below 3.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui.compose.CallbackBinder
import app.util.AppUtils
import app.util.BarcodeFormat2
import app.validation.InputValidationUtil
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.jvm.internal.Ref

class PersonalizedClickAction(
    val context: Context,
    val onResult: (String, String, BarcodeFormat2) -> Unit,
    val emailRef: Ref.ObjectRef<String>,
    val nameRef: Ref.ObjectRef<String>,
    val emailState: MutableState<String>,
    val nameState: MutableState<String>,
    val countryState: MutableState<String>,
    val phoneState: MutableState<String>,
    val typeState: MutableState<String>,
    val personalizedState: State<Boolean>,
    val type: Int
) : () -> Unit {

    override fun invoke() {
        // Only type 0 takes the email path; every other value, including negatives, takes the
        // location path.
        if (type == 0) {
            val onEmailChanged = CallbackBinder(emailState, 29)
            val onNameChanged = CallbackBinder(nameState, 24)
            
            if (InputValidationUtil.validateEmailInput(onEmailChanged, onNameChanged, context, countryState, phoneState, typeState, nameRef, emailRef)) {
                if (!personalizedState.value && AppUtils.languageManager.getCount(context) < 3) {
                    FirebaseAnalytics.getInstance(context).logEvent("Create_Personalized_Red_Btn_Click", null)
                }
                // When validation returns false, no event is logged and onResult is not called.
                onResult(emailRef.element, nameRef.element, BarcodeFormat2.TYPE_EMAIL)
            }
        } else {
            val onEmailChanged = StateSetterLambda(emailState, 24)
            val onNameChanged = StateSetterLambda(nameState, 25)
            
            // This call passes emailRef before nameRef, the reverse of the email validator call
            // above.
            if (QrActions.validateLocation(onEmailChanged, onNameChanged, context, countryState, phoneState, typeState, emailRef, nameRef)) {
                if (!personalizedState.value && AppUtils.languageManager.getCount(context) < 3) {
                    FirebaseAnalytics.getInstance(context).logEvent("Create_Personalized_Red_Btn_Click", null)
                }
                onResult(emailRef.element, nameRef.element, BarcodeFormat2.TYPE_LOCATION)
            }
        }
    }
}
