/*
 * Gives Java static entry points for compose-ui constraint helpers. A layout lambda's boxed
 * constraints are first cast with packed, and the result is then handed to clampWidth, clampHeight
 * or measure, each a one-line delegation.
 */
package app.ui.geometry

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints as UiConstraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

// Invented name of compose-ui's Constraints helpers (ConstraintsKt.constrainWidth/constrainHeight, Measurable.measure)
// for Java, whose real names are mangled: each takes and gives the packed Constraints long.
object ConstraintUtils {
    // The packed value of the boxed Constraints a layout lambda is handed.
    @JvmStatic
    @JvmName("packed")
    fun packed(constraints: Any): UiConstraints = constraints as UiConstraints

    /**
     * constrainWidth coerces width into the range from minWidth to maxWidth. For example, with min
     * 0 and max 300, 500 gives 300 and -5 gives 0; clampHeight does the same with the height
     * bounds.
     */
    @JvmStatic
    @JvmName("clampWidth")
    fun clampWidth(width: Int, constraints: UiConstraints): Int = constraints.constrainWidth(width)

    @JvmStatic
    @JvmName("clampHeight")
    fun clampHeight(height: Int, constraints: UiConstraints): Int = constraints.constrainHeight(height)

    /**
     * The argument must really be a Measurable; one that is only an IntrinsicMeasurable fails the
     * cast with ClassCastException.
     */
    @JvmStatic
    @JvmName("measure")
    fun measure(measurable: IntrinsicMeasurable, constraints: UiConstraints): Placeable =
        (measurable as Measurable).measure(constraints)
}
