/*
 * Checks the two preferences that act on a scanned code unasked. Each test seeds preferences with
 * freshStart, shows a generated code picture to the scan tab, pushes one frame through FileLens
 * and collects every activity the scan started. The started list then shows what ran besides the
 * result screen.
 */
package scan

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import hosts.camera.FileLens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** With auto copy on a scan copies the code's text, with auto search on it opens the link. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class AutoActionsTest {
    /**
     * A getter, so each read fetches the clipboard service again.
     */
    private val clipboard get() = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    private fun scanAll(text: String): List<Intent> {
        val main = startScanTab(codePicture(text))
        FileLens.deliverFrame()
        idle()
        // Drains started intents until nextStarted returns null, so the list holds all of them in
        // start order, not just the first.
        return generateSequence { nextStarted(main) }.toList()
    }

    @Test
    fun autoCopyPutsTheScannedTextOnTheClipboard() {
        freshStart(mapOf("isAutoCopyClipBoardOn" to true))
        val started = scanAll("copied by itself")
        assertEquals("copied by itself", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(app.getString(2131755508), ShadowToast.getTextOfLatestToast())
        // Copying starts nothing of its own; only the result screen is expected to open.
        assertEquals(listOf(FullScreenDialogsActivity::class.java.name), started.map { it.component?.className })
    }

    @Test
    fun autoSearchOpensAScannedLink() {
        freshStart(mapOf("isAUtoSearchOn" to true))
        val started = scanAll("https://example.com/auto")
        // The link's view intent is picked out by action, so the result screen may also be in the
        // list.
        val view = started.first { it.action == Intent.ACTION_VIEW }
        assertEquals("https://example.com/auto", view.dataString)
        assertFalse(clipboard.hasPrimaryClip())
    }

    @Test
    fun withBothOffTheScanOnlyOpensItsResult() {
        freshStart()
        val started = scanAll("https://example.com/manual")
        assertEquals(listOf(FullScreenDialogsActivity::class.java.name), started.map { it.component?.className })
        assertFalse(clipboard.hasPrimaryClip())
    }
}
