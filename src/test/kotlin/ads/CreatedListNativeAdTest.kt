/*
 * Checks that the created-history list puts one native ad between its fourth and fifth rows. It
 * seeds six rows a minute apart and opens the created page. It then finds each row by its "made "
 * text and measures the vertical gaps between them.
 */
package ads

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import history.HistoryApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The native ad in the created history list (DataListHeader), in the fifth slot, for a free user. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class CreatedListNativeAdTest : FreeUserFixture() {
    @Test
    fun theFifthSlotOfTheCreatedHistoryIsTheNativeAd() {
        // The rows are timed DAY1 plus 1 to 6 minutes, so no two rows share a time.
        val main = HistoryApp.start(created = (1..6).map {
            CreateDataModal(type = "Text", type_number = 7, data = "made $it", datatoshow = "made $it",
                timeInMillis = HistoryApp.DAY1 + it * 60_000L, personalizedQrCodePath = "")
        })
        HistoryApp.openHistory(main)
        HistoryApp.openCreatedPage(main)
        idle()
        // Rows 1-4, then the fifth slot (the ad: the only wider gap between two rows), then rows 5 and 6.
        val tops = HistoryApp.nodes(main).filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.startsWith("made ") } == true }
            .map { it.boundsInWindow.top }
        val gaps = tops.zipWithNext { a, b -> b - a }
        // Each gap is compared with the first, which is a plain row gap. Six rows give five gaps,
        // and only gap 3, between the fourth and fifth rows, may be wider. The printed tops show
        // the layout when this fails.
        assertEquals(tops.toString(), listOf(3), gaps.indices.filter { gaps[it] > gaps[0] })
        val texts = windowTexts()
        assertTrue(texts.toString(), texts.containsAll(NATIVE_AD))
        // Exactly one headline, so the ad is not shown twice.
        assertEquals(texts.toString(), 1, texts.count { it == "Placeholder ad" })
    }
}
