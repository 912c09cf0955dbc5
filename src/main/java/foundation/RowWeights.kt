/*
 * Applies a Row child's weight outside a RowScope lambda by borrowing the internal
 * RowScopeInstance, which the suppressions make visible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package foundation

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

// RowScope's weight as the compiled form calls it on RowScopeInstance: weight(modifier, w), fill true.
object RowWeights {
    /**
     * weight must be greater than zero; Compose's weight throws IllegalArgumentException for zero
     * or negative values.
     */
    @JvmStatic fun weight(modifier: Modifier, weight: Float): Modifier = with(RowScopeInstance) { modifier.weight(weight) }
}
