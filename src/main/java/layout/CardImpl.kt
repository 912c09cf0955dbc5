/*
 * A second named entry point to the same box measure policy that BoxPolicies calls.
 */
package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** BoxKt's measure policy: `boxPolicy(alignment, propagateMinConstraints)`. */
object CardImpl {
    /**
     * The same n0.p_2.d call as BoxPolicies.boxMeasurePolicy, so both names give the same policy.
     */
    @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        n0.p_2.d(alignment, propagateMinConstraints)
}
