// Stand-in for the styled-QR library's neighbour set of one module (called members only, written from the app's
// calls): a pixel shape may join the modules around it. The constructor takes the app's bit mask, in which a clear
// bit names a dark neighbour, in the order top-left, top-right, left, top, right, bottom-left, bottom, bottom-right.
package app.geometry

class PathTransform(private val mask: Int) {
    val left: Boolean get() = mask and 4 == 0
    val top: Boolean get() = mask and 8 == 0
    val right: Boolean get() = mask and 16 == 0
    val bottom: Boolean get() = mask and 64 == 0

    companion object {
        /** No neighbour: the shape as drawn alone. */
        @JvmField
        val IDENTITY = PathTransform(255)

        fun of(left: Boolean, top: Boolean, right: Boolean, bottom: Boolean): PathTransform = PathTransform(
            255 and (if (left) 4.inv() else -1) and (if (top) 8.inv() else -1) and
                (if (right) 16.inv() else -1) and (if (bottom) 64.inv() else -1)
        )
    }
}
