/*
 * Provides the rectangle shape, colours built from ARGB numbers, and offsets packed into Longs,
 * for callers that pass these values as raw Longs.
 */
package Y0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/**
 * R8's name for a class holding ColorKt, RectangleShape and Offset (colours and offsets as packed longs):
 * `a` RectangleShape, `c(argb)`/`d(argb)` Color(argb), `h(x, y)` Offset(x, y) (x in the high 32 bits, y in the low, as Offset packs them).
 */
object H_2 {
    @JvmField val a: Shape = RectangleShape

    /**
     * The Color's value is a ULong, and toLong keeps its bits, so an opaque colour, whose top bit
     * is set, comes out negative.
     */
    @JvmStatic fun c(argb: Int): Long = Color(argb).value.toLong()

    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()

    /**
     * Masking y stops its sign extension from spilling into x's half; -1f, for example, has its
     * sign bit set.
     */
    @JvmStatic fun h(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
