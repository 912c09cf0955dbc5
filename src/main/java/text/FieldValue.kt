/*
 * Gives TextFieldValue a second name and exposes its annotatedString as annotatedText.
 */
package text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

// FieldValue (invented name): compose-ui's TextFieldValue; annotatedText is its annotatedString.
typealias FieldValue = TextFieldValue

val TextFieldValue.annotatedText: AnnotatedString get() = annotatedString
