/*
 * Covers the routes by which a still picture reaches the decoder: a SEND intent into the share
 * hub, the scan tab's gallery pill, and the hub's import screen. The gallery pill forwards its
 * pick to the share hub, and the import screen reads AppUtils.lastSharedUri. A found code leads to
 * the result screen, selected through the static FullScreenDialogsActivity.dialogType. A picture
 * with nothing to decode gives a toast and starts nothing.
 */
package scan

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.util.AppUtils
import app.util.ScanSource
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.ScanShareDialogsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import start.screenTexts
import start.tapText

/** A picture shared into the app, or picked with the scan screen's gallery pill, is scanned like a camera frame. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class ImageScanTest {
    private fun share(uri: Uri): ScanShareDialogsActivity {
        // Mirrors an image shared from another app: a SEND action, the image/png type and the
        // picture as EXTRA_STREAM.
        val intent = Intent(app, ScanShareDialogsActivity::class.java).setAction(Intent.ACTION_SEND).setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
        return build(ScanShareDialogsActivity::class.java, intent)
    }

    @Test
    fun aSharedPictureOfACodeGivesItsResult() {
        freshStart()
        val hub = share(Uri.fromFile(codePicture("shared picture text")))
        // Before scanning, the hub shows the same string resource that the no-code case later
        // shows as its toast.
        assertTrue(screenTexts(hub).contains(app.getString(2131755058)))
        tapText(hub, "Scan", ::idle)
        // Scanning starts the result screen as a new activity and finishes the share hub, so the
        // result is built from that started intent to read its text.
        val started = nextStarted(hub)!!
        assertEquals(FullScreenDialogsActivity::class.java.name, started.component!!.className)
        assertEquals(ScanSource.RESULT_DIALOG, FullScreenDialogsActivity.dialogType)
        assertTrue(hub.isFinishing)
        val result = build(FullScreenDialogsActivity::class.java, started)
        assertTrue(screenTexts(result).contains("shared picture text"))
    }

    @Test
    fun aPictureWithNoCodeGivesTheNoCodeMessage() {
        freshStart()
        val hub = share(Uri.fromFile(codePicture("")))
        tapText(hub, "Scan", ::idle)
        assertEquals(app.getString(2131755058), ShadowToast.getTextOfLatestToast())
        // Nothing is started when the picture holds no code.
        assertEquals(null, nextStarted(hub))
    }

    @Test
    fun theGalleryPillSendsThePickedPictureToTheShareHub() {
        freshStart()
        val main = startScanTab(codePicture(""))
        tapText(main, app.getString(2131755515), ::idle)
        // The pill opens a content picker for a result, which the test answers itself below.
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val picture = Uri.fromFile(codePicture("picked picture"))
        // Answering with the picked uri makes the scan tab forward it as a SEND aimed at its own
        // package, carrying the same uri.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
        idle()
        val send = nextStarted(main)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals(app.packageName, send.`package`)
        assertEquals(picture, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
    }

    @Test
    fun theHubsImportScreenScansTheLastSharedPicture() {
        freshStart()
        // The import screen takes both its picture and its screen type from statics, so both are
        // set before the hub is built.
        AppUtils.lastSharedUri = Uri.fromFile(codePicture("hub import text"))
        FullScreenDialogsActivity.dialogType = ScanSource.IMPORT_IMAGE
        // The main screen comes first in the app's process (it starts Firebase), then the hub.
        startScanTab(null)
        // Built with its default intent; the Scan tap then switches this same hub to the result
        // screen instead of starting another activity.
        val hub = build(FullScreenDialogsActivity::class.java)
        tapText(hub, "Scan", ::idle)
        assertEquals(ScanSource.RESULT_DIALOG, FullScreenDialogsActivity.dialogType)
        assertTrue(screenTexts(hub).contains("hub import text"))
    }
}
