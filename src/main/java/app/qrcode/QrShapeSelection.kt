/*
 * A one-argument function that takes a ShapesBuilder and sets its pixel, frame and ball shapes
 * from the view model's current indexes, returning Unit.
 */
package app.qrcode

import qrshape.BallShape
import qrshape.FrameShape
import qrshape.PixelShape
import qrstyle.ShapesBuilder

/**
 * The QR shape branch of the R8-merged SwitchCallbackLambda (its unlisted-index case) as a class of its own,
 * so the styled-QR options need none of that class's other cases: sets the pixel, frame and ball shapes the
 * view model's indexes pick.
 */
class QrShapeSelection(val design: QrCodeViewModel) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // The cast throws ClassCastException if anything other than a ShapesBuilder is passed in.
        val specs = p1 as ShapesBuilder
        // Each index must lie within its own shape list, or the lookup throws.
        specs.setPixelShape(design.pixelShapes[design.eyeIndex.intValue] as PixelShape)
        val frameIndex = design.frameIndex.intValue
        // Frame shapes come from brushes and ball shapes from eyeShapes; each entry is cast, and
        // an entry of another type throws.
        specs.setFrameShape(design.brushes[frameIndex] as FrameShape)
        val ballIndex = design.ballIndex.intValue
        specs.setBallShape(design.eyeShapes[ballIndex] as BallShape)
        return Unit
    }
}
