/*
 * A Drawable that fills its mutable path with one anti-aliased black paint; callers change the
 * shape by editing path, and alpha and colour-filter changes go to that same paint. The path is
 * drawn in its own coordinates, so the drawable's bounds neither move nor scale it.
 */
package app.drawable

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * Fills [path] in black; the shape pickers copy a shape's path into it to draw its preview.
 */
class PathDrawable : Drawable() {

    val path = Path()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
