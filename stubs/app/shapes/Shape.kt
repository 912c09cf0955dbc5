// Stand-in for the styled-QR library's shape types (called members only, written from the app's calls).
// Every shape gives the path of itself in a square of the given side: a pixel shape one module, a frame shape the
// 7x7 ring of a finder pattern, a ball shape its 3x3 centre.
package app.shapes

import android.graphics.Path
import app.geometry.PathTransform

interface Shape {
    fun toPath(size: Float, neighbors: PathTransform): Path
}

/** Builds the path of one module from its neighbours. */
fun interface ModulePath {
    fun buildPath(size: Float, neighbors: PathTransform): Path
}

/** A pixel shape that joins the modules above and below it. */
interface ShapeWithOutline : qrshape.PixelShape {
    val basePath: ModulePath
    override fun toPath(size: Float, neighbors: PathTransform): Path = basePath.buildPath(size, neighbors)
}

/** A pixel shape that joins the modules left and right of it. */
interface ShapeWithOutlineB : qrshape.PixelShape {
    val basePath: ModulePath
    override fun toPath(size: Float, neighbors: PathTransform): Path = basePath.buildPath(size, neighbors)
}

/** A pixel shape drawn from another shape. */
interface ShapeWrapper : qrshape.PixelShape

/** A frame drawn module by module with a pixel shape. */
interface ShapeMarker : qrshape.FrameShape

/** A ball drawn module by module with a pixel shape. */
interface ShapeMarkerB : qrshape.BallShape
