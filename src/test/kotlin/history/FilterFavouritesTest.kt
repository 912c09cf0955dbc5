/*
 * Drives the History tab through HistoryApp on rows written straight into the database. Each test
 * starts a fresh install, opens History and switches between the scanned and created pages. It
 * opens the filter with the top bar's second button, picks a type by its label and reads the texts
 * on screen. The first test then stars a created row through its menu and follows the started
 * intent into the favourites screen. The second checks the two empty-page messages, and reset()
 * after each test lets them run in any order.
 */
package history

import app.util.AppUtils
import app.util.ScanSource
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import history.HistoryApp.DAY1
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
import org.robolectric.shadows.ShadowToast
import start.screenTexts

/** The filter dialog narrows the page on screen by type (an empty page and an empty result say so); the star marks a favourite, which the favourites screen lists. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class FilterFavouritesTest {

    /**
     * Runs after every test, so the next test's start() finds no view model, database or screen
     * state left by this one.
     */
    @After
    fun forgetSingletons() = HistoryApp.reset()

    @Test
    fun theFilterNarrowsThePageAndTheStarFillsTheFavourites() {
        // Each page gets one URL row (type 6) and one Text row (type 7), so each filter choice has
        // one row to keep and one to hide.
        val main = HistoryApp.start(
            scanned = listOf(
                ScanDataModal(type = 6, Title = "URL", data = "https://example.com/a", timeInMillis = DAY1),
                ScanDataModal(type = 7, Title = "Text", data = "plain words", timeInMillis = DAY1 + 1000),
            ),
            created = listOf(
                CreateDataModal(type = "Text", type_number = 7, data = "made text", datatoshow = "made text", timeInMillis = DAY1, personalizedQrCodePath = ""),
                CreateDataModal(type = "URL", type_number = 6, data = "https://made.example", datatoshow = "https://made.example", timeInMillis = DAY1 + 1000, personalizedQrCodePath = ""),
            ),
        )
        HistoryApp.openHistory(main)
        // Index 1 is the filter button; the dialog it opens lists the types by label.
        HistoryApp.tapTopBarButton(main, 1)
        // The filter (OnboardingDismissAction) also clears the old-user badge that the favourites button carries.
        assertFalse(AppUtils.prefs!!.getBoolean("showBadgeforfilter", true))
        // tap takes the last node showing the text, and nodes() lists dialog nodes after the
        // page's, so the filter dialog's entry wins over any earlier node with the same text.
        HistoryApp.tap(main, "URL")
        var texts = HistoryApp.texts(main)
        assertTrue(texts.toString(), texts.contains("https://example.com/a"))
        assertFalse(texts.toString(), texts.contains("plain words"))

        // The filter is opened again on the created page, whose dialog labels the Text type as
        // TEXT.
        HistoryApp.openCreatedPage(main)
        HistoryApp.tapTopBarButton(main, 1)
        HistoryApp.tap(main, "TEXT")
        texts = HistoryApp.texts(main)
        assertTrue(texts.toString(), texts.contains("made text"))
        assertFalse(texts.toString(), texts.contains("https://made.example"))

        // The star (the row menu's last entry) marks the created code as a favourite, with the app's toast.
        HistoryApp.tapMenuEntry(main, -1)
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast())

        HistoryApp.tapTopBarButton(main, 0)
        // started() pops the intent the favourites button launched, and the static dialogType is
        // checked before open() so the value asserted is the one that tap set.
        val intent = HistoryApp.started(main)
        assertEquals(ScanSource.FAVORITE_SCREEN, FullScreenDialogsActivity.dialogType)
        // Robolectric records a started activity without launching it, so the favourites screen is
        // built by hand from the recorded intent.
        val favourites = HistoryApp.open(FullScreenDialogsActivity::class.java, intent)
        idle()
        val shown = screenTexts(favourites)
        // Only the starred created row is listed; the other created row stays out.
        assertTrue(shown.toString(), shown.containsAll(listOf("Favourites", "made text")))
        assertFalse(shown.toString(), shown.contains("https://made.example"))
    }

    @Test
    fun anEmptyPageSaysThereAreNoRecordsAndAnEmptyFilterResultSaysItsOwnMessage() {
        // Only a created row is seeded, so the scanned page that History opens on is empty.
        val main = HistoryApp.start(
            created = listOf(
                CreateDataModal(type = "Text", type_number = 7, data = "made text", datatoshow = "made text", timeInMillis = DAY1, personalizedQrCodePath = ""),
            ),
        )
        HistoryApp.openHistory(main)
        assertTrue(HistoryApp.texts(main).toString(), HistoryApp.texts(main).contains("No records found"))
        HistoryApp.openCreatedPage(main)
        HistoryApp.tapTopBarButton(main, 1)
        // No created row is a URL, so the filter keeps nothing and the page shows the filter's own
        // message.
        HistoryApp.tap(main, "URL")
        val texts = HistoryApp.texts(main)
        assertTrue(texts.toString(), texts.contains("The file data is corrupted"))
        assertFalse(texts.toString(), texts.contains("made text"))
    }
}
