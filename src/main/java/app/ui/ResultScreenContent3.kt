/*
 * Lays out an event entry form inside a scrolling column: title and location inputs with error
 * text, a row of two read-only start and end fields, a description input, and below them a footer
 * and a dialog. All values arrive as hoisted state from the caller, and edits write straight back
 * into those MutableState objects. Clicks on the start and end fields only set the two click
 * flags. The footer action hands the states to submitFields, while the dialog action hands them to
 * confirmFields together with onConfirm and dialogState.
 */
package app.ui

import android.content.Context

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.qrcode.QrContentViewModel
import app.ui.compose.ThemeColors

import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity

import kotlin.jvm.internal.Ref
import androidx.compose.foundation.ScrollState
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * Keeps no state of its own: every value it reads or changes is a parameter, so the caller owns
 * the form and recomposes it when those states change. counterRef and indexRef are typed Any? and
 * are only forwarded.
 */
@Composable
fun ResultScreenContent3(scope: ScrollState, palette: ThemeColors, firstText: MutableState<String>, secondText: MutableState<String>, thirdText: MutableState<String>, fourthText: MutableState<String>, containerColor: Color, contentColor: Color, label: String, labelStyle: MutableInteractionSource, secondLabel: String, secondLabelStyle: MutableInteractionSource, firstClickState: MutableState<Boolean>, secondClickState: MutableState<Boolean>, buttonLabelState: MutableState<String>, enabled: Boolean, expanded: Boolean, firstRef: Ref.ObjectRef<*>, uiState: QrContentViewModel, secondRef: Ref.ObjectRef<*>, onBack: () -> Unit, counterRef: Any?, context: Context, indexRef: Any?, progressState: MutableState<Boolean>, errorState: MutableState<Boolean>, focusState: MutableState<Boolean>, scrollState: MutableState<Int>, onConfirm: ThreeArgFunction, dialogState: MutableState<Boolean>) {
    // The outer column fills the screen and scrolls through scope, with a scrollbar in the palette
    // accent at 70% alpha. SpaceBetween keeps the form block at the top and the button block at
    // the bottom when the content is shorter than the screen.
    Column(
        verticalScrollWithScrollbar(Modifier.fillMaxSize(),
            scope, color = palette.accent.copy(alpha = 0.7f)),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        androidx.compose.foundation.layout.Column(
            modifier = Modifier
                .heightIn(min = 100.dp, max = 700.dp)
                .padding(bottom = 20.dp)
        ) {
            // secondText holds the title's error message: the field shows it, and onErrorCleared
            // empties it so the message goes away.
            ActionButton(
                value = firstText.value,
                onValueChange = { firstText.value = it },
                labelRes = R.string.event_title_label,
                maxLines = 1,
                errorText = secondText.value,
                onErrorCleared = { secondText.value = "" }
            )
            // Same pattern for location, with fourthText as its error message.
            ActionButton(
                value = thirdText.value,
                onValueChange = { thirdText.value = it },
                labelRes = R.string.event_location_label,
                maxLines = 1,
                errorText = fourthText.value,
                onErrorCleared = { fourthText.value = "" }
            )
            // Both fields take weight 0.9f, so they split the row width equally after the 20 dp
            // side padding, with 5 dp of padding on each side of the gap.
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = 20.dp)
            ) {
                // Read-only fields: a click on them opens the matching picker
                OutlinedTextField(
                    value = label,
                    onValueChange = {},
                    modifier = Modifier
                        .weight(0.9f)
                        .padding(end = 5.dp)
                        .clickable { firstClickState.value = true },
                    readOnly = true,
                    label = { Text(text = "Start") },
                    interactionSource = labelStyle,
                    shape = RoundedCornerShape(15.dp),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = containerColor,
                        unfocusedBorderColor = contentColor,
                        focusedLabelColor = contentColor,
                        unfocusedLabelColor = contentColor,
                        cursorColor = containerColor
                    )
                )
                // The shown text comes from secondLabel, not from a state, so it changes only when
                // the caller recomposes with a new string.
                OutlinedTextField(
                    value = secondLabel,
                    onValueChange = {},
                    modifier = Modifier
                        .weight(0.9f)
                        .padding(start = 5.dp)
                        .clickable { secondClickState.value = true },
                    readOnly = true,
                    label = { Text(text = "End") },
                    interactionSource = secondLabelStyle,
                    shape = RoundedCornerShape(15.dp),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedBorderColor = containerColor,
                        unfocusedBorderColor = contentColor,
                        focusedLabelColor = contentColor,
                        unfocusedLabelColor = contentColor,
                        cursorColor = containerColor
                    )
                )
            }
            // The description is stored in buttonLabelState and has no error text.
            TextInputField(
                value = buttonLabelState.value,
                onValueChange = { buttonLabelState.value = it },
                labelRes = R.string.event_description_label,
                maxLines = 1
            )
        }

        // Narrow screens get a lower maximum height
        Column(
            modifier = if (MainActivity.screenWidthDp <= 385f) {
                // Example: at a width of 360 dp this branch caps the block at 350 dp, while at 411
                // dp the else branch allows 450 dp.
                Modifier
                    .heightIn(min = 100.dp, max = 350.dp)
                    .padding(bottom = 20.dp)
            } else {
                Modifier
                    .heightIn(min = 100.dp, max = 450.dp)
                    .padding(bottom = 20.dp)
            }
        ) {
            FooterButtons(enabled) {
                // The text fields go in as MutableState objects, but label and secondLabel go in
                // as the strings captured at this composition.
                submitFields(firstRef, uiState, secondRef, onBack, secondText, fourthText, counterRef, context, indexRef, label, secondLabel, firstText, thirdText, progressState, errorState, focusState, scrollState, buttonLabelState)
            }
            CustomDialog(expanded, {
                // Unlike the submit path, this call gets onConfirm and dialogState but not uiState
                // or onBack.
                confirmFields(context, onConfirm, firstRef, secondRef, secondText, fourthText, counterRef, indexRef, label, secondLabel, firstText, thirdText, progressState, errorState, focusState, scrollState, buttonLabelState, dialogState)
            }, enabled)
        }

    }
}
