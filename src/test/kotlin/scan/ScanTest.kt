/*
 * Runs a whole scan and checks what follows: the result sheet's texts, the rows saved to the
 * history database, and the result code the sheet returns on Back. The first test does by hand
 * what freshStart and startScanTab do and builds its activities directly rather than through
 * build. The second uses the ScanFixture helpers and loops over one EAN-13 picture, first upright
 * and then turned. savedScans reads the saved rows through a new ScanHistoryViewModel over the
 * same database.
 */
package scan

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.qrcode.ScanHistoryViewModel
import app.storage.DatabaseProvider
import com.briletia.qr.barcode.scanner.reader.generator.models.room.MyDatabase
import app.util.AdsConfig
import app.util.AppUtils
import app.util.Screen
import app.util.BarcodeFormat2
import app.util.ScanSource
import com.google.zxing.BarcodeFormat
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import hosts.camera.FakeCameraDevice
import hosts.camera.FileLens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.screenTexts
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** Scanning: a frame of a QR code from the stand-in camera gives the result sheet with its text and actions;
 * closing the sheet gives the scan screen its code. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class ScanTest {
    /**
     * This is the same application as the fixture's app property; inside this class the private
     * one is used.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    // The detector works on a background thread: real time passes between the main looper's turns.
    private fun idle() = repeat(8) { Thread.sleep(250); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) }

    // The scanned history's rows, as the History tab reads them.
    private fun savedScans() = ScanHistoryViewModel().also { it.database = DatabaseProvider(app, 2) }.also { idle(); it.load() }.filteredList.value!!

    @Test
    fun aQrCodeInFrontOfTheCameraGivesItsResultSheet() {
        // Unlike freshStart, this does not clear the stored preferences; it only drops the cached
        // prefs object.
        AdsConfig.prefs = null
        AppUtils.currentScreen.value = Screen.SCAN
        AppUtils.canPostReset = true
        MyDatabase.instance?.close()
        MyDatabase.instance = null
        app.deleteDatabase("rv_qr_code_db")
        FakeCameraDevice.install(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // The picture's path goes into the system property FileLens reads, before MainActivity is
        // built, as startScanTab also does.
        System.setProperty(FileLens.IMAGE_PROPERTY, codePicture("https://example.com/scan").path)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        FileLens.deliverFrame()
        idle()
        // The start may be recorded on the activity or on the application, so both are checked.
        val started = shadowOf(main).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(FullScreenDialogsActivity::class.java.name, started.component!!.className)
        // dialogType is a static that must hold RESULT_DIALOG once the scan has started the result
        // activity.
        assertEquals(ScanSource.RESULT_DIALOG, FullScreenDialogsActivity.dialogType)
        val result = Robolectric.buildActivity(FullScreenDialogsActivity::class.java, started).setup().get().also { idle() }
        val texts = screenTexts(result)
        // The texts are passed as the failure message, so a failing run shows what the sheet did
        // display.
        assertTrue(texts.toString(), texts.containsAll(listOf("https://example.com/scan", "Open", "Copy", "Share")))
        // The sheet saves the scan: it comes back in the scanned history.
        // (Earlier tests' scan screens may still be bound to the stand-in camera and save the same frame too.)
        val rows = savedScans()
        // Every row is checked below, so a duplicate saved by an earlier screen still has to match
        // in data and type.
        assertTrue(rows.isNotEmpty())
        for (row in rows) assertEquals("https://example.com/scan" to BarcodeFormat2.TYPE_URL, row.data to row.getTypeInfo())
        // Closing the sheet (Back) gives 113, the code on which the scan screen scans again.
        result.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(result.isFinishing)
        assertEquals(113, shadowOf(result).resultCode)
    }

    /** A 1-D code is read whichever way it lies in the camera's picture: bars upright, or a quarter turned; its
     * history row is titled with its type. */
    @Test
    fun aBarcodeIsReadWhicheverWayItLies() {
        // Each pass starts with freshStart, which deletes the database, so the second pass's title
        // check sees only its own rows.
        for (turn in listOf(false, true)) {
            freshStart()
            // With turn false the bars stand upright in the picture; with true, codePicture draws
            // them a quarter turned.
            val result = scanFrame(startScanTab(codePicture("5901234123457", BarcodeFormat.EAN_13, turn = turn)))
            assertTrue("turned $turn", screenTexts(result).contains("5901234123457"))
            // The sheet saves the scan under its type's title, as the sheet shows it.
            assertEquals(listOf("EAN-13"), savedScans().map { it.Title }.distinct())
        }
    }
}
