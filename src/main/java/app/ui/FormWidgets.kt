/*
 * Provides the dialog forms' building blocks, each reading or writing a MutableState that the
 * caller owns. The text fields write every edit straight into their state, the toggle writes 1 or
 * 2 into an int state, and the drop-down writes the picked option's text into its state. Only the
 * drop-down keeps state of its own, its expanded flag. The widgets take the full width with 16 dp
 * horizontal padding and take their colours from ThemeColors.current, except the error line, which
 * is always red.
 */
package app.ui

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The form widgets of the My Card, Snapchat and WhatsApp create dialogs (QrDialogs), written from
// their calls: a close button for the header, a title, text and number fields with their error
// line, a two-way toggle, the country-code drop-down and the full-width button.

/** The scope the dialog forms lay out in (`with(LocalLayoutScope.current)`): the density. */
val LocalLayoutScope: ProvidableCompositionLocal<Density>
    get() = LocalDensity

/** The dialog header: a close button that dismisses the dialog. */
@Composable
fun AdvanceCloseButton(activity: Activity, onDismissRequest: () -> Unit) {
    Box(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
        // Aligning to CenterEnd of a full-width Box puts the button at the trailing edge, on the
        // right in left-to-right layouts.
        IconButton(onClick = onDismissRequest, modifier = Modifier.align(Alignment.CenterEnd)) {
            Icon(Icons.Filled.Close, contentDescription = null, tint = ThemeColors.current.text)
        }
    }
}

/**
 * A 20 sp medium-weight title in the theme's text colour, indented 16 dp to line up with the
 * fields.
 */
@Composable
fun AdvanceMediumTitle(text: String) {
    Text(text, color = ThemeColors.current.text, fontSize = 20.sp, fontWeight = FontWeight.Medium,
        modifier = Modifier.padding(horizontal = 16.dp))
}

@Composable
fun AdvanceErrorText(text: String) {
    // Error text is red at 12 sp whatever the theme, and its 16 dp indent lines it up under the
    // dialog fields.
    Text(text, color = androidx.compose.ui.graphics.Color.Red, fontSize = 12.sp,
        modifier = Modifier.padding(horizontal = 16.dp))
}

/** An outlined field bound to [value]; [label] is its placeholder. */
@Composable
fun AdvanceTextField(
    context: Context,
    value: MutableState<String>,
    keyboardType: KeyboardType = KeyboardType.Text,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    singleLine: Boolean = true,
    label: String = ""
) {
    // Every edit is written into the caller's state without filtering or length limits. When label
    // is empty, no placeholder text is shown.
    OutlinedTextField(
        value = value.value,
        onValueChange = { value.value = it },
        placeholder = { if (label.isNotEmpty()) Text(label) },
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        visualTransformation = visualTransformation,
        singleLine = singleLine,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
    )
}

/**
 * Only the keyboard changes to the phone layout. The field itself accepts any text, including
 * non-digits pasted in.
 */
@Composable
fun AdvanceNumberTextField(context: Context, value: MutableState<String>, label: String = "") =
    AdvanceTextField(context, value, KeyboardType.Phone, label = label)

/** A number field with its error line under it while [alternateError] holds a message. */
@Composable
fun AdvanceErrorNumberTextField(
    context: Context,
    value: MutableState<String>,
    label: String = "",
    alternateError: MutableState<String?>
) {
    AdvanceNumberTextField(context, value, label)
    // The error shows whenever alternateError is non-null, even for an empty string. The other
    // fields instead use an isNotEmpty test.
    alternateError.value?.let { AdvanceErrorText(it) }
}

/** Two choices; [selected] holds 1 for the first and 2 for the second. */
@Composable
fun AdvanceToggle2(first: String, second: String, selected: MutableIntState) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Any value other than 1 or 2 in selected, such as 0, leaves both chips unselected until
        // one is tapped. Tapping the chip that is already selected keeps it selected.
        FilterChip(selected = selected.intValue == 1, onClick = { selected.intValue = 1 }, label = { Text(first) })
        FilterChip(selected = selected.intValue == 2, onClick = { selected.intValue = 2 }, label = { Text(second) })
    }
}

@Composable
fun AdvanceButton(text: String, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(containerColor = ThemeColors.current.primary),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
    ) {
        Text(text)
    }
}

/** The country-code drop-down: picking an option puts its text in [searchText]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DropdownExposedDemo(options: List<Any?>, searchText: MutableState<String>, context: Context) {
    // expanded is kept with remember, so it survives recomposition but resets to closed when the
    // drop-down leaves composition.
    val expanded = remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(
        expanded = expanded.value,
        onExpandedChange = { expanded.value = it },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
    ) {
        // The field is editable: typing changes searchText freely, so it can hold text that
        // matches no option. The typed text does not filter the menu.
        OutlinedTextField(
            value = searchText.value,
            onValueChange = { searchText.value = it },
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryEditable)
        )
        // Dismissing the menu only closes it and leaves searchText as it was.
        ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            // Each option is shown and stored by its toString, so a null entry appears and is
            // stored as "null".
            options.forEach { option ->
                DropdownMenuItem(
                    text = { Text(option.toString()) },
                    onClick = {
                        searchText.value = option.toString()
                        expanded.value = false
                    }
                )
            }
        }
    }
}

/** The email field's transformation: the text is shown as typed. */
class EmailVisualTransformation : VisualTransformation by VisualTransformation.None
