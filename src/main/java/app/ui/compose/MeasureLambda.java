/*
 * Measure block for a layout with one child. It reads two int states, clamps them against the
 * incoming constraints, and measures the child under rebuilt constraints. The layout it reports is
 * exactly the child's size, and a PlaceBlock places the child.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableIntState;
import java.util.Collections;
import functions.ThreeArgFunction;
import app.ui.geometry.ConstraintUtils;
import app.ui.geometry.Constraints;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

/**
 * Measure lambda that constrains its single child from two int states;
 * when isVertical is set, the first state fixes the width.
 */
public final class MeasureLambda implements ThreeArgFunction {
    public final boolean isVertical;
    public final MutableIntState spaceBefore;
    public final MutableIntState spaceAfter;

    public MeasureLambda(boolean isVertical, MutableIntState spaceBefore, MutableIntState spaceAfter) {
        this.isVertical = isVertical;
        this.spaceBefore = spaceBefore;
        this.spaceAfter = spaceAfter;
    }

    @Override
    public Object invoke(Object measureScope, Object measurable, Object constraints) {
        MeasureScope measureScope2 = (MeasureScope) measureScope;
        IntrinsicMeasurable intrinsicMeasurable = (IntrinsicMeasurable) measurable;
        Constraints constraints2 = new Constraints(ConstraintUtils.packed(constraints));
        long packed = constraints2.packed;
        // spaceBefore is clamped against the width bounds and spaceAfter against the height bounds
        // of the same constraints. Because both states are read here, a change to either one makes
        // this measure run again.
        int clamped = ConstraintUtils.clampWidth(spaceBefore.getIntValue(), packed);
        int clamped2 = ConstraintUtils.clampHeight(spaceAfter.getIntValue(), constraints2.packed);
        // With isVertical true, both the width and the height arguments to copy take the clamped
        // spaceBefore. With it false, both take the maximum width of the incoming constraints.
        int constrainWidth = isVertical ?
            clamped : Constraints.maxWidth(constraints2.packed);
        int constrainHeight = isVertical ?
            clamped : Constraints.maxWidth(constraints2.packed);
        long constrainedPackedValue = Constraints.copy(constraints2.packed, constrainWidth,
            constrainHeight, 0, clamped2, 4);
        Placeable measured = ConstraintUtils.measure(intrinsicMeasurable, constrainedPackedValue);
        int measuredWidth = measured.getWidth();
        int measuredHeight = measured.getHeight();
        PlaceBlock placeBlock = new PlaceBlock(measured, 1);
        // The empty map means this layout reports no alignment lines.
        return measureScope2.layout(measuredWidth, measuredHeight, Collections.emptyMap(), placeBlock);
    }
}
