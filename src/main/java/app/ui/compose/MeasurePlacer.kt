package app.ui.compose

import androidx.compose.runtime.State
import arrangement.Arrangements
import arrangement.VerticalArrangement
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import layout.MeasuredItem
import layout.MeasuringScope
import layout.PlacingScope
import androidx.compose.ui.unit.Dp
import P4.OneArgFunction
import layout.roundToPx
import arrangement.arrange

/**
 * Placement block used by [FlowMeasurePolicy]: places the optional header at the top, then
 * arranges the placeables one below another with [arrangement], adding the spacing from
 * [spacingState] after every item but the last.
 */
class MeasurePlacer(
  val totalWidth: Int,
  val density: MeasuringScope,
  val placeableRef: Ref.ObjectRef<MeasuredItem?>,
  val placeables: ArrayList<MeasuredItem>?,
  val arrangement: VerticalArrangement,
  val spacingState: State<Dp>,
) : OneArgFunction {
  override fun invoke(arg: Any?): Any {
    val placementScope = arg as androidx.compose.ui.layout.Placeable.PlacementScope
    // This is the usable height after the rail's vertical padding; the name notwithstanding, it
    // feeds the vertical arrangement.
    var xPosition = totalWidth - density.roundToPx(RailTokens.verticalPadding)
    var placeablePosition = 0
    val ph = placeableRef.element
    if (null != ph) {
      // A header with zero height is not placed and adds no offset.
      if (ph.height > 0) {
        PlacingScope.place(placementScope, ph, 0, 0)
        placeablePosition = ph.height + density.roundToPx(RailTokens.headerSpacing)
      }
    }
    if (null != placeables) {
      // A centered arrangement uses the whole height and ignores the header offset.
      if (arrangement != Arrangements.centered) {
        // Items share only the height left below the header.
        xPosition -= placeablePosition
      }
      val sizes = IntArray(size = placeables.size)
      for (index in 0 until sizes.size) {
        sizes[index] = placeables[index].height
        if (index < sizes.size - 1) {
          // Spacing is folded into each size except the last, so no gap trails the final item.
          sizes[index] += density.roundToPx(spacingState.value.value)
        }
      }
      val positions = IntArray(size = placeables.size)
      arrangement.arrange(density, xPosition, sizes, positions)
      if (arrangement == Arrangements.centered) {
        // Centered items are positioned within the full height, so the header offset is not added
        // to them.
        placeablePosition = 0
      }
      for (index in 0 until positions.size) {
        PlacingScope.place(placementScope, placeables[index], 0, positions[index] + placeablePosition)
      }
    }
    return kotlin.Unit
  }
}
