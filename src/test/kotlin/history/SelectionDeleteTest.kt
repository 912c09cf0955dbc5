/*
 * Covers selection mode on both History pages through HistoryApp. A long press turns the view
 * model's selection flag on, the top bar then offers delete, and the dialog's OK removes the rows.
 * Each step is checked on the screen and in the DAO. The scanned test also checks that Back leaves
 * selection without finishing the activity, and that the delete button outside selection clears
 * every row. The created test deletes once by selection and once through the row menu.
 */
package history

import androidx.activity.ComponentActivity
import app.qrcode.DataListViewModel
import app.qrcode.ScanHistoryViewModel
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal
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

/** The selection rule: a long press selects, Back leaves selection, delete removes the selected rows after the dialog, and delete all empties the page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class SelectionDeleteTest {

    @After
    fun forgetSingletons() = HistoryApp.reset()

    @Test
    fun scannedRowsAreSelectedDeletedAndCleared() {
        // Cast to ComponentActivity for its onBackPressedDispatcher.
        val main = HistoryApp.start(scanned = listOf(
            ScanDataModal(type = 7, Title = "Text", data = "first scan", timeInMillis = DAY1),
            ScanDataModal(type = 7, Title = "Text", data = "second scan", timeInMillis = DAY1 + 1000),
        )) as ComponentActivity
        HistoryApp.openHistory(main)
        // The scanned page's view model, read from its static instance once History is open; its
        // flag and database are checked below.
        val store = ScanHistoryViewModel.instance!!

        HistoryApp.longPress(main, "first scan")
        assertTrue(store.isSelectionMode.value)
        // The assertions after this show that Back is taken by the selection: the mode ends and
        // the activity keeps running.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertFalse(store.isSelectionMode.value)
        assertFalse(main.isFinishing)

        // Selected again, so the top bar shows only the delete button, at index 0.
        HistoryApp.longPress(main, "first scan")
        HistoryApp.tapTopBarButton(main, 0)
        // One row was long-pressed, so the dialog counts one.
        assertTrue(HistoryApp.texts(main).toString(), HistoryApp.texts(main).contains("1 selected"))
        HistoryApp.tap(main, "OK")
        var texts = HistoryApp.texts(main)
        assertFalse(texts.toString(), texts.contains("first scan"))
        assertTrue(texts.toString(), texts.contains("second scan"))

        // Outside selection the same button deletes every row.
        HistoryApp.tapTopBarButton(main, 2)
        HistoryApp.tap(main, "OK")
        texts = HistoryApp.texts(main)
        assertTrue(texts.toString(), texts.contains("No records found"))
        // The DAO shows the rows are gone from the table, not only from the page.
        assertEquals(0, store.database!!.getDao().getAllScanData().size)
    }

    @Test
    fun createdRowsAreDeletedBySelectionAndByTheirMenu() {
        val main = HistoryApp.start(created = listOf(
            CreateDataModal(type = "Text", type_number = 7, data = "keep me", datatoshow = "keep me", timeInMillis = DAY1, personalizedQrCodePath = ""),
            CreateDataModal(type = "Text", type_number = 7, data = "drop me", datatoshow = "drop me", timeInMillis = DAY1 + 1000, personalizedQrCodePath = ""),
        ))
        HistoryApp.openHistory(main)
        HistoryApp.openCreatedPage(main)
        // longPress climbs from the first node showing this text to its long-clickable row.
        HistoryApp.longPress(main, "drop me")
        // The created page's view model keeps its own flag, selectionModeState, apart from the
        // scanned page's isSelectionMode.
        assertTrue(DataListViewModel.instance!!.selectionModeState.value)
        HistoryApp.tapTopBarButton(main, 0)
        HistoryApp.tap(main, "OK")
        val texts = HistoryApp.texts(main)
        assertFalse(texts.toString(), texts.contains("drop me"))
        assertTrue(texts.toString(), texts.contains("keep me"))
        // Only keep me remains, compared by its data.
        assertEquals(listOf("keep me"), DataListViewModel.instance!!.database!!.getDao().getAllData().map { it.data })

        // The row menu's Delete asks for that row alone, and OK deletes it.
        HistoryApp.tapMenuEntry(main, 1)
        assertTrue(HistoryApp.texts(main).containsAll(listOf("Delete", "1 selected")))
        HistoryApp.tap(main, "OK")
        assertTrue(DataListViewModel.instance!!.database!!.getDao().getAllData().isEmpty())
    }
}
