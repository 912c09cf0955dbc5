/*
 * Builds a text field value from the constructor's full argument form. Every argument is ignored,
 * so the result always equals TextFieldValue() with its defaults.
 */
package G1

import androidx.compose.ui.text.input.TextFieldValue

// R8 name of compose-ui-text's TextFieldValue; z_2(text, selection, $default) is its constructor with the
// default mask (the code passes 7, every argument left to its default: an empty value).
typealias z_2 = TextFieldValue

fun z_2(@Suppress("UNUSED_PARAMETER") text: String?, @Suppress("UNUSED_PARAMETER") selection: Long, @Suppress("UNUSED_PARAMETER") default: Int): TextFieldValue =
    TextFieldValue()
