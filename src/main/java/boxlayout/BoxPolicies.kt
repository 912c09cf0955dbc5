/*
 * Forwards the alignment and the constraint flag unchanged to layout.BoxPolicies.boxMeasurePolicy,
 * adding nothing of its own.
 */
package boxlayout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

// Second invented name for BoxKt's measure policy, boxMeasurePolicy(alignment, propagateMinConstraints);
// hands on to layout.BoxPolicies.
object BoxPolicies {
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        layout.BoxPolicies.boxMeasurePolicy(alignment, propagateMinConstraints)
}
