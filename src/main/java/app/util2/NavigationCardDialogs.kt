/*
 * Builds the Contact create form as a dialog. contactDialog gathers the host activity, colours,
 * subscription state, and remembered field and error states. ContactDialogContent then lays out
 * three fields and two buttons. Each button builds a ShareActionLambda on tap and invokes it at
 * once, handing it the error states and the vCard and summary refs before onShowResult or
 * onPersonalizedQr is reached. Field values live only in remember, so they last only while the
 * dialog stays composed.
 */
package app.util2

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.activity.LocalHostActivity
import app.qrcode.QrContentViewModel
import app.scaffold.DialogScaffold
import app.state.rememberContentState
import app.theme.LocalAppColors
import app.ui.AdvanceButton
import app.ui.AdvanceCloseButton
import app.ui.AdvanceErrorText
import app.ui.AdvanceMediumTitle
import app.ui.AdvanceTextField
import app.ui.EmailVisualTransformation
import app.ui.ShareActionLambda
import app.ui.VSpace
import app.ui.getQrViewModel
import app.ui.isTabletLayout
import app.util.AppUtils
import com.briletia.qr.barcode.scanner.reader.generator.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.jvm.internal.Ref
import theme.ThemeColors

// NavigationCard.contactDialog: the Contact create form (ComposeRowLambda kind 1), whose compiled form is
// GraphicsHelper.contactDialog in NavigationCard.kt (out of the build; its body is HomeScreenContent), written
// in the style of QrDialogs' create forms: the name, phone and email fields with their error lines,
// "Generate QR" (ShareActionLambda mode 0: validates, draws the plain vCard code into the view model and
// calls onShowResult) and "Personalized" (ShareActionLambda mode 1: validates and hands the vCard and its
// summary on to onPersonalizedQr as TYPE_CONTACT). The class is only the compiled form's name for it.
class NavigationCard {
    /**
     * Placing the function in a companion object with JvmStatic lets it be called as a static
     * member of NavigationCard.
     */
    companion object {
        @JvmStatic
        @Composable
        fun contactDialog(onDismissRequest: () -> Unit, onShowResult: () -> Unit, onPersonalizedQr: P4.f_2) {
            val context = LocalContext.current
            // The !! throws if no host activity is provided; that activity goes to the scaffold,
            // the close button and the content.
            val activity = LocalHostActivity.current!!
            val colors = LocalAppColors.current
            val contentState = rememberContentState()
            // Collected as Compose state, so a subscription change recomposes the form and
            // relabels the personalized button.
            val isSubscribed = AppUtils.isSubscribed.collectAsState()
            val isTablet = isTabletLayout()
            // Unlocked with a subscription or once the count reaches 3, as in the other create forms.
            val isUnlocked = isSubscribed.value || AppUtils.languageManager.getCount(context) >= 3
            // Each field starts empty and survives recomposition, but not the dialog leaving
            // composition.
            val fullName = remember { mutableStateOf("") }
            val phone = remember { mutableStateOf("") }
            val email = remember { mutableStateOf("") }
            // Null means no error line; a non-null message is shown under its field.
            val nameError = remember { mutableStateOf<String?>(null) }
            val phoneError = remember { mutableStateOf<String?>(null) }
            val emailError = remember { mutableStateOf<String?>(null) }
            val qrViewModel = getQrViewModel()
            // Both refs start empty on every composition; the check fills them.
            val vCardRef = Ref.ObjectRef<String>()
            // Not remembered, so each composition makes new refs, and the click lambdas capture
            // the ones from the latest composition.
            vCardRef.element = ""
            val summaryRef = Ref.ObjectRef<String>()
            summaryRef.element = ""
            // Set on every composition, so crash reports name this dialog as the current screen
            // while it is drawn.
            FirebaseCrashlytics.getInstance().setCustomKey("CurrentScreen", "ContactDialog")
            // The top bar's close button calls onDismissRequest; the body sits on the theme
            // background.
            DialogScaffold(
                activity,
                topBar = { AdvanceCloseButton(activity, onDismissRequest) },
                containerColor = colors.background,
            ) {
                ContactDialogContent(
                    contentState, colors, context, activity, fullName, nameError, phone, phoneError, email,
                    emailError, isSubscribed, isTablet, isUnlocked, vCardRef, qrViewModel, summaryRef,
                    onShowResult, onPersonalizedQr,
                )
            }
        }

        /**
         * Takes every state as a parameter and owns none, so all writes land in contactDialog's
         * remembered states.
         */
        @Composable
        private fun ContactDialogContent(
            contentState: ScrollState,
            colors: ThemeColors,
            context: Context,
            activity: Activity,
            fullName: MutableState<String>,
            nameError: MutableState<String?>,
            phone: MutableState<String>,
            phoneError: MutableState<String?>,
            email: MutableState<String>,
            emailError: MutableState<String?>,
            isSubscribed: State<Boolean>,
            isTablet: Boolean,
            isUnlocked: Boolean,
            vCardRef: Ref.ObjectRef<String>,
            qrViewModel: QrContentViewModel,
            summaryRef: Ref.ObjectRef<String>,
            onShowResult: () -> Unit,
            onPersonalizedQr: P4.f_2,
        ) {
            // Scrolls with the caller's state, so the scroll position belongs to contactDialog.
            Column(modifier = Modifier.verticalScroll(contentState)) {
                AdvanceMediumTitle(context.getString(R.string.title_contact))
                VSpace(12)
                // The field labels are the compiled form's (HomeScreenContent).
                AdvanceTextField(context, fullName, label = context.getString(R.string.contact_name_field_label))
                // Rendered only while nameError is non-null.
                nameError.value?.let { AdvanceErrorText(text = it) }
                VSpace(12)
                // The phone field takes at most 15 characters; longer input is dropped.
                OutlinedTextField(
                    value = phone.value,
                    onValueChange = { if (it.length <= 15) phone.value = it },
                    placeholder = { Text(context.getString(R.string.contact_phone_field_label)) },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
                )
                // Same rule as the name error: shown only while non-null.
                phoneError.value?.let { AdvanceErrorText(text = it) }
                VSpace(12)
                // The email field gets the email keyboard type and a visual transformation.
                AdvanceTextField(context, email, KeyboardType.Email, EmailVisualTransformation(), label = context.getString(R.string.email_field_label))
                emailError.value?.let { AdvanceErrorText(text = it) }
                // Tablets get 30 of spacing and phones 20, here and below the last button.
                VSpace(if (isTablet) 30 else 20)
                // Built fresh on every tap and invoked at once, with both refs, the three error
                // states and the three fields.
                AdvanceButton(text = context.getString(R.string.generate_qr), onClick = {
                    ShareActionLambda(
                        vCardRef, qrViewModel, summaryRef, onShowResult, nameError, phoneError, emailError, context,
                        fullName, phone, email,
                    ).invoke()
                })
                VSpace(12)
                // The label switches once isUnlocked holds, from a subscription or a count of 3 or
                // more. The subscription is passed as a new state holding its value at tap time,
                // so later changes do not reach that lambda.
                AdvanceButton(text = context.getString(if (isUnlocked) R.string.personalized_button_unlocked else R.string.personalized_button), onClick = {
                    ShareActionLambda(
                        context, { code, text, type -> onPersonalizedQr.invoke(code, text, type) }, vCardRef, summaryRef,
                        nameError, phoneError, emailError, fullName, phone, email, mutableStateOf(isSubscribed.value),
                    ).invoke()
                })
                VSpace(if (isTablet) 30 else 20)
            }
        }
    }
}
