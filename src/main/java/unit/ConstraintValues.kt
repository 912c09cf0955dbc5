/*
 * Reads and copies Constraints held as raw longs. Each call wraps the long as Constraints and
 * returns either one field or, for copy, the new long. The file-wide suppression allows these raw
 * conversions.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unit

import androidx.compose.ui.unit.Constraints

// Invented name for compose-ui-unit's Constraints getters and copy on constraints packed in a long (the
// compiled form's getMinWidth-impl, getMaxWidth-impl, getMaxHeight-impl, copy-Zbe2FdA$default).
object ConstraintValues {
    @JvmStatic fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth

    @JvmStatic fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

    // copy(constraints, minWidth, maxWidth, minHeight, maxHeight, $default): a set bit keeps that value.
    @JvmStatic
    fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, default: Int): Long {
        // For copy(c, 0, 200, 0, 0, 13), 13 sets bits 1, 4 and 8, so only maxWidth changes, to
        // 200, and the rest come from c. The copy fails if a new maximum falls below its minimum.
        val c = Constraints(constraints)
        return c.copy(
            if (default and 1 != 0) c.minWidth else minWidth,
            if (default and 2 != 0) c.maxWidth else maxWidth,
            if (default and 4 != 0) c.minHeight else minHeight,
            if (default and 8 != 0) c.maxHeight else maxHeight,
        ).value
    }
}
