/*
 * Builds packed constraints and clamps integers for measuring.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package math

import androidx.compose.ui.unit.Constraints

// Invented name for the measuring helpers of the rail's measure policy: constraintsOf is
// Constraints.fitPrioritizingWidth(minWidth, maxWidth, minHeight, maxHeight) packed in a long, clamp(value, min, max)
// is value.coerceIn(min, max).
object LayoutMath {
    /**
     * fitPrioritizingWidth keeps the width bounds and trims the height bounds when both cannot fit
     * in one long; the file's suppression allows reading the internal value.
     */
    @JvmStatic
    fun constraintsOf(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints.fitPrioritizingWidth(minWidth, maxWidth, minHeight, maxHeight).value

    /**
     * clamp(15, 0, 10) gives 10, and coerceIn throws IllegalArgumentException when min exceeds
     * max.
     */
    @JvmStatic fun clamp(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
}
