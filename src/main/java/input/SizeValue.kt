/*
 * Gives TextFieldValue a second name and reads its styled text as content.
 */
package input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

/** TextFieldValue (what a text field's onValueChange hands over); `content` is its annotatedString. */
typealias SizeValue = TextFieldValue

/**
 * Returns the annotated string with its spans, not the plain text alone.
 */
val TextFieldValue.content: AnnotatedString get() = annotatedString
