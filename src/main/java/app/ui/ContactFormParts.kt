package app.ui

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import app.qrcode.QrContentViewModel
import kotlin.jvm.internal.Ref

// The parts the Contact form's body (HomeScreenContent) is built from, written from its calls there with the
// create forms' widgets: its scroll modifier, the e-mail field, the "Generate QR" and "Personalized" buttons
// and the two submit paths, which are ShareActionLambda's contact modes (0: fills the view model, then
// onShowResult; 1: hands the vCard on to the personalized callback).

/** This modifier scrolling vertically with [state], with a thin bar in [color]. */
fun Modifier.overlayBackground(state: ScrollState, color: Color): Modifier = verticalScrollWithScrollbar(this, state, color)

/** The e-mail field: a form field with its error line and no clear callback. */
@Composable
fun SurfaceCard(
    value: String,
    onValueChange: (String) -> Unit,
    labelRes: Int,
    keyboardType: KeyboardType = KeyboardType.Text,
    errorText: String? = null,
) = FormTextInput(value, onValueChange, labelRes, keyboardType = keyboardType, errorText = errorText)

/** The form's "Generate QR" button ([FooterButtons] with the tablet spacing). */
@Composable
fun MainContent(onClick: () -> Unit, isTablet: Boolean) = FooterButtons(isTablet, onClick)

/** The form's "Personalized" button, reading unlocked when [isUnlocked] ([CustomDialog]). */
@Composable
fun FooterButtons(isUnlocked: Boolean, onClick: () -> Unit, isTablet: Boolean) = CustomDialog(isUnlocked, onClick, isTablet)

/** "Generate QR": ShareActionLambda mode 0 over the form's states. */
@Suppress("UNCHECKED_CAST")
fun FormAction(
    vCardRef: Ref.ObjectRef<*>, viewModel: QrContentViewModel, summaryRef: Ref.ObjectRef<*>, onShowResult: () -> Unit,
    nameError: MutableState<String>, phoneError: MutableState<String>, emailError: MutableState<String>,
    context: Context, name: MutableState<String>, phone: MutableState<String>, email: MutableState<String>,
): () -> Unit = ShareActionLambda(
    vCardRef as Ref.ObjectRef<String>, viewModel, summaryRef as Ref.ObjectRef<String>, onShowResult,
    nameError, phoneError, emailError, context, name, phone, email,
)

/** "Personalized": ShareActionLambda mode 1 over the form's states, handing the vCard on to [onPersonalizedQr]. */
@Suppress("UNCHECKED_CAST")
fun FormAction(
    context: Context, onPersonalizedQr: (Any?, Any?, Any?) -> Unit, vCardRef: Ref.ObjectRef<*>,
    summaryRef: Ref.ObjectRef<*>, nameError: MutableState<String>, phoneError: MutableState<String>,
    emailError: MutableState<String>, name: MutableState<String>, phone: MutableState<String>,
    email: MutableState<String>, isSubscribed: MutableState<Boolean>,
): () -> Unit = ShareActionLambda(
    context, onPersonalizedQr, vCardRef as Ref.ObjectRef<String>, summaryRef as Ref.ObjectRef<String>,
    nameError, phoneError, emailError, name, phone, email, isSubscribed,
)
