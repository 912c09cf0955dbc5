/*
 * Gives the box measure policy a named static entry point.
 */
package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** BoxKt's measure policy: `boxMeasurePolicy(alignment, propagateMinConstraints)`. */
object BoxPolicies {
    /**
     * Passes both arguments to n0.p_2.d in the same order.
     */
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        n0.p_2.d(alignment, propagateMinConstraints)
}
