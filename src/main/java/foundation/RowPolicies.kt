/*
 * Passes a Row measure-policy request, with its composer and changed mask, on to
 * layout.RowPolicies.rowMeasurePolicy and returns that policy, so Java reaches it as
 * foundation.RowPolicies.rowPolicy.
 */
package foundation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

// RowKt's rowMeasurePolicy(arrangement, alignment, composer, changed), as layout.RowPolicies hands it on.
object RowPolicies {
    @JvmStatic fun rowPolicy(
        arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int
    ): MeasurePolicy = layout.RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, changed)
}
