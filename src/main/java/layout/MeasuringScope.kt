/*
 * Adds dp rounding and a layout call with a plain placement callback to MeasureScope.
 */
package layout

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.dp

// Invented name of compose-ui's MeasureScope as the rail's measure policy (app.ui.compose.FlowMeasurePolicy,
// MeasurePlacer) uses it: roundToPx(dp) is Dp.roundToPx on a dp value given as a float, layoutResult is
// layout(width, height, alignmentLines) { placementBlock(this) }.
typealias MeasuringScope = MeasureScope

/**
 * Converts with the scope's density and rounds: 4f at density 2.5 gives 10 px, and 4.3f gives
 * 10.75, rounded to 11.
 */
fun MeasureScope.roundToPx(dp: Float): Int = dp.dp.roundToPx()

/**
 * Keys must be AlignmentLines and values Ints, as the cast is unchecked; placementBlock receives
 * the PlacementScope, and its result is ignored.
 */
@Suppress("UNCHECKED_CAST")
fun MeasureScope.layoutResult(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: (Any?) -> Any?): MeasureResult =
    layout(width, height, alignmentLines as Map<AlignmentLine, Int>) { placementBlock(this) }
