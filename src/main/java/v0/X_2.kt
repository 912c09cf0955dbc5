/*
 * Rounds a float up to whole pixels: n(2.1f) is 3 and n(2f) is 2, while a NaN makes roundToInt
 * throw.
 */
package v0

import kotlin.math.ceil
import kotlin.math.roundToInt

/** v0.X_2 (R8 name of a merged static class): n is foundation's Float.ceilToIntPx (ceil, then round to Int). */
object X_2 {
    @JvmStatic
    fun n(value: Float): Int = ceil(value).roundToInt()
}
