/*
 * Shows a contact form with seven text inputs, an action button and footer buttons. Each input's
 * text and the error text of three of them are remembered MutableStates local to this composable.
 * No parent can read them directly. Both buttons pass the state objects themselves, not their
 * current strings, to createContactCode or shareContactCode, so those calls see whatever was typed
 * at click time. The form only sets an error back to null, through a field's clear callback.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ThemeColors
import app.qrcode.QrContentViewModel
import app.ui.ComposeScreens.TextInput
import app.ui.ComposeScreens.TextInputWithError
import app.ui.ComposeScreens.FooterButtons
import app.ui.ComposeScreens.ActionButton
import app.ui.ComposeScreens.verticalScrollWithScrollbar
import com.briletia.qr.barcode.scanner.reader.generator.R
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import kotlin.jvm.internal.Ref

/**
 * textRef, resultRef, uiState and context are not read here; they go only into the button
 * callbacks. onClear is used only by the action button, onSave and actionState only by the footer
 * buttons, and isFocused only by FooterButtons.
 */
@Composable
fun QrFormContent(
    scrollState: ScrollState,
    colors: ThemeColors,
    isEditable: Boolean,
    isFocused: Boolean,
    context: Context,
    textRef: Ref.ObjectRef<String?>,
    uiState: QrContentViewModel,
    resultRef: Ref.ObjectRef<String?>,
    onClear: () -> Unit,
    onSave: ThreeArgFunction,
    actionState: MutableState<Boolean>
) {
    // The outer column fills the screen, centres its content both ways and scrolls with a
    // scrollbar drawn in the theme background colour at 70% alpha.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScrollWithScrollbar(scrollState, colors.backgroundColor.copy(alpha = 0.7f)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // These remembers sit inside the Column content lambda, so values survive recomposition
        // but start again as empty strings whenever this composable leaves and re-enters
        // composition.
        val contactName = remember { mutableStateOf("") }
        val organization = remember { mutableStateOf("") }
        val website = remember { mutableStateOf("") }
        val phoneNumber = remember { mutableStateOf("") }
        val email = remember { mutableStateOf("") }
        val additionalNotes = remember { mutableStateOf("") }
        val description = remember { mutableStateOf("") }

        // A null value means no error is shown under the field. Only contact name, organization
        // and phone have error slots; website, email and the two note fields use the plain
        // TextInput.
        val contactNameError = remember { mutableStateOf<String?>(null) }
        val organizationError = remember { mutableStateOf<String?>(null) }
        val phoneError = remember { mutableStateOf<String?>(null) }

        // Input fields column
        Column(modifier = Modifier.widthIn(min = 100.dp, max = 700.dp)) {
            // Contact Name Input
            TextInputWithError(
                value = contactName.value,
                onValueChange = { contactName.value = it },
                hintRes = R.string.contact_name,
                errorText = contactNameError.value,
                onClearClick = { contactNameError.value = null }
            )

            // Organization Input
            TextInputWithError(
                value = organization.value,
                onValueChange = { organization.value = it },
                hintRes = R.string.company,
                maxLength = 15,
                inputType = 3,
                errorText = organizationError.value,
                onClearClick = { organizationError.value = null }
            )

            // Website Input
            TextInput(
                value = website.value,
                onValueChange = { website.value = it },
                hintRes = R.string.website,
                maxLength = 15,
                inputType = 3
            )

            // Phone Input
            TextInputWithError(
                value = phoneNumber.value,
                onValueChange = { phoneNumber.value = it },
                hintRes = R.string.phone,
                inputType = 6,
                errorText = phoneError.value,
                onClearClick = { phoneError.value = null }
            )

            // Email Input
            TextInput(
                value = email.value,
                onValueChange = { email.value = it },
                hintRes = R.string.email
            )

            // Additional Notes Input
            TextInput(
                value = additionalNotes.value,
                onValueChange = { additionalNotes.value = it },
                hintRes = R.string.additional_notes
            )

            // Notes Description Input
            TextInput(
                value = description.value,
                onValueChange = { description.value = it },
                hintRes = R.string.write_description_here,
                maxLength = 150
            )

            // Character Count Display
            Text(
                text = "${description.value.length} / 150",
                modifier = Modifier.align(Alignment.End).padding(end = 30.dp),
                fontSize = 12.sp
            )
        }

        // Narrower button column on small screens
        val contentModifier =
            if (MainActivity.screenWidthDp <= 385f) {
                // Screens 385 dp wide or narrower cap the buttons at 350 dp. For example, a 360 dp
                // wide phone takes this branch and gets at most 350 dp.
                Modifier.widthIn(min = 100.dp, max = 350.dp).padding(bottom = 20.dp)
            } else {
                // Wider screens, for example 411 dp, cap the buttons at 450 dp instead. Both
                // branches keep the same 20 dp bottom padding and 100 dp minimum width.
                Modifier.widthIn(min = 100.dp, max = 450.dp).padding(bottom = 20.dp)
            }

        // Buttons column
        Column(modifier = contentModifier) {
            // The argument order is context, textRef, uiState, resultRef, onClear, then the seven
            // field states in form order, then the three error states. Changing either the order
            // here or the receiving signature means changing both together.
            ActionButton(
                isEditable = isEditable,
                onActionClick = {
                    createContactCode(
                        context, textRef, uiState, resultRef, onClear,
                        contactName, organization, website, phoneNumber, email, additionalNotes, description,
                        contactNameError, organizationError, phoneError
                    )
                }
            )

            // This differs from the action button's call: onSave comes second, uiState and onClear
            // are not passed, and actionState is appended after the three error states.
            FooterButtons(
                isFocused = isFocused,
                onActionClick = {
                    shareContactCode(
                        context, onSave, textRef, resultRef,
                        contactName, organization, website, phoneNumber, email, additionalNotes, description,
                        contactNameError, organizationError, phoneError, actionState
                    )
                },
                isEditable = isEditable
            )
        }
    }
}
