/*
 * Exposes VisualTransformation.None as a static field, so Java reads it as Transformations.NONE.
 */
package text

import androidx.compose.ui.text.input.VisualTransformation

/** Transformations (invented name): NONE is VisualTransformation.None, the text shown as typed. */
object Transformations {
    @JvmField val NONE: VisualTransformation = VisualTransformation.None
}
