/*
 * Checks that AppUtils.generateQrCode produces a bitmap that ZXing reads back to the exact text
 * given. The text includes a non-ASCII letter and a query string, so every character must survive
 * the encoding.
 */
package app.qrcode

import android.content.Context
import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import app.util.AppUtils
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Drawing a plain QR code: AppUtils.generateQrCode. QrCodeViewModel's styled render is tested in QrDrawingTest.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GenerateQrCodeTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun generateQrCodeDecodesBackToItsText() {
        val text = "https://example.org/ä?q=1"
        val bitmap = AppUtils.generateQrCode(text)
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // The pixels go through ZXing's luminance source with no hints, so a plain decode must
        // succeed.
        assertEquals(text, MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text)
    }
}
