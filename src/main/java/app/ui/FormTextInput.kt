/*
 * Draws the shared create-form text field and radio option list, and maps int codes to keyboard
 * types. FormTextInput treats a null error like an empty one. It shows the error state, clear icon
 * and red line only for non-empty text, and drops edits longer than maxLength. keyboardTypeOf
 * turns the int that callers pass into a KeyboardType. FormOptionList checks a row by comparing
 * each option's toString with selected.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * The create forms' text field (ComposeScreens.TextInput and TextInputWithError, in compiled form): an outlined
 * field labelled [labelRes] holding [value], taking at most [maxLength] characters when given, with the keyboard
 * of [keyboardType]; while [errorText] is not empty the field shows as in error, with that text under it and a
 * clear button that calls [onClear].
 */
@Composable
fun FormTextInput(
    value: String,
    onValueChange: (String) -> Unit,
    labelRes: Int,
    modifier: Modifier = Modifier,
    textStyle: TextStyle? = null,
    maxLength: Int? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    errorText: String? = null,
    onClear: () -> Unit = {},
) {
    // Null and "" both mean no error, so the checks below need no separate null test.
    val error = errorText.orEmpty()
    // Edits over maxLength are dropped, not trimmed. With maxLength 5 and "abcde" shown, typing f
    // or pasting "abcdef" leaves the field unchanged. A null maxLength allows any length.
    OutlinedTextField(
        value = value,
        onValueChange = { if (maxLength == null || it.length <= maxLength) onValueChange(it) },
        modifier = modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 4.dp),
        textStyle = textStyle ?: LocalTextStyle.current,
        label = { Text(stringResource(labelRes)) },
        trailingIcon = if (error.isNotEmpty()) {
            { IconButton(onClick = onClear) { Icon(Icons.Filled.Close, contentDescription = null) } }
        } else null,
        isError = error.isNotEmpty(),
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        shape = RoundedCornerShape(15.dp),
    )
    // The error line is drawn after the field and outside its modifier, so it keeps its own 16 dp
    // indent.
    if (error.isNotEmpty()) AdvanceErrorText(text = error)
}

/** KeyboardType of its int value, as the compiled form passes it (1 Text ... 9 Decimal; 0 Unspecified). */
fun keyboardTypeOf(value: Int): KeyboardType = when (value) {
    // Codes 1 to 9 map in the order listed. 0, negative numbers and anything above 9 (for example
    // 10) fall to Unspecified.
    1 -> KeyboardType.Text
    2 -> KeyboardType.Ascii
    3 -> KeyboardType.Number
    4 -> KeyboardType.Phone
    5 -> KeyboardType.Uri
    6 -> KeyboardType.Email
    7 -> KeyboardType.Password
    8 -> KeyboardType.NumberPassword
    9 -> KeyboardType.Decimal
    else -> KeyboardType.Unspecified
}

/**
 * The create forms' option selector (ComposeScreens.RadioOptionList and CountryCodeSelector, in compiled form):
 * one radio row per option of [options], the one equal to [selected] checked; a tap hands the option to [onSelect].
 */
@Composable
fun FormOptionList(selected: String, options: List<*>, onSelect: (String) -> Unit) {
    // Options are compared by toString, so a null option shows as "null", and several options with
    // the same text are all checked when that text equals selected.
    androidx.compose.foundation.layout.Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 4.dp)) {
        for (option in options) {
            val text = option.toString()
            // Both the whole row and the radio button call onSelect, so a tap anywhere on the row
            // selects. Tapping the option that is already checked calls onSelect again with the
            // same text.
            androidx.compose.foundation.layout.Row(
                modifier = Modifier.fillMaxWidth().clickable { onSelect(text) },
                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
            ) {
                androidx.compose.material3.RadioButton(selected = text == selected, onClick = { onSelect(text) })
                Text(text)
            }
        }
    }
}
