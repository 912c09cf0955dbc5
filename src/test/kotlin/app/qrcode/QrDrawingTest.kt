/*
 * Renders a styled QR code through QrCodeViewModel with a chosen colour, a background and a logo,
 * then reads the result both as pixels and as decoded text. render asks for a bitmap, runs the
 * main looper and returns what liveData then holds. The same model is rendered twice, first solid
 * and then with gradientEnabled, so the second render inherits every other choice.
 */
package app.qrcode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.test.core.app.ApplicationProvider
import app.util.BarcodeFormat2
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Drawing styled QR codes: QrCodeViewModel's render through the styled-QR stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrDrawingTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), mapOf(DecodeHintType.TRY_HARDER to true)).text
    }

    @Test
    fun styledRenderKeepsTheChosenColoursAndTheLogoInTheMiddle() {
        val model = QrCodeViewModel()
        val text = "https://example.org/styled"
        model.setQrCodeData(context, text, "styled", BarcodeFormat2.TYPE_URL)
        fun render(): Bitmap {
            model.generateQrBitmap(context)
            // liveData is read only after the main looper has run, and the !! relies on the value
            // being there by then.
            shadowOf(Looper.getMainLooper()).idle()
            return model.liveData.value!!
        }
        model.solidColorIndex.intValue = 3
        model.backgroundIndex.intValue = 2
        model.logoType.intValue = 1
        // A solid red 90×90 logo makes the centre check exact, because every pixel of the logo is
        // Color.RED.
        model.logoBitmap = Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }

        val solid = render()
        assertEquals(text, decode(solid))
        // The logo sits over the middle, so the centre pixel is red while the code still decodes
        // around it.
        assertEquals(Color.RED, solid.getPixel(solid.width / 2, solid.height / 2))
        // Pixel (1, 1) lies in the margin, so it shows the chosen background. Both colours are
        // resolved through ContextCompat, so the checks follow the resources.
        assertEquals(ContextCompat.getColor(context, 2131099778), solid.getPixel(1, 1))
        val fill = ContextCompat.getColor(context, 2131099841)
        // A row a quarter of the way down crosses modules, so at least one of its pixels must
        // carry the chosen fill colour.
        assertTrue((0 until solid.width).any { solid.getPixel(it, solid.height / 4) == fill })

        // Gradient mode changes the module colours, so only the decode and the logo are checked
        // after it.
        model.gradientEnabled.value = true
        val gradient = render()
        assertEquals(text, decode(gradient))
        assertEquals(Color.RED, gradient.getPixel(gradient.width / 2, gradient.height / 2))
    }
}
