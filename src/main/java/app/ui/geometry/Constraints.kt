/*
 * Wraps a raw long in a class of its own, while the companion's static helpers take and return
 * compose-ui Constraints. This lets Java read the maximum sizes and copy constraints through plain
 * static calls.
 */
package app.ui.geometry

import androidx.compose.ui.unit.Constraints as UiConstraints

// Invented name of compose-ui's Constraints as the Java measure lambdas read it: the packed value (`packed`, which
// ConstraintUtils.packed takes out of the boxed Constraints a layout lambda gets), and the real class's getters and
// copy over that packed value. The real members are name-mangled (inline class), so Java cannot call them; the
// @JvmName members here take and give the packed long.
class Constraints(@JvmField val packed: Long) {
    /**
     * In copy, a set mask bit keeps the current bound and a clear bit takes the passed value. For
     * example, mask 5 (bits 0 and 2) keeps minWidth and minHeight and takes maxWidth and maxHeight
     * from the arguments.
     */
    companion object {
        /**
         * An unbounded side yields Constraints.Infinity, so the result is not always a real pixel
         * size.
         */
        @JvmStatic
        @JvmName("maxWidth")
        fun maxWidth(constraints: UiConstraints): Int = constraints.maxWidth

        @JvmStatic
        @JvmName("maxHeight")
        fun maxHeight(constraints: UiConstraints): Int = constraints.maxHeight

        // Constraints.copy with its compiled $default mask (bits 0-3: minWidth, maxWidth, minHeight, maxHeight
        // left at the current value).
        @JvmStatic
        @JvmName("copy")
        fun copy(constraints: UiConstraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): UiConstraints =
            constraints.copy(
                minWidth = if (mask and 1 != 0) constraints.minWidth else minWidth,
                maxWidth = if (mask and 2 != 0) constraints.maxWidth else maxWidth,
                minHeight = if (mask and 4 != 0) constraints.minHeight else minHeight,
                maxHeight = if (mask and 8 != 0) constraints.maxHeight else maxHeight,
            )
    }
}
