/*
 * Builds a step-based TextAutoSize from a minimum and a maximum font size.
 */
package v0

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.ui.unit.TextUnit

/** v0.m0_2 (R8 name): foundation's TextAutoSize companion; a(min, max) is TextAutoSize.StepBased(min, max). */
object m0_2 {
    fun a(minFontSize: TextUnit, maxFontSize: TextUnit): TextAutoSize = TextAutoSize.StepBased(minFontSize, maxFontSize)
}
