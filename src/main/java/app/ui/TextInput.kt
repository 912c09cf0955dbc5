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

/**
 * The same field as the Email and Location forms (ScannerFormContent) call it: the keyboard as its int value
 * (1 Text ... 9 Decimal), the error line as [hint], cleared through [onClearHint].
 */
@Composable
fun TextInput(
    value: String,
    onValueChange: (String) -> Unit,
    labelRes: Int,
    maxLength: Int? = null,
    keyboardType: Int = 1,
    hint: String? = null,
    onClearHint: () -> Unit = {},
) = FormTextInput(
    value, onValueChange, labelRes, maxLength = maxLength, keyboardType = keyboardTypeOf(keyboardType),
    errorText = hint, onClear = onClearHint,
)

/** A form field with no error line (FormTextInput with only its label). */
@Composable
fun SimpleTextInput(value: String, onValueChange: (String) -> Unit, labelRes: Int) =
    FormTextInput(value, onValueChange, labelRes)
