/*
 * Rasterises a drawable into a new ARGB_8888 bitmap in one pass: size, bounds, then draw.
 */
package render

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable

object QrBitmapRenderer {

    /**
     * Draws the QR drawable into a new bitmap of its intrinsic size, or 600x600 when it has none.
     */
    fun render(drawable: Drawable): Bitmap {
        // A drawable with no intrinsic size reports -1, so non-positive values fall back, each
        // axis on its own; e.g. 300 by -1 gives a 300x600 bitmap.
        val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 600
        val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 600
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // The bounds must match the canvas, or the drawable renders at its old bounds.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }
}
