/*
 * Works on Constraints held as raw longs: each call wraps the long, runs the library operation and
 * returns the result as a long. The file-wide suppression lets the code build Constraints from a
 * long and read its value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unit

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrain
import androidx.compose.ui.unit.offset

// Invented name for compose-ui-unit's ConstraintsKt on constraints packed in a long: offset is
// Constraints.offset(horizontal, vertical) in its $default form (bit 0 leaves horizontal at 0, bit 1 vertical),
// constrain is Constraints.constrain(otherConstraints).
object ConstraintOps {
    /**
     * For offset(10, c, 5, 2), bit 1 drops the 5, so c shifts by 10 horizontally and 0 vertically.
     */
    @JvmStatic
    fun offset(horizontal: Int, constraints: Long, vertical: Int, default: Int): Long =
        Constraints(constraints).offset(
            if (default and 1 != 0) 0 else horizontal,
            if (default and 2 != 0) 0 else vertical,
        ).value

    @JvmStatic
    fun constrain(constraints: Long, otherConstraints: Long): Long =
        Constraints(constraints).constrain(Constraints(otherConstraints)).value
}
