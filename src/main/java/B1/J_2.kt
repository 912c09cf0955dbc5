/*
 * Exposes ContainsCenter as b: a character counts as inside a rect when the centre of its box is
 * inside it.
 */
package B1

import androidx.compose.ui.text.TextInclusionStrategy

// R8 name of compose-ui-text's TextInclusionStrategy companion: b is ContainsCenter, the strategy the
// gesture code hit-tests a screen rect with.
object J_2 {
    @JvmField val b: TextInclusionStrategy = TextInclusionStrategy.ContainsCenter
}
