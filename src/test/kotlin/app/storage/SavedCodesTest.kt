/*
 * Runs under Robolectric against a real database file, with both view models sharing one
 * DatabaseProvider, so rows saved through the provider are what their lists show. Each test saves
 * rows through the helpers, calls load(), and then reads filteredList. Because reset runs before
 * and after every test, each one starts with no database file and no cached database instance.
 */
package app.storage

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import app.qrcode.DataListViewModel
import app.qrcode.ScanHistoryViewModel
import app.util.BarcodeFormat2
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal
import com.briletia.qr.barcode.scanner.reader.generator.models.room.MyDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import scan.idle

/** Saved scans and created codes come back in the history. */
@RunWith(RobolectricTestRunner::class)
class SavedCodesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val provider = DatabaseProvider(context, 2)
    /**
     * Both view models get the same provider that the helpers save through. Otherwise a save would
     * not reach the list being checked.
     */
    private val scans = ScanHistoryViewModel().also { it.database = provider }
    private val created = DataListViewModel().also { it.database = provider }

    /**
     * The cached instance is closed and nulled before the file is deleted. That way the next
     * access opens a fresh database instead of reusing a handle to a removed file.
     */
    @Before
    @After
    fun reset() {
        MyDatabase.instance?.close()
        MyDatabase.instance = null
        context.deleteDatabase("rv_qr_code_db")
    }

    /**
     * runBlocking waits for the suspending save, so the row exists before the test goes on to
     * load().
     */
    private fun scan(type: BarcodeFormat2, data: String, time: Long) =
        runBlocking { provider.saveScanData(ScanDataModal(0, type.typeNumber, "Text", data, time, false)) }

    /**
     * path defaults to an empty string. Only the personalized-image test passes a real file path.
     */
    private fun create(type: BarcodeFormat2, data: String, time: Long, path: String? = "") =
        runBlocking { provider.saveCreateData(CreateDataModal(0, type.name, type.typeNumber, data, data, time, path, 0, false)) }

    @Test
    fun savedCodesComeBackAndFavouriteAndDeleteChangeThem() {
        scan(BarcodeFormat2.TYPE_TEXT, "hello", 1)
        create(BarcodeFormat2.TYPE_URL, "https://example.org", 1)
        scans.load()
        created.load()
        // single() fails the test unless exactly one row came back.
        val scan = scans.filteredList.value!!.single()
        val code = created.filteredList.value!!.single()
        assertEquals("hello" to BarcodeFormat2.TYPE_TEXT, scan.data to scan.getTypeInfo())
        assertEquals("https://example.org" to BarcodeFormat2.TYPE_URL, code.data to code.getTypeInfo())

        scans.setFavorite(scan.id, true)
        created.setItemFlag(code.id, true)
        // Only the created list is reloaded after its flag change. The scan assertion below shows
        // that setFavorite updates its own list without a load().
        created.load()
        assertTrue(scans.filteredList.value!!.single().isFavorite)
        assertTrue(created.filteredList.value!!.single().isFavorite)

        scans.deleteItem(scan.id)
        created.deleteItem(code.id)
        created.load()
        assertEquals(0, scans.filteredList.value!!.size)
        assertEquals(0, created.filteredList.value!!.size)
    }

    @Test
    fun aDeletedCreatedCodeLeavesTheListOnceAndLaterSavesDoNotRefreshItAgain() {
        create(BarcodeFormat2.TYPE_TEXT, "hello", 1)
        create(BarcodeFormat2.TYPE_URL, "https://example.org", 2)
        created.load()
        created.filteredList.value!!.map { it.id }.forEach { created.deleteItem(it) }
        // idle() lets the deletions run to completion before the size is checked.
        idle()
        assertEquals(0, created.filteredList.value!!.size)

        var refreshes = 0
        created.filteredList.observeForever { refreshes++ }
        // observeForever delivers the current value at once, so the counter is reset to count only
        // emissions caused by the later save.
        refreshes = 0
        create(BarcodeFormat2.TYPE_SMS, "smsto:123", 3)
        idle()
        assertEquals(0, refreshes)
    }

    @Test
    fun theTypeFilterNarrowsTheLists() {
        scan(BarcodeFormat2.TYPE_TEXT, "hello", 1)
        scan(BarcodeFormat2.TYPE_URL, "https://example.org", 2)
        create(BarcodeFormat2.TYPE_TEXT, "hello", 1)
        create(BarcodeFormat2.TYPE_WIFI, "WIFI:S:home;;", 2)
        scans.load()
        created.load()
        // The filters act on the lists already loaded, without another load().
        scans.setFilter(BarcodeFormat2.TYPE_URL)
        created.setFilter(BarcodeFormat2.TYPE_WIFI)
        assertEquals(listOf("https://example.org"), scans.filteredList.value!!.map { it.data })
        assertEquals(listOf("WIFI:S:home;;"), created.filteredList.value!!.map { it.data })
        created.setFilter(BarcodeFormat2.TYPE_ALL)
        assertEquals(2, created.filteredList.value!!.size)
    }

    @Test
    fun theSameCreatedCodeTwiceOnlyUpdatesItsTimeUnlessItHasAPersonalizedImage() {
        create(BarcodeFormat2.TYPE_TEXT, "hello", 1)
        create(BarcodeFormat2.TYPE_TEXT, "hello", 5)
        created.load()
        // Saving the same type and data a second time keeps one row and moves its time from 1 to
        // 5, so the list is [5].
        assertEquals(listOf(5L), created.filteredList.value!!.map { it.timeInMillis })

        create(BarcodeFormat2.TYPE_TEXT, "hello", 7, "/files/styled.png")
        created.load()
        // A save that carries an image path becomes a new row rather than updating the old one.
        // The list reads newest first: [7, 5].
        assertEquals(listOf(7L, 5L), created.filteredList.value!!.map { it.timeInMillis })
    }

    @Test
    fun aDatabaseAtVersion2IsMigrated() {
        val file = context.getDatabasePath("rv_qr_code_db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            // This is the version-2 schema, built by hand without the colour and image-path
            // columns, so opening the database has to migrate it.
            it.execSQL("CREATE TABLE `CreateDataModal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `type_number` INTEGER NOT NULL, `data` TEXT, `datatoshow` TEXT, `timeInMillis` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL)")
            it.execSQL("CREATE TABLE `ScanDataModal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `Title` TEXT, `data` TEXT, `timeInMillis` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL)")
            it.execSQL("INSERT INTO CreateDataModal (type, type_number, data, datatoshow, timeInMillis, isFavorite) VALUES (?, ?, ?, ?, ?, ?)", arrayOf("TYPE_TEXT", 7, "old", "old", 3, 0))
            it.version = 2
        }
        created.load()
        val code = created.filteredList.value!!.single()
        // The migrated row gets 0 for its colour and an empty string for its path.
        assertEquals(listOf("old", 0, ""), listOf(code.data, code.barCodeColor, code.personalizedQrCodePath))
        create(BarcodeFormat2.TYPE_TEXT, "old", 9)
        created.load()
        // The migrated row takes part in the duplicate check: saving "old" at 9 replaces its time
        // of 3, leaving [9].
        assertEquals(listOf(9L), created.filteredList.value!!.map { it.timeInMillis })
    }
}
