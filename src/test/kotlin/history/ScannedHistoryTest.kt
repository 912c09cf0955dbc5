/*
 * Seeds two scans a day apart, opens History through HistoryApp and checks the scanned page's
 * order and day headers. It then taps a row and follows the intent it starts into
 * FullScreenDialogsActivity. The result sheet is opened by hand from that intent, with the static
 * dialogType checked first as the value that chooses which sheet it shows.
 */
package history

import app.util.ScanSource
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import history.HistoryApp.DAY1
import history.HistoryApp.DAY2
import history.HistoryApp.idle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import start.screenTexts
import start.tapText

/** The History tab's scanned page lists the saved scans under their dates; a tap opens the scan's result sheet. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class ScannedHistoryTest {

    @After
    fun forgetSingletons() = HistoryApp.reset()

    @Test
    fun theScannedPageShowsDatedRowsAndATapOpensTheResultSheet() {
        // The older scan is written first, so newest-first order on screen must come from the
        // timestamps, not from the order of insertion.
        val main = HistoryApp.start(scanned = listOf(
            ScanDataModal(type = 7, Title = "Text", data = "older scan", timeInMillis = DAY2),
            ScanDataModal(type = 6, Title = "URL", data = "https://example.com/a", timeInMillis = DAY1),
        ))
        HistoryApp.openHistory(main)
        // Opening History clears its tab's badge flag.
        assertFalse(app.util.AdsConfig.isShowBadge(main))
        val texts = screenTexts(main)
        // Newest first, each under its day's header.
        assertTrue(texts.toString(), texts.containsAll(listOf("11/14/2023", "https://example.com/a", "11/13/2023", "older scan")))
        // indexOf gives -1 for a missing text, so this comparison only means something once the
        // containsAll above has passed.
        assertTrue(texts.indexOf("https://example.com/a") < texts.indexOf("older scan"))

        tapText(main, "https://example.com/a") { idle() }
        val intent = HistoryApp.started(main)
        // Robolectric records the start without launching it, so the intent's component is checked
        // here and the activity is opened below.
        assertEquals(FullScreenDialogsActivity::class.java.name, intent.component!!.className)
        assertEquals(ScanSource.SCAN_HISTORY_RESULT, FullScreenDialogsActivity.dialogType)
        val result = HistoryApp.open(FullScreenDialogsActivity::class.java, intent)
        val sheet = screenTexts(result)
        assertTrue(sheet.toString(), sheet.containsAll(listOf("https://example.com/a", "Open", "Copy", "Share")))
        // The sheet shows the saved row: it is not saved a second time.
        assertEquals(2, app.storage.DatabaseProvider(result, 2).getDao().getAllScanData().size)
    }
}
