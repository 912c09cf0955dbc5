/*
 * Opens the menu of a single scanned row three times and checks each entry by its effect: the
 * chooser intent Share starts, the favourite flag with its toast, and the delete dialog that
 * empties the table. The choreographer is paused before every test and reset() runs after it. The
 * popup's windows are found the same way HistoryApp.nodes finds dialogs, so each entry is read
 * from the popup's own semantics tree.
 */
package history

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.qrcode.ScanHistoryViewModel
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal
import history.HistoryApp.DAY1
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import start.screenNodes

/**
 * A scanned row's own menu (the row's "more" button, DropdownMenuItems) says what each entry does: Share sends
 * the row's text, Delete asks and deletes the row, Favourite marks it a favourite with the app's toast.
 *
 * The menu is a Compose Popup, which polls its anchor's place on screen in an endless frame loop (an infinite
 * animation, withInfiniteAnimationFrameNanos). With Robolectric's choreographer running free, every vsync it asks
 * for is due at once, so the looper never falls idle; paused, the frames come only as the test's clock advances.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class ScannedRowMenuTest {

    /**
     * Runs before start(), so the popup's frame loop is tied to the test's clock from its first
     * frame.
     */
    @Before
    fun framesByTheClock() = ShadowChoreographer.setPaused(true)

    @After
    fun forgetSingletons() = HistoryApp.reset()

    // The open menu's entries, in order: the clickable nodes of the popup window over the activity.
    private fun menuEntries(main: android.app.Activity) =
        popupRoots(main).flatMap { screenNodes(it) }.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }

    /**
     * Every attached window root except the activity's own: with no dialog open this is the menu's
     * popup alone, and the list is empty once the menu closes.
     */
    private fun popupRoots(main: android.app.Activity): List<android.view.View> {
        val field = Class.forName("android.view.WindowManagerGlobal").getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val roots = (field.get(android.view.WindowManagerGlobal.getInstance()) as List<android.view.View>).toList()
        return roots.filter { it !== main.window.decorView && it.isAttachedToWindow }
    }

    // An entry's label: the texts under its node.
    private fun label(node: androidx.compose.ui.semantics.SemanticsNode): String =
        (node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text } ?: "") + node.children.joinToString("") { label(it) }

    @Test
    fun eachRowMenuEntryDoesWhatItsLabelSays() {
        // One row only, so the last row's "more" button belongs to the row being acted on.
        val main = HistoryApp.start(scanned = listOf(
            ScanDataModal(type = 7, Title = "Text", data = "menu scan", timeInMillis = DAY1),
        ))
        HistoryApp.openHistory(main)

        // Share: the row's text, in a chooser.
        HistoryApp.tapIcon(main, "more")
        val entries = menuEntries(main)
        // This order fixes the indexes used below: 0 is Share, 1 is Delete and the last is
        // Favourite.
        assertEquals(listOf("Share", "Delete", "Favourite"), entries.map { label(it) })
        HistoryApp.click(entries[0])
        val chooser = HistoryApp.started(main)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the share intent in EXTRA_INTENT, and that inner intent holds the
        // row's text.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("menu scan", share.getStringExtra(Intent.EXTRA_TEXT))

        // Favourite: a favourite now, with the app's toast, and the menu closes.
        HistoryApp.click(menuEntries(main).last())
        HistoryApp.idle()
        assertEquals("Added to favourites", ShadowToast.getTextOfLatestToast())
        // No window but the activity's is left once Favourite has closed the menu.
        assertTrue(popupRoots(main).isEmpty())
        // Reads through the view model's own database, the one the screen writes through.
        val dao = ScanHistoryViewModel.instance!!.database!!.getDao()
        // single() also fails if the table holds more or fewer than one row.
        assertTrue(dao.getAllScanData().single().isFavorite)

        // Delete: the delete dialog for this row; OK deletes it.
        HistoryApp.tapIcon(main, "more")
        // Index 1 is Delete, by the order asserted above.
        HistoryApp.click(menuEntries(main)[1])
        HistoryApp.idle()
        // The dialog counts the one row as "1 selected".
        assertTrue(HistoryApp.texts(main).toString(), HistoryApp.texts(main).containsAll(listOf("Delete", "1 selected", "OK")))
        HistoryApp.tap(main, "OK")
        assertTrue(dao.getAllScanData().isEmpty())
        // Once the only row is gone, the page shows its empty message.
        assertTrue(HistoryApp.texts(main).contains("No records found"))
    }
}
