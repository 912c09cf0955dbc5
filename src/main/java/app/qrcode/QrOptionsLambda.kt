/*
 * Fills in the QR style options from the view model's selections, one block per index value. Kind
 * 0 is the block QrStyleBuilder.build receives. It sets scale and error correction on the shape
 * builder, runs kind 1 only when a logo is chosen, then runs kinds 2 and 3, and finally
 * QrShapeSelection. Kinds 1 to 3 each get a scope over that same builder and read the view model's
 * current indices, so those indices must be valid list positions when a render starts.
 */
package app.qrcode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import f4.A_2
import f4.u_2
import f4.w_2
import f4.y_2
import f4.z_2
import qrcode.ErrorCorrectionLevel
import qrshapes.SolidFill
import qrstyle.QrVectorOptionsBuilder
import qrstyle.ShapesBuilder

// index picks the block: 0 = whole options, 1 = logo, 2 = background, other = colors
class QrOptionsLambda(val viewModel: QrCodeViewModel, val context: Context, val index: Int) : (Any?) -> Unit {

    override fun invoke(receiver: Any?) {
        when (index) {
            0 -> {
                val scope = receiver as QrVectorOptionsBuilder
                val builder = scope.shape
                builder.moduleScale = 0.125f
                // High is the strongest correction level, so the code can still be read with some
                // modules covered, as by a logo.
                builder.errorCorrectionLevel = ErrorCorrectionLevel.High
                // The logo block runs only for a non-zero logoType; with 0 the builder's logo
                // settings are left as they started.
                if (viewModel.logoType.intValue != 0) {
                    QrOptionsLambda(viewModel, context, 1).invoke(e4.c_2(builder))
                }
                QrOptionsLambda(viewModel, context, 2).invoke(e4.a_2(builder))
                QrOptionsLambda(viewModel, context, 3).invoke(e4.b_2(builder))
                // This runs after the logo, background and color blocks, and gets the same builder
                // through scope.shape.
                QrShapeSelection(viewModel).invoke(ShapesBuilder(scope.shape))
            }
            1 -> {
                val scope = receiver as e4.c_2
                // logoType 1 takes logoBitmap, cropped to a circle while roundLogo is true; every
                // other value takes viewModel.drawable unchanged.
                val logoType = viewModel.logoType.intValue
                val roundLogo = viewModel.roundLogo
                val drawable: Drawable?
                if (logoType == 1) {
                    if (roundLogo) {
                        val source = viewModel.logoBitmap
                        // crop the logo into a circle
                        val bitmap: Bitmap? = if (source == null) {
                            null
                        } else {
                            // The output keeps the source size. Pixels outside the circle stay
                            // transparent, since a new ARGB_8888 bitmap starts that way and only
                            // the circle is painted.
                            val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
                            val canvas = Canvas(output)
                            val paint = Paint()
                            val mode = Shader.TileMode.CLAMP
                            // The shader maps the source at its own coordinates, so the circle
                            // drawn below is filled with the source pixels beneath it.
                            paint.shader = BitmapShader(source, mode, mode)
                            paint.isAntiAlias = true
                            // The radius fits the shorter side: a 200 × 100 source gives a radius
                            // of 50 centred at (100, 50), so the left and right ends are cut off.
                            val radius = Math.min(source.width, source.height) / 2.0f
                            canvas.drawCircle(source.width / 2.0f, source.height / 2.0f, radius, paint)
                            output
                        }
                        // A missing logoBitmap leaves the logo drawable null instead of failing.
                        drawable = if (bitmap != null) BitmapDrawable(context.resources, bitmap) else null
                    } else {
                        val source = viewModel.logoBitmap
                        drawable = if (source != null) BitmapDrawable(context.resources, source) else null
                    }
                } else {
                    drawable = viewModel.drawable
                }
                val builder = scope.a
                // Each call passes builder.f back through u_2.a with one value to change, in this
                // order. The last call sets the shape chosen from roundLogo.
                builder.f = u_2.a(builder.f as u_2, drawable, null, null, 62)
                builder.f = u_2.a(builder.f as u_2, null, null, null, 61)
                val padding = w_2()
                builder.f = u_2.a(builder.f as u_2, null, padding, null, 59)
                builder.f = u_2.a(builder.f as u_2, null, null, null, 31)
                val shape: A_2 = if (roundLogo) y_2.b else z_2.b
                builder.f = u_2.a(builder.f as u_2, null, null, shape, 55)
            }
            2 -> {
                val scope = receiver as e4.a_2
                val color: SolidFill
                // Index 0 gives colour int 0, which is fully transparent. Other values index
                // backgroundColorResIds and resolve the colour resource through this context.
                if (viewModel.backgroundIndex.intValue == 0) {
                    color = SolidFill(0)
                } else {
                    val backgroundIndex = viewModel.backgroundIndex.intValue
                    val colorResId = viewModel.backgroundColorResIds[backgroundIndex].colorResId
                    color = SolidFill(ContextCompat.getColor(context, colorResId))
                }
                scope.a(color)
            }
            else -> {
                val scope = receiver as e4.b_2
                // Gradient mode builds a two-stop fill from the preset's start colour at 0.0 and
                // its end colour at 1.0; otherwise a solid fill comes from fillColorResIds.
                val gradientEnabled = viewModel.gradientEnabled.value
                val color: f4.n_2
                if (gradientEnabled) {
                    val gradientIndex = viewModel.gradientIndex
                    val presets = viewModel.gradientPresets
                    val stops = listOf(
                        Pair(0.0f, ContextCompat.getColor(context, presets[gradientIndex.intValue].startColorResId)),
                        Pair(1.0f, ContextCompat.getColor(context, presets[gradientIndex.intValue].endColorResId))
                    )
                    val direction = presets[gradientIndex.intValue].direction
                    // Direction 3, like any value other than 1, 2 and 4, falls to LeftDiagonal.
                    val orientation: f4.i_2 = when (direction) {
                        1 -> f4.i_2.Vertical
                        2 -> f4.i_2.Horizontal
                        4 -> f4.i_2.RightDiagonal
                        else -> f4.i_2.LeftDiagonal
                    }
                    color = f4.j(stops, orientation)
                } else {
                    val solidIndex = viewModel.solidColorIndex.intValue
                    color = SolidFill(ContextCompat.getColor(context, viewModel.fillColorResIds[solidIndex].colorResId))
                }
                scope.a(color)
            }
        }
    }
}
