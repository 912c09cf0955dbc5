/*
 * Exposes Start and CenterHorizontally as static fields for Java Column calls in this package.
 */
package uicore

import androidx.compose.ui.Alignment

/** Alignment's companion: horizontalStart Start (Column's default, `$changed` 0) and horizontalCenter CenterHorizontally. */
object Alignments {
    @JvmField val horizontalStart: Alignment.Horizontal = Alignment.Start
    @JvmField val horizontalCenter: Alignment.Horizontal = Alignment.CenterHorizontally
}
