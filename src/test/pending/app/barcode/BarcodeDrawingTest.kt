package app.barcode

import android.graphics.Bitmap
import android.graphics.Color
import app.Landed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Creating a barcode (J11): BarcodeFormatter, BarcodeUtil.createBarcodeBitmap and BarcodeBitmaps. Waits here until
 * BarcodeUtil is in the build (its dialogs use AppData, QrDialogs and, through ClipboardSaveAction, AppUtils, which
 * wait on MainActivity); then call the classes directly and move it to src/test/kotlin.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BarcodeDrawingTest {

    private fun formatted(type: String, input: String, alternate: Boolean = false) =
        Landed.call(Landed.instance("app.barcode.BarcodeFormatter"), "formatBarcode", Landed.format(type), input, alternate)

    @Test
    fun formatterAddsACheckDigitAndRefusesAWrongOne() {
        assertEquals("96385074", formatted("TYPE_EAN_8", "9638507"))
        assertEquals("4006381333931", formatted("TYPE_EAN_13", "400638133393"))
        assertEquals("4006381333931", formatted("TYPE_EAN_13", "4006381333931"))
        assertEquals("01234565", formatted("TYPE_UPC_E", "0123456"))
        assertEquals("036000291452", formatted("TYPE_UPC_A", "03600029145"))
        assertEquals("15400141288763", formatted("TYPE_ITF_14", "1540014128876"))
        assertEquals("ABC-123", formatted("TYPE_CODE_39", "ABC-123"))
        assertThrows(IllegalArgumentException::class.java) { formatted("TYPE_EAN_13", "4006381333932") }
        assertThrows(IllegalArgumentException::class.java) { formatted("TYPE_UPC_A", "036000291453") }
    }

    @Test
    fun everyFormatDrawsWithItsDigitsAndDecodesBack() {
        // type, input, text read back, whether digits are printed under the bars
        val cases = listOf(
            listOf("TYPE_EAN_8", "9638507", "96385074", true),
            listOf("TYPE_EAN_13", "400638133393", "4006381333931", true),
            listOf("TYPE_UPC_E", "0123456", "01234565", true),
            listOf("TYPE_UPC_A", "03600029145", "036000291452", true),
            listOf("TYPE_CODE_39", "ABC-123", "ABC-123", true),
            listOf("TYPE_CODE_93", "ABC-123", "ABC-123", true),
            listOf("TYPE_CODE_128", "Hello 128", "Hello 128", true),
            listOf("TYPE_ITF_14", "1540014128876", "15400141288763", true),
            listOf("TYPE_PDF_417", "pdf text", "pdf text", false),
            listOf("TYPE_CODABAR", "A123456B", "A123456B", true),
            listOf("TYPE_DATAMATRIX", "DM123abc", "DM123abc", false),
            listOf("TYPE_AZTEC", "aztec text é", "aztec text é", false),
        )
        val color = Color.BLUE
        for ((type, input, expected, printed) in cases) {
            val format = Landed.format(type as String)
            val text = formatted(type, input as String)
            val bars = Landed.call("app.ui.BarcodeUtil", "createBarcodeBitmap", text, format, color) as Bitmap
            val drawn = Landed.call(Landed.instance("app.barcode.BarcodeBitmaps"), "renderBarcode", format, bars, text, color) as Bitmap
            assertEquals(type, expected, Landed.decode(drawn))
            if (printed as Boolean) {
                // Only the printed digits reach below the bars.
                val below = (drawn.height + bars.height) / 2 + 5
                val inColor = (below until below + 55).sumOf { y -> (0 until drawn.width).count { drawn.getPixel(it, y) == color } }
                assertTrue(type, inColor > 100)
            }
        }
    }
}
