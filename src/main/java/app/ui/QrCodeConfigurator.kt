/*
 * Fills in QR vector drawing options. Mode 0 sets the module scale, high error correction, a solid
 * fill and the pixel, frame and ball shapes. It then calls a mode 1 instance with the same
 * drawable on e4.c_2 of the shape builder. Any other mode writes the drawable into field f of that
 * object's builder.
 */
package app.ui

import android.graphics.drawable.Drawable
import app.ui.screens.CallbackLambda
import qrcode.ErrorCorrectionLevel
import qrshapes.SolidFill
import qrstyle.QrVectorOptionsBuilder
import qrstyle.ShapesBuilder

class QrCodeConfigurator(
    private val drawable: Drawable,
    private val mode: Int, // 0 = whole QR options, otherwise the logo
) : (Any?) -> Unit {
    override operator fun invoke(b: Any?) {
        when (mode) {
            0 -> {
                val scope = b as QrVectorOptionsBuilder
                val builder = scope.shape
                builder.moduleScale = 0.025f
                builder.errorCorrectionLevel = ErrorCorrectionLevel.High
                QrCodeConfigurator(drawable, 1).invoke(e4.c_2(builder))
                e4.a_2(builder).a(SolidFill(0))
                CallbackLambda(7).invoke(e4.b_2(builder))
                val shapes = ShapesBuilder(scope.shape)
                shapes.setPixelShape(f4.B_2())
                shapes.setFrameShape(f4.f_2())
                shapes.setBallShape(f4.s_2(0.2f))
            }
            else -> {
                // Each step passes the previous value of f back into f4.u_2.a with one new
                // argument, so the settings build up in order.
                val builder = (b as e4.c_2).a
                builder.f = f4.u_2.a(builder.f as f4.u_2, drawable, null, null, 62)
                builder.f = f4.u_2.a(builder.f as f4.u_2, null, null, null, 61)
                builder.f = f4.u_2.a(builder.f as f4.u_2, null, f4.w_2(), null, 59)
                builder.f = f4.u_2.a(builder.f as f4.u_2, null, null, null, 31)
                builder.f = f4.u_2.a(builder.f as f4.u_2, null, null, f4.y_2.b, 55)
            }
        }
    }
}
