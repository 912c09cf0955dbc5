// semantics.SemanticsConfig(value) stands for TextAlign(value) (ui-text's value class, whose constructor is
// internal): the text alignment of that value, as the compiled-form Text calls pass it (3 is Center).
package semantics

import androidx.compose.ui.text.style.TextAlign

/**
 * Unlike roleOf, unknown values such as 0 fall back to TextAlign.Unspecified instead of throwing.
 */
fun SemanticsConfig(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
