/*
 * Seeds the created-history table through HistoryApp, opens the History tab's created page and
 * taps a row. It then inspects the started intent and the bitmap left on QrContentViewModel's
 * shared instance. Three kinds of row are covered: a text row, whose code is drawn from its data;
 * a row with personalizedQrCodePath, whose stored file is shown as it is; and a barcode row, drawn
 * again in its own format. HistoryApp.reset after each test clears the singletons the screens
 * share.
 */
package history

import app.qrcode.QrContentViewModel
import app.util.ScanSource
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import history.HistoryApp.DAY1
import history.HistoryApp.idle
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.screenTexts
import start.tapText

/** The History tab's created page lists the created codes; a tap re-renders the code (a QR code, a barcode, a stored image) and opens its result. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class CreatedHistoryTest {

    @After
    fun forgetSingletons() = HistoryApp.reset()

    @Test
    fun theCreatedPageShowsTheRowAndATapRendersItsCode() {
        val main = HistoryApp.start(created = listOf(
            CreateDataModal(type = "Text", type_number = 7, data = "hello created", datatoshow = "hello created", timeInMillis = DAY1, personalizedQrCodePath = ""),
        ))
        HistoryApp.openHistory(main)
        HistoryApp.openCreatedPage(main)
        val texts = screenTexts(main)
        assertTrue(texts.toString(), texts.containsAll(listOf("11/14/2023", "hello created")))
        // The subtitle joins the type and the day with spaces and a bar. startsWith leaves
        // whatever follows the bar unchecked.
        assertTrue(texts.toString(), texts.any { it.startsWith("Text   11/14/2023 | ") })
        // Its type image is drawn beside it.
        assertTrue(HistoryApp.nodes(main).any { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.ContentDescription)?.contains("url") == true })

        // Share (the row menu's first entry) sends the row's code image with the app's text.
        HistoryApp.tapMenuEntry(main, 0)
        // The menu entry starts a chooser that wraps the actual send intent.
        val chooser = HistoryApp.started(main)
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.action)
        // The typed getParcelableExtra overload exists from API 33 on, so this line needs the test
        // SDK to be at least that level.
        val share = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)!!
        assertEquals("image/png", share.type)

        // Tapping the row's data text opens the result hub.
        tapText(main, "hello created") { idle() }
        val intent = HistoryApp.started(main)
        assertEquals(FullScreenDialogsActivity::class.java.name, intent.component!!.className)
        assertEquals(ScanSource.CREATE_HISTORY_RESULT, FullScreenDialogsActivity.dialogType)
        // The plain QR code was drawn again from the row's data for the result screen.
        assertNotNull(QrContentViewModel.instance!!.qrBitmap)
    }

    @Test
    fun aPersonalizedRowShowsItsStoredImage() {
        // The designer stored the styled code's image; the row keeps its path.
        val image = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888)
        image.eraseColor(android.graphics.Color.MAGENTA)
        val file = java.io.File(HistoryApp.app.filesDir, "styled.png")
        file.outputStream().use { image.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        val main = HistoryApp.start(created = listOf(
            CreateDataModal(type = "QR", type_number = 7, data = "styled code", datatoshow = "styled code", timeInMillis = DAY1, personalizedQrCodePath = file.absolutePath),
        ))
        HistoryApp.openHistory(main)
        HistoryApp.openCreatedPage(main)
        tapText(main, "styled code") { idle() }
        assertEquals(FullScreenDialogsActivity::class.java.name, HistoryApp.started(main).component!!.className)
        // The result shows the stored image, not a code drawn again from the data.
        val shown = QrContentViewModel.instance!!.qrBitmap!!
        assertEquals(64, shown.width)
        assertEquals(android.graphics.Color.MAGENTA, shown.getPixel(10, 10))
    }

    @Test
    fun aBarcodeRowIsDrawnAgainAsItsBarcode() {
        // The barcode forms keep the typed value in the row's type column (SaveBarcodeTask); EAN-13 is type 24.
        val main = HistoryApp.start(created = listOf(
            CreateDataModal(type = "590123412345", type_number = 24, data = "590123412345", datatoshow = "590123412345",
                timeInMillis = DAY1, personalizedQrCodePath = "", barCodeColor = android.graphics.Color.BLACK),
        ))
        HistoryApp.openHistory(main)
        HistoryApp.openCreatedPage(main)
        tapText(main, "590123412345") { idle() }
        assertEquals(ScanSource.CREATE_HISTORY_RESULT, FullScreenDialogsActivity.dialogType)
        // The check digit is added and the code drawn as EAN-13, not as a QR code of the data.
        val shown = QrContentViewModel.instance!!.qrBitmap!!
        // The pixels are copied row by row, and TRY_HARDER makes ZXing search the image more
        // thoroughly before giving up.
        val pixels = IntArray(shown.width * shown.height).also { shown.getPixels(it, 0, shown.width, 0, 0, shown.width, shown.height) }
        val result = com.google.zxing.MultiFormatReader().decode(com.google.zxing.BinaryBitmap(com.google.zxing.common.HybridBinarizer(
            com.google.zxing.RGBLuminanceSource(shown.width, shown.height, pixels))), mapOf(com.google.zxing.DecodeHintType.TRY_HARDER to true))
        // A QR code of the data would decode without the check digit. The format and the full text
        // together show that the row was drawn again as EAN-13.
        assertEquals(com.google.zxing.BarcodeFormat.EAN_13, result.barcodeFormat)
        assertEquals("5901234123457", result.text)
    }
}
