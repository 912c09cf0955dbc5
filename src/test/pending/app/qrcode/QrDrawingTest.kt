package app.qrcode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import app.Landed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Drawing QR codes (J8, J9): AppUtils.generateQrCode and QrCodeViewModel's styled render. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrDrawingTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun generateQrCodeDecodesBackToItsText() {
        val text = "https://example.org/ä?q=1"
        val bitmap = Landed.call(Landed.instance("app.util.AppUtils"), "generateQrCode", text) as Bitmap
        assertEquals(text, Landed.decode(bitmap))
    }

    @Test
    fun styledRenderKeepsTheChosenColoursAndTheLogoInTheMiddle() {
        val model = Landed.create("app.qrcode.QrCodeViewModel")
        val text = "https://example.org/styled"
        Landed.call(model, "setQrCodeData", context, text, "styled", Landed.format("TYPE_URL"))
        fun index(name: String, value: Int) { (Landed.call(model, name) as MutableIntState).intValue = value }
        fun render(): Bitmap {
            Landed.call(model, "generateQrBitmap", context)
            shadowOf(Looper.getMainLooper()).idle()
            return (Landed.call(model, "getLiveData") as LiveData<*>).value as Bitmap
        }
        index("getSolidColorIndex", 3)
        index("getBackgroundIndex", 2)
        index("getLogoType", 1)
        Landed.call(model, "setLogoBitmap", Bitmap.createBitmap(90, 90, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) })

        val solid = render()
        assertEquals(text, Landed.decode(solid))
        assertEquals(Color.RED, solid.getPixel(solid.width / 2, solid.height / 2))
        assertEquals(ContextCompat.getColor(context, 2131099778), solid.getPixel(1, 1))
        val fill = ContextCompat.getColor(context, 2131099841)
        assertTrue((0 until solid.width).any { solid.getPixel(it, solid.height / 4) == fill })

        @Suppress("UNCHECKED_CAST")
        (Landed.call(model, "getGradientEnabled") as MutableState<Boolean>).value = true
        val gradient = render()
        assertEquals(text, Landed.decode(gradient))
        assertEquals(Color.RED, gradient.getPixel(gradient.width / 2, gradient.height / 2))
    }
}
