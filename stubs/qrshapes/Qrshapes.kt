// Stand-in for the styled-QR library's solid colour and its default shapes (called members only, written from the
// app's calls).
package qrshapes

import android.graphics.Paint
import android.graphics.RectF
import f4.n_2
import qrshape.BallShape
import qrshape.FrameShape
import qrshape.PixelShape

/** One colour (ARGB); 0 paints nothing. */
class SolidFill(val color: Int) : n_2 {
    override fun applyTo(paint: Paint, rect: RectF) {
        paint.shader = null
        paint.color = color
    }
}

object Frames {
    @JvmField
    val Default: FrameShape = f4.d_2.a
}

object Balls {
    @JvmField
    val Default: BallShape = f4.r_2.a
}

/** The shape of the code's dark modules. */
object Backgrounds {
    @JvmField
    val Default: PixelShape = f4.C_2.a
}
