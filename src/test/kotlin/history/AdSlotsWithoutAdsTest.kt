/*
 * Seeds both history lists with six rows each through HistoryApp. It opens the scanned page and
 * then the created page, and collects the visible texts that carry each list's prefix. Six rows
 * run past the fifth slot, so a repeated or missing row changes what is collected.
 */
package history

import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Both history lists keep every fifth slot for an ad; before the ads' launch (a fresh install) no ad shows, and
 * each row is still drawn once: the empty slot does not repeat the row after it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class AdSlotsWithoutAdsTest {

    @After
    fun forgetSingletons() = HistoryApp.reset()

    @Test
    fun withNoAdEachRowOfBothListsShowsOnce() {
        val main = HistoryApp.start(
            scanned = (1..6).map { ScanDataModal(type = 7, Title = "Text", data = "scan $it", timeInMillis = HistoryApp.DAY1 + it * 60_000L) },
            created = (1..6).map {
                CreateDataModal(type = "Text", type_number = 7, data = "made $it", datatoshow = "made $it",
                    timeInMillis = HistoryApp.DAY1 + it * 60_000L, personalizedQrCodePath = "")
            },
        )
        HistoryApp.openHistory(main)
        val scans = HistoryApp.texts(main).filter { it.startsWith("scan ") }
        // The scanned page lists the newest first, so the order must run from scan 6 down to scan
        // 1.
        assertEquals(scans.toString(), (6 downTo 1).map { "scan $it" }, scans)
        HistoryApp.openCreatedPage(main)
        val made = HistoryApp.texts(main).filter { it.startsWith("made ") }
        // Only membership is checked for the created page. The size check below catches a row
        // shown twice.
        assertEquals(made.toString(), (6 downTo 1).map { "made $it" }.sorted(), made.sorted())
        assertEquals(made.toString(), 6, made.size)
    }
}
