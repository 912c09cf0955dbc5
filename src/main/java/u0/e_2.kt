/*
 * Builds rounded-corner shapes sized in dp or percent, plus CircleShape, for Java callers.
 */
package u0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * R8's name for RoundedCornerShapeKt: `a` is CircleShape, `b(size)` RoundedCornerShape(size.dp) and `b(percent)`
 * RoundedCornerShape(percent) (the Int overload, as in the library).
 */
object e_2 {
    @JvmField val a: RoundedCornerShape = CircleShape

    @JvmStatic fun a(): RoundedCornerShape = CircleShape

    @JvmStatic fun b(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    /**
     * The overloads split on argument type: b(50) rounds half the shorter side, the same outline
     * as CircleShape, while b(50f) gives fixed 50 dp corners.
     */
    @JvmStatic fun b(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
