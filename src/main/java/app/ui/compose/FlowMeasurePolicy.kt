/*
 * Measures a vertical column of children and passes placement to MeasurePlacer. measure first
 * settles a starting width, then measures each child against constraints derived from the incoming
 * ones. In vertical mode it may then widen the layout to fit the widest child; otherwise it clamps
 * the width against earlier passes. Widths carry over between passes through two states: a
 * vertical pass writes heightState when it grows, every pass writes widthState, and a later
 * non-vertical pass reads both.
 */
package app.ui.compose

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import arrangement.VerticalArrangement
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import layout.LayoutPolicy
import androidx.compose.ui.layout.MeasureResult
import layout.MeasurableItem
import layout.MeasuredItem
import layout.MeasuringScope
import math.LayoutMath
import unit.ConstraintOps
import unit.ConstraintValues
import androidx.compose.ui.unit.Dp
import layout.roundToPx
import layout.layoutResult
import layout.measure
import layout.measuredWidth

/**
 * Measure policy that stacks its children vertically and places them with [MeasurePlacer].
 *
 * The layout takes the full available height. In [vertical] mode its width grows to fit the
 * widest child, limited by [verticalSpacingState]; otherwise it stays between the collapsed
 * width and the width last stored in [widthState].
 */
class FlowMeasurePolicy(
  val vertical: Boolean,
  val lineSpacingState: State<Dp>,
  val spacing: Float,
  val horizontalSpacingState: State<Dp>,
  val verticalSpacingState: State<Dp>,
  val heightState: MutableIntState,
  val widthState: MutableIntState,
  val arrangement: VerticalArrangement,
  val sizeState: State<Dp>,
) : LayoutPolicy {

  override fun measure(scope: MeasuringScope, measurables: List<MeasurableItem>, constraints: Long): MeasureResult {
    // maxRowWidth holds the incoming maximum height and becomes the layout height in both returns,
    // while measuredHeight carries the layout width.
    val maxRowWidth = ConstraintValues.maxHeight(constraints)
    val totalLines = measurables.size
    var minWidth = ConstraintValues.minWidth(constraints)
    var measuredHeight: Int
    // With no minimum width from the parent, the floor comes from RailTokens.minWidth and the
    // starting width from lineSpacingState, both in pixels and each capped at maxWidth; a parent
    // minimum is used as is for both.
    if (ConstraintValues.minWidth(constraints) == 0) {
      minWidth = scope.roundToPx(RailTokens.minWidth)
      val maxWidth = ConstraintValues.maxWidth(constraints)
      if (minWidth > maxWidth) {
        minWidth = maxWidth
      }
      measuredHeight = scope.roundToPx(lineSpacingState.value.value)
      val maxWidth1 = ConstraintValues.maxWidth(constraints)
      if (measuredHeight > maxWidth1) {
        measuredHeight = maxWidth1
      }
    } else {
      measuredHeight = ConstraintValues.minWidth(constraints)
    }
    val alignmentLines = emptyMap<Any?, Any?>()
    // With no children the layout still takes its starting width and the full height, and
    // BlockLambda(2) does the placing.
    if (totalLines < 1) {
      return scope.layoutResult(measuredHeight, maxRowWidth, alignmentLines, BlockLambda(2))
    }
    val childConstraints = ConstraintValues.copy(constraints, 0, 0, 0, 0, 10)
    val maxHeight = Ref.ObjectRef<MeasuredItem?>()
    val measureResult = if (totalLines > 0) ArrayList<MeasuredItem>() else null
    // In vertical mode children may reach the child constraints' maximum width; otherwise they are
    // held to the current layout width.
    val itemMaxWidth = if (vertical) ConstraintValues.maxWidth(childConstraints) else measuredHeight
    var widestItem: Int
    if (measureResult != null) {
      val added = ArrayList<Boolean>(measurables.size)
      val count = measurables.size
      var previousHeight = 0
      widestItem = 0
      for (index in 0 until count) {
        val lm = measurables[index]
        // The offset uses only the preceding child's height, not a running total, so the first
        // child gets zero.
        val offsetConstraints = ConstraintOps.offset(0, childConstraints, -previousHeight, 1)
        val minItemWidth = scope.roundToPx(spacing)
        val placeable = lm.measure(
          ConstraintOps.constrain(
            offsetConstraints,
            LayoutMath.constraintsOf(
              minItemWidth, itemMaxWidth, scope.roundToPx(horizontalSpacingState.value.value),
              ConstraintValues.maxHeight(childConstraints),
            ),
          ),
        )
        val placeableWidth = placeable.measuredWidth()
        // Example: a 100 px child with 12 px padding makes widestItem 112, and a later child
        // replaces it only when its own unpadded width is over 112.
        if (vertical && widestItem < placeableWidth) {
          widestItem = scope.roundToPx(RailTokens.itemPadding) + placeableWidth
        }
        previousHeight = placeable.height
        added.add(measureResult.add(placeable))
      }
    } else {
      widestItem = 0
    }
    if (vertical) {
      val header = maxHeight.element
      val widest = Math.max(widestItem, header?.width ?: 0)
      // Example: widest 300, minWidth 80, current width 120, maxWidth 400 and expanded width 280
      // give 300, which stays under 400, then drops to 280, and 280 is stored in heightState.
      if (widest > measuredHeight && widest > minWidth) {
        measuredHeight = Math.max(widest, minWidth)
        val maxWidth = ConstraintValues.maxWidth(constraints)
        if (measuredHeight > maxWidth) {
          measuredHeight = maxWidth
        }
        val expandedWidth = scope.roundToPx(verticalSpacingState.value.value)
        if (expandedWidth <= measuredHeight) {
          measuredHeight = expandedWidth
        }
        heightState.intValue = measuredHeight
      }
    } else {
      // heightState stays at zero until a vertical pass has grown the layout, so before that the
      // non-vertical width is left as computed.
      if (heightState.intValue > 0) {
        val expandedWidth = scope.roundToPx(verticalSpacingState.value.value)
        val lastWidth = widthState.intValue
        measuredHeight = LayoutMath.clamp(
          expandedWidth, measuredHeight, if (lastWidth < measuredHeight) measuredHeight else lastWidth,
        )
      }
    }
    // Recorded on every pass so that the next non-vertical pass can bound its clamp by it.
    widthState.intValue = measuredHeight
    return scope.layoutResult(
      measuredHeight, maxRowWidth, alignmentLines,
      MeasurePlacer(maxRowWidth, scope, maxHeight, measureResult, arrangement, spacingState = sizeState),
    )
  }
}
