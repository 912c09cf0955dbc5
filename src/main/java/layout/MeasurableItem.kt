/*
 * Lets measuring code pass constraints as a packed long.
 */
package layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

// Invented name of compose-ui's Measurable; measure takes the constraints packed in a long, as the compiled
// form (measure-BRTryo0) does.
typealias MeasurableItem = Measurable

/**
 * Constraints(constraints) rebuilds the value class from its bits, so the long must come from
 * Constraints, e.g. LayoutMath.constraintsOf.
 */
fun Measurable.measure(constraints: Long): Placeable = measure(Constraints(constraints))
