/*
 * Reads single fields from constraints passed as a packed Long, first rebuilding the Constraints
 * value around those bits.
 */
package O1

import androidx.compose.ui.unit.Constraints

/**
 * O1.a_2 (R8 name of a merged static class): compose-ui-unit's Constraints getters on the packed Long the
 * compiled form passes: d hasBoundedWidth, g maxHeight, h maxWidth, j minWidth.
 */
object a_2 {
    /**
     * Returns false when maxWidth is Constraints.Infinity, which is the case when the parent does
     * not limit the width.
     */
    @JvmStatic
    fun d(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth

    @JvmStatic
    fun g(constraints: Long): Int = Constraints(constraints).maxHeight

    @JvmStatic
    fun h(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun j(constraints: Long): Int = Constraints(constraints).minWidth
}
