// Stand-in for the styled-QR library's logo options, under the R8 names the app calls (called members only,
// written from the app's calls).
package f4

import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * The logo drawn in the middle of the code: its drawable, its side as a share of the code's side, the padding that
 * clears the modules under it, and its shape.
 */
class u_2(
    val drawable: Drawable? = null,
    val size: Float = 0.2f,
    val padding: w_2? = null,
    val shape: A_2 = z_2.b,
) {
    companion object {
        /**
         * A copy of old with the given fields; a set bit in mask keeps the old value of that field (bit 0 the
         * drawable, 2 the padding, 3 the shape; the other bits name fields whose values the app's calls do not pass).
         */
        fun a(old: u_2, drawable: Drawable?, padding: w_2?, shape: A_2?, mask: Int): u_2 = u_2(
            if (mask and 1 != 0) old.drawable else drawable,
            old.size,
            if (mask and 4 != 0) old.padding else padding,
            if (mask and 8 != 0 || shape == null) old.shape else shape,
        )
    }
}

/** Padding that clears the modules under the logo and a margin of a tenth of its side around it. */
class w_2 {
    val margin: Float = 0.1f
}

/** The outline a logo is cut to. */
interface A_2 {
    fun path(rect: RectF): Path
}

/** Round logo. */
class y_2 private constructor() : A_2 {
    override fun path(rect: RectF) = Path().apply { addOval(rect, Path.Direction.CW) }
    companion object { @JvmField val b = y_2() }
}

/** Square logo. */
class z_2 private constructor() : A_2 {
    override fun path(rect: RectF) = Path().apply { addRect(rect, Path.Direction.CW) }
    companion object { @JvmField val b = z_2() }
}
