// Stand-in for the styled-QR library's options builder (called members only, written from the app's calls).
// QrStyleBuilder.build runs a block on a QrVectorOptionsBuilder and gives the QrOptions that qrcode.QrPainter draws.
package qrstyle

import f4.n_2
import f4.u_2
import qrcode.ErrorCorrectionLevel
import qrshape.BallShape
import qrshape.FrameShape
import qrshape.PixelShape
import qrshapes.SolidFill

object QrStyleBuilder {
    fun build(block: QrVectorOptionsBuilder.() -> Unit): QrOptions = QrVectorOptionsBuilder().apply(block).shape
}

/** The scope of the options block; shape holds the options. */
class QrVectorOptionsBuilder {
    val shape = QrOptions()
}

/** Everything QrPainter draws: quiet zone, error correction, logo, colours and shapes. */
class QrOptions {
    /** The empty border on each side, as a share of the side. */
    var moduleScale: Float = 0.1f
    var errorCorrectionLevel: ErrorCorrectionLevel = ErrorCorrectionLevel.Medium
    /** The logo. */
    var f: u_2 = u_2()
    var background: n_2 = SolidFill(-1)
    var dark: n_2 = SolidFill(-16777216)
    /** The colours of the finder rings and their centres; null draws them in the dark colour. */
    var frameColor: n_2? = null
    var ballColor: n_2? = null
    var pixelShape: PixelShape = qrshapes.Backgrounds.Default
    var frameShape: FrameShape = qrshapes.Frames.Default
    var ballShape: BallShape = qrshapes.Balls.Default
}

class ShapesBuilder(private val options: QrOptions) {
    fun setPixelShape(shape: PixelShape) { options.pixelShape = shape }
    fun setFrameShape(shape: FrameShape) { options.frameShape = shape }
    fun setBallShape(shape: BallShape) { options.ballShape = shape }
}

/** Colours the finder rings. */
class EyeFill(private val options: QrOptions) {
    fun applyFill(fill: n_2) { options.frameColor = fill }
}

/** Colours the centres of the finder patterns. */
class BallFill(private val options: QrOptions) {
    fun applyFill(fill: n_2) { options.ballColor = fill }
}
