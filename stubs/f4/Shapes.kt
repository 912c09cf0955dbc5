// Stand-in for the styled-QR library's pixel, frame and ball shapes, under the R8 names the app calls (called
// members only, written from the app's calls). Each is drawn plainly; the lists in QrCodeViewModel pick them.
package f4

import android.graphics.Path
import android.graphics.RectF
import app.geometry.PathTransform
import app.shapes.ModulePath
import app.shapes.ShapeMarker
import app.shapes.ShapeMarkerB
import app.shapes.ShapeWithOutline
import app.shapes.ShapeWithOutlineB
import qrshape.BallShape
import qrshape.FrameShape
import qrshape.PixelShape

private fun roundRect(
    path: Path, rect: RectF, radius: Float, tl: Boolean, tr: Boolean, bl: Boolean, br: Boolean, dir: Path.Direction
) {
    val a = if (tl) radius else 0f
    val b = if (tr) radius else 0f
    val c = if (br) radius else 0f
    val d = if (bl) radius else 0f
    path.addRoundRect(rect, floatArrayOf(a, a, b, b, c, c, d, d), dir)
}

/** A ring one seventh of the side wide, its corners rounded by corner times the side where asked. */
private fun ring(size: Float, corner: Float, tl: Boolean, tr: Boolean, bl: Boolean, br: Boolean): Path {
    val path = Path()
    val w = size / 7f
    roundRect(path, RectF(0f, 0f, size, size), corner * size, tl, tr, bl, br, Path.Direction.CW)
    val inner = (corner * size - w).coerceAtLeast(0f)
    roundRect(path, RectF(w, w, size - w, size - w), inner, tl, tr, bl, br, Path.Direction.CCW)
    path.fillType = Path.FillType.EVEN_ODD
    return path
}

/** count x count modules of a pixel shape; onRing leaves out the inner ones. */
private fun modules(pixel: PixelShape, size: Float, count: Int, onRing: Boolean): Path {
    val path = Path()
    val m = size / count
    fun dark(x: Int, y: Int) = x in 0 until count && y in 0 until count &&
        (!onRing || x == 0 || y == 0 || x == count - 1 || y == count - 1)
    for (y in 0 until count) for (x in 0 until count) {
        if (!dark(x, y)) continue
        val n = PathTransform.of(dark(x - 1, y), dark(x, y - 1), dark(x + 1, y), dark(x, y + 1))
        path.addPath(pixel.toPath(m, n), x * m, y * m)
    }
    return path
}

// Pixel shapes

/** Square, the default. */
class C_2 private constructor() : PixelShape {
    override fun toPath(size: Float, neighbors: PathTransform) = Path().apply { addRect(0f, 0f, size, size, Path.Direction.CW) }
    companion object { @JvmField val a = C_2() }
}

/** Circle. */
class B_2 : PixelShape {
    override fun toPath(size: Float, neighbors: PathTransform) =
        Path().apply { addCircle(size / 2f, size / 2f, size / 2f, Path.Direction.CW) }
}

/** Square whose free corners are rounded: a corner stays square where a neighbour touches it. */
class E_2 : PixelShape {
    override fun toPath(size: Float, neighbors: PathTransform) = Path().apply {
        val l = neighbors.left; val t = neighbors.top; val r = neighbors.right; val b = neighbors.bottom
        roundRect(this, RectF(0f, 0f, size, size), size / 2f, !l && !t, !t && !r, !l && !b, !b && !r, Path.Direction.CW)
    }
}

/** Rhombus. */
class D_2 : PixelShape {
    override fun toPath(size: Float, neighbors: PathTransform) = Path().apply {
        moveTo(size / 2f, 0f); lineTo(size, size / 2f); lineTo(size / 2f, size); lineTo(0f, size / 2f); close()
    }
}

/** Four-pointed star. */
class H_2 private constructor() : PixelShape {
    override fun toPath(size: Float, neighbors: PathTransform) = Path().apply {
        val c = size / 2f; val i = size * 0.15f
        moveTo(c, 0f); lineTo(c + i, c - i); lineTo(size, c); lineTo(c + i, c + i)
        lineTo(c, size); lineTo(c - i, c + i); lineTo(0f, c); lineTo(c - i, c - i); close()
    }
    companion object { @JvmField val a = H_2() }
}

/** Vertical bars: modules above each other join, the ends are round. */
class G_2 : ShapeWithOutline {
    override val basePath = ModulePath { size, n ->
        Path().apply {
            val r = size * 0.4f
            roundRect(this, RectF(size * 0.1f, 0f, size * 0.9f, size), r, !n.top, !n.top, !n.bottom, !n.bottom, Path.Direction.CW)
        }
    }
}

/** Horizontal bars: modules beside each other join, the ends are round. */
class F_2 : ShapeWithOutlineB {
    override val basePath = ModulePath { size, n ->
        Path().apply {
            val r = size * 0.4f
            roundRect(this, RectF(0f, size * 0.1f, size, size * 0.9f), r, !n.left, !n.right, !n.left, !n.right, Path.Direction.CW)
        }
    }
}

// Frame shapes

/** Square ring, the default. */
class d_2 private constructor() : FrameShape {
    override fun toPath(size: Float, neighbors: PathTransform) = ring(size, 0f, false, false, false, false)
    companion object { @JvmField val a = d_2() }
}

/** Circular ring. */
class g_2 private constructor() : FrameShape {
    override fun toPath(size: Float, neighbors: PathTransform) = Path().apply {
        addCircle(size / 2f, size / 2f, size / 2f, Path.Direction.CW)
        addCircle(size / 2f, size / 2f, size / 2f - size / 7f, Path.Direction.CCW)
        fillType = Path.FillType.EVEN_ODD
    }
    companion object { @JvmField val a = g_2() }
}

/** Ring rounded at every corner by about a third of its side. */
class e_2 : FrameShape {
    override fun toPath(size: Float, neighbors: PathTransform) = ring(size, 0.35f, true, true, true, true)
}

/** Ring drawn module by module with a pixel shape. */
class b_2(private val pixel: PixelShape) : ShapeMarker {
    override fun toPath(size: Float, neighbors: PathTransform) = modules(pixel, size, 7, true)
}

/** Ring of separate dots. */
class c_2 : FrameShape {
    override fun toPath(size: Float, neighbors: PathTransform): Path = Path().apply {
        val m = size / 7f
        for (y in 0 until 7) for (x in 0 until 7) {
            if (x == 0 || y == 0 || x == 6 || y == 6) addCircle(x * m + m / 2f, y * m + m / 2f, m / 2f, Path.Direction.CW)
        }
    }
}

/** Ring with the given corners rounded by corner times its side. */
class f_2(
    private val corner: Float = 0.25f,
    private val topLeft: Boolean = true,
    private val topRight: Boolean = true,
    private val bottomLeft: Boolean = true,
    private val bottomRight: Boolean = true,
) : FrameShape {
    override fun toPath(size: Float, neighbors: PathTransform) = ring(size, corner, topLeft, topRight, bottomLeft, bottomRight)
}

// Ball shapes

/** Square, the default. */
class r_2 private constructor() : BallShape {
    override fun toPath(size: Float, neighbors: PathTransform) = Path().apply { addRect(0f, 0f, size, size, Path.Direction.CW) }
    companion object { @JvmField val a = r_2() }
}

/** 3x3 modules of a pixel shape. */
class p_2(private val pixel: PixelShape) : ShapeMarkerB {
    override fun toPath(size: Float, neighbors: PathTransform) = modules(pixel, size, 3, false)
}

/** Circle. */
class q_2 : BallShape {
    override fun toPath(size: Float, neighbors: PathTransform) =
        Path().apply { addCircle(size / 2f, size / 2f, size / 2f, Path.Direction.CW) }
}

/**
 * Square with the given corners rounded by corner times its side. flags holds the app's bits (2, 4, 8, 16) for the
 * corner flags it left at their defaults; when all four are left so, every corner is round.
 */
class s_2(
    private val corner: Float,
    private val topLeft: Boolean = true,
    private val topRight: Boolean = true,
    private val bottomLeft: Boolean = true,
    private val bottomRight: Boolean = true,
    flags: Int = 0,
) : BallShape {
    private val all = flags and 30 == 30

    override fun toPath(size: Float, neighbors: PathTransform) = Path().apply {
        roundRect(
            this, RectF(0f, 0f, size, size), corner * size,
            all || topLeft, all || topRight, all || bottomLeft, all || bottomRight, Path.Direction.CW
        )
    }
}
