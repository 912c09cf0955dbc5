// Stand-in for the styled-QR library's drawable (called members only, written from the app's calls). ZXing's QR
// encoder makes the modules; they are drawn plainly with the options' shapes, colours, background and logo.
package qrcode

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import app.geometry.PathTransform
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel as ZxingLevel
import com.google.zxing.qrcode.encoder.Encoder
import qrstyle.QrOptions

enum class ErrorCorrectionLevel(val level: ZxingLevel) {
    Medium(ZxingLevel.M), High(ZxingLevel.H)
}

/** Draws the QR code of data's text into its bounds (a square of the shorter side, centred). */
class QrPainter(private val data: () -> String, private val options: QrOptions) : Drawable() {

    override fun draw(canvas: Canvas) {
        val b = bounds
        val side = minOf(b.width(), b.height()).toFloat()
        val area = RectF(b.exactCenterX() - side / 2f, b.exactCenterY() - side / 2f, b.exactCenterX() + side / 2f, b.exactCenterY() + side / 2f)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        options.background.applyTo(paint, area)
        canvas.drawRect(area, paint)

        val matrix = Encoder.encode(data(), options.errorCorrectionLevel.level, mapOf(EncodeHintType.CHARACTER_SET to "UTF-8")).matrix
        val n = matrix.width
        val pad = side * options.moduleScale
        val cell = (side - 2f * pad) / n
        val left = area.left + pad
        val top = area.top + pad
        val code = RectF(left, top, left + n * cell, top + n * cell)

        val logo = options.f
        val drawable = logo.drawable
        val logoSide = n * cell * logo.size
        val logoRect = RectF(code.centerX() - logoSide / 2f, code.centerY() - logoSide / 2f, code.centerX() + logoSide / 2f, code.centerY() + logoSide / 2f)
        val cleared = RectF(logoRect).apply { logo.padding?.let { inset(-logoSide * it.margin, -logoSide * it.margin) } }
        val clear = drawable != null && logo.padding != null

        fun finder(x: Int, y: Int) = (x < 7 || x >= n - 7) && y < 7 || x < 7 && y >= n - 7
        fun dark(x: Int, y: Int): Boolean {
            if (x !in 0 until n || y !in 0 until n || matrix.get(x, y).toInt() != 1 || finder(x, y)) return false
            return !clear || !RectF.intersects(cleared, RectF(left + x * cell, top + y * cell, left + (x + 1) * cell, top + (y + 1) * cell))
        }

        val pixels = Path()
        for (y in 0 until n) for (x in 0 until n) {
            if (!dark(x, y)) continue
            val around = PathTransform.of(dark(x - 1, y), dark(x, y - 1), dark(x + 1, y), dark(x, y + 1))
            pixels.addPath(options.pixelShape.toPath(cell, around), left + x * cell, top + y * cell)
        }
        options.dark.applyTo(paint, code)
        canvas.drawPath(pixels, paint)

        for ((fx, fy) in listOf(0 to 0, n - 7 to 0, 0 to n - 7)) {
            val x = left + fx * cell
            val y = top + fy * cell
            (options.frameColor ?: options.dark).applyTo(paint, code)
            canvas.drawPath(Path(options.frameShape.toPath(7 * cell, PathTransform.IDENTITY)).apply { offset(x, y) }, paint)
            (options.ballColor ?: options.dark).applyTo(paint, code)
            canvas.drawPath(Path(options.ballShape.toPath(3 * cell, PathTransform.IDENTITY)).apply { offset(x + 2 * cell, y + 2 * cell) }, paint)
        }

        if (drawable != null) {
            canvas.save()
            canvas.clipPath(logo.shape.path(logoRect))
            drawable.setBounds(logoRect.left.toInt(), logoRect.top.toInt(), logoRect.right.toInt(), logoRect.bottom.toInt())
            drawable.draw(canvas)
            canvas.restore()
        }
    }

    override fun setAlpha(alpha: Int) {}

    override fun setColorFilter(colorFilter: ColorFilter?) {}

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
