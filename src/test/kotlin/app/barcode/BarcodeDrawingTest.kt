/*
 * Checks barcode creation by drawing each format the way the form does and reading the pixels back
 * with ZXing. formatBarcode normalises the input and can add a check digit. createBarcodeBitmap
 * draws the bare bars, and renderBarcode combines them with the printed text into the final
 * bitmap. decode turns any bitmap back into text. The second test calls ScanResultAction directly
 * with its own states. It reads whether the success lambda ran, what landed in the error state and
 * which bitmap the ImageHolder was left with.
 */
package app.barcode

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.qrcode.ImageHolder
import app.ui.BarcodeUtil
import app.ui.ScanResultAction
import app.util.BarcodeFormat2
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Creating a barcode: BarcodeFormatter, BarcodeUtil.createBarcodeBitmap and BarcodeBitmaps, as the form joins them.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BarcodeDrawingTest {

    /**
     * Copies the ARGB pixels into an array for ZXing's luminance source. TRY_HARDER makes the
     * search more thorough. RETURN_CODABAR_START_END keeps Codabar's guard letters, so "A123456B"
     * reads back whole.
     */
    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        val hints = mapOf(DecodeHintType.TRY_HARDER to true, DecodeHintType.RETURN_CODABAR_START_END to true)
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), hints).text
    }

    @Test
    fun everyFormatDrawsWithItsDigitsAndDecodesBack() {
        // format, input, text read back, whether digits are printed under the bars
        val cases = listOf(
            listOf(BarcodeFormat2.TYPE_EAN_8, "9638507", "96385074", true),
            listOf(BarcodeFormat2.TYPE_EAN_13, "400638133393", "4006381333931", true),
            listOf(BarcodeFormat2.TYPE_UPC_E, "0123456", "01234565", true),
            listOf(BarcodeFormat2.TYPE_UPC_A, "03600029145", "036000291452", true),
            listOf(BarcodeFormat2.TYPE_CODE_39, "ABC-123", "ABC-123", true),
            listOf(BarcodeFormat2.TYPE_CODE_93, "ABC-123", "ABC-123", true),
            listOf(BarcodeFormat2.TYPE_CODE_128, "Hello 128", "Hello 128", true),
            listOf(BarcodeFormat2.TYPE_ITF_14, "1540014128876", "15400141288763", true),
            listOf(BarcodeFormat2.TYPE_PDF_417, "pdf text", "pdf text", false),
            listOf(BarcodeFormat2.TYPE_CODABAR, "A123456B", "A123456B", true),
            listOf(BarcodeFormat2.TYPE_DATAMATRIX, "DM123abc", "DM123abc", false),
            listOf(BarcodeFormat2.TYPE_AZTEC, "aztec text é", "aztec text é", false),
        )
        val color = Color.BLUE
        // Each case is a List<Any>, so destructuring yields Any values, and the casts below are
        // needed.
        for ((format, input, expected, printed) in cases) {
            format as BarcodeFormat2
            val text = BarcodeFormatter.formatBarcode(format, input as String, false)
            // The !! fails the test if any format here draws nothing.
            val bars = BarcodeUtil.createBarcodeBitmap(text, format, color)!!
            val drawn = BarcodeBitmaps.renderBarcode(format, bars, text, color)
            // The expected text can be longer than the input. EAN-8 "9638507" weighs 86 under the
            // 3,1 weights, so it gains check digit 4. EAN-13 "400638133393" weighs 89 under the
            // 1,3 weights, so it gains 1.
            assertEquals(format.name, expected, decode(drawn))
            if (printed as Boolean) {
                // Only the printed digits reach below the bars.
                val below = (drawn.height + bars.height) / 2 + 5
                // Counts the pixels exactly equal to the bar colour across the full width of a
                // 55-row band. More than 100 such pixels counts as printed digits.
                val inColor = (below until below + 55).sumOf { y -> (0 until drawn.width).count { drawn.getPixel(it, y) == color } }
                assertTrue(format.name, inColor > 100)
            }
        }
    }

    @Test
    fun theBarcodeFormRefusesABadInputWithItsMessage() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Runs the form's action once with fresh states. The error state is typed Any? so its
        // final value can be compared with a string, even though ScanResultAction receives it cast
        // to MutableState<Boolean>.
        fun submit(format: BarcodeFormat2, input: String): Triple<Boolean, Any?, ImageHolder> {
            var made = false
            val error = mutableStateOf<Any?>(null)
            val holder = ImageHolder()
            @Suppress("UNCHECKED_CAST")
            ScanResultAction({ made = true }, error as androidx.compose.runtime.MutableState<Boolean>, context,
                mutableStateOf(format), mutableStateOf(input), holder, mutableIntStateOf(Color.BLACK), mutableStateOf(false)).invoke()
            return Triple(made, error.value, holder)
        }
        val (made, error, holder) = submit(BarcodeFormat2.TYPE_EAN_13, "400638133393")
        assertTrue(made)
        assertEquals(null, error)
        assertEquals("4006381333931", decode(holder.bitmap!!))
        // Code 39 and Code 93 take a space.
        for (format in listOf(BarcodeFormat2.TYPE_CODE_39, BarcodeFormat2.TYPE_CODE_93)) {
            // third is the ImageHolder, whose bitmap holds the code that was drawn.
            assertEquals(format.name, "AB 12", decode(submit(format, "AB 12").third.bitmap!!))
        }
        // The message is read from resources at run time, so the comparison uses the same string
        // the form sets.
        val refused = context.getString(2131755290)
        for ((format, input) in listOf(BarcodeFormat2.TYPE_EAN_13 to "40063813339A", BarcodeFormat2.TYPE_UPC_A to "0360002",
            BarcodeFormat2.TYPE_CODABAR to "123456")) {
            val (ok, message, _) = submit(format, input)
            assertFalse(format.name, ok)
            assertEquals(format.name, refused, message)
        }
    }
}
