package app.qrcode

import android.content.Context
import android.graphics.Bitmap
import androidx.test.core.app.ApplicationProvider
import app.Landed
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Drawing a plain QR code (J8): AppUtils.generateQrCode. Kept here until AppUtils is in the build (it names the
 * start activities, which wait on MainActivity); QrCodeViewModel's styled render is tested in src/test/kotlin.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GenerateQrCodeTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun generateQrCodeDecodesBackToItsText() {
        val text = "https://example.org/ä?q=1"
        val bitmap = Landed.call(Landed.instance("app.util.AppUtils"), "generateQrCode", text) as Bitmap
        assertEquals(text, Landed.decode(bitmap))
    }
}
