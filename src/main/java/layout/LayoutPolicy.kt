/*
 * Lets an implementer measure with the scope as an ordinary parameter and the constraints as a raw
 * long. Compose's own measure call reaches it through the override below, so implementers write
 * only the three-argument form.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

// Invented name of compose-ui's MeasurePolicy as the app implements it (app.ui.compose.FlowMeasurePolicy):
// measure(scope, measurables, constraints) with the scope as a parameter and the constraints packed in a long;
// the real MeasureScope.measure hands on to it.
interface LayoutPolicy : MeasurePolicy {
    fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult

    /**
     * constraints.value is the internal packed long, which is why the file suppresses the
     * visibility checks; Constraints(value) rebuilds the same constraints from it.
     */
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(this, measurables, constraints.value)
}
