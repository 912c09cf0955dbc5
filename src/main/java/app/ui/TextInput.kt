package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType

/** The create forms' text field as the source-form forms call it: [FormTextInput]. */
@Composable
fun TextInput(
    value: String,
    onValueChange: (String) -> Unit,
    labelRes: Int,
    modifier: Modifier = Modifier,
    textStyle: TextStyle? = null,
    maxLength: Int? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    errorText: String? = null,
    onClear: () -> Unit = {},
) = FormTextInput(value, onValueChange, labelRes, modifier, textStyle, maxLength, keyboardType, errorText, onClear)
