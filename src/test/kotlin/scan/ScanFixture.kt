/*
 * Shared steps for the scan tests, meant to run in this order: freshStart wipes preferences, the
 * database and the app's static singletons; codePicture writes a PNG of a code; startScanTab
 * installs FakeCameraDevice, grants the camera, points FileLens at the picture and builds
 * MainActivity; scanFrame pushes one frame, waits, and builds the FullScreenDialogsActivity that
 * the scan started. Every activity goes through build, which records its controller in built so
 * that the next freshStart can destroy it.
 */
package scan

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.qrcode.BarcodeViewModel
import app.ui.QrDialogs
import app.util.AdsConfig
import app.util.AppUtils
import app.util.Screen
import com.briletia.qr.barcode.scanner.reader.generator.models.room.MyDatabase
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import hosts.camera.FakeCameraDevice
import hosts.camera.FileLens
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import start.screenNodes
import java.io.File
import java.time.Duration

// What the scan tests share: a picture of a code, the app started on the Scan tab with the stand-in
// camera showing it, and the result screen the scan opens.

val app: Application get() = ApplicationProvider.getApplicationContext()

// The detector works on a background thread: real time passes between the main looper's turns.
fun idle() = repeat(8) { Thread.sleep(250); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) }

/** A white picture with the code of [text] in [format] drawn in its middle (half its width), as a PNG file. */
fun codePicture(text: String, format: BarcodeFormat = BarcodeFormat.QR_CODE, width: Int = 640, height: Int = 480, turn: Boolean = true): File {
    val picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    picture.eraseColor(Color.WHITE)
    // An empty text gives a plain white picture, which is a frame with no code in it.
    if (text.isNotEmpty()) {
        // A QR code gets a square of half the shorter side; other formats get half the width and a
        // third of the height. With the 640×480 default that is 240×240 for QR and 320×160 for
        // EAN-13.
        val w = if (format == BarcodeFormat.QR_CODE) minOf(width, height) / 2 else width / 2
        val h = if (format == BarcodeFormat.QR_CODE) w else height / 3
        // The steps below size and place the code by the matrix the writer returns, not by the
        // requested w and h.
        val matrix = MultiFormatWriter().encode(text, format, w, h)
        // A 1-D code stands turned a quarter in the camera's picture, as in front of a phone held upright
        // (the camera's frames come turned by its sensor orientation, 90 degrees).
        val turned = turn && format != BarcodeFormat.QR_CODE
        // A turned code swaps its footprint: a matrix W wide and H high covers H columns and W
        // rows of the picture.
        val (cw, ch) = if (turned) matrix.height to matrix.width else matrix.width to matrix.height
        // The code is centred: a 240×240 matrix in 640×480 gives left 200 and top 120.
        val left = (width - cw) / 2
        val top = (height - ch) / 2
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) if (matrix[x, y]) {
            // The quarter turn sends matrix column x to picture row width-1-x and matrix row y to
            // picture column y, so the turned code fills exactly the cw×ch box.
            if (turned) picture.setPixel(y + left, matrix.width - 1 - x + top, Color.BLACK) else picture.setPixel(x + left, y + top, Color.BLACK)
        }
    }
    // createTempFile gives each call its own file, so the pictures of different tests never share
    // a path.
    val file = File.createTempFile("code", ".png")
    // PNG is lossless and ignores the quality value, so the black modules stay pure black.
    file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

// The activities the scan tests built. Robolectric leaves an activity alive after its test: one still
// showing the result screen would show it again (and save the scan again) when the next test's scan
// sets the shown screen, and a scan tab would stay bound to the stand-in camera.
private val built = mutableListOf<ActivityController<out Activity>>()

/**
 * The controller is recorded before setup, so an activity whose setup throws is still torn down by
 * the next freshStart. setup runs create through resume, and idle then lets the first frames and
 * background work finish.
 */
fun <T : Activity> build(type: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(type, intent).also { built += it }.setup().get().also { idle() }

/** A fresh start: the earlier tests' activities gone, no preferences but [prefs], an empty database, no result view model. */
fun freshStart(prefs: Map<String, Boolean> = emptyMap()) {
    // runCatching keeps going when an activity that is already finished or only half set up throws
    // on pause, stop or destroy, so one failure cannot leave the others alive.
    built.forEach { runCatching { it.pause().stop().destroy() } }
    built.clear()
    // prefs is set to null before initPrefs, and the !! on the next line depends on initPrefs
    // setting it again.
    AdsConfig.prefs = null
    AdsConfig.initPrefs(app)
    // Editor.clear is applied before the puts of the same commit, so afterwards only the given
    // booleans remain. commit writes them before any activity reads them.
    AdsConfig.prefs!!.edit().clear().apply { prefs.forEach { (k, v) -> putBoolean(k, v) } }.commit()
    // The singleton is closed and dropped before its file is deleted, so the next use opens a new,
    // empty database rather than the old handle.
    MyDatabase.instance?.close()
    MyDatabase.instance = null
    app.deleteDatabase("rv_qr_code_db")
    // These statics outlive activities; clearing them keeps an earlier test's result, dialog or
    // dialog type out of this one.
    BarcodeViewModel.instance = null
    QrDialogs.sharedInstance = null
    FullScreenDialogsActivity.dialogType = null
    // The shown tab and the taps' debounce flag, statics an earlier test's main screen may have changed.
    AppUtils.currentScreen.value = Screen.SCAN
    AppUtils.canPostReset = true
}

/** MainActivity on the Scan tab, the camera granted, the stand-in camera showing [picture]. */
fun startScanTab(picture: File?): MainActivity {
    // The camera and its permission are in place before build, because the scan tab is set up
    // inside build.
    FakeCameraDevice.install(app)
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    // A null picture leaves FileLens.IMAGE_PROPERTY at whatever an earlier call set, because
    // system properties last for the whole process.
    if (picture != null) System.setProperty(FileLens.IMAGE_PROPERTY, picture.path)
    return build(MainActivity::class.java)
}

/** The next activity the app started, from [activity] or the application. */
fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity ?: shadowOf(app).nextStartedActivity

/** Shows one camera frame to the scan screen and opens the result screen it starts. */
fun scanFrame(main: MainActivity): FullScreenDialogsActivity {
    // deliverFrame only hands the frame over. Detection finishes off the main thread, so idle has
    // to run before the started intent can be read.
    FileLens.deliverFrame()
    idle()
    // The !! fails the test when no activity was started, which means the frame gave no result.
    val started = nextStarted(main)!!
    assertEquals(FullScreenDialogsActivity::class.java.name, started.component!!.className)
    // The result screen is built from the very intent the scan sent, so it receives the same
    // extras.
    return build(FullScreenDialogsActivity::class.java, started)
}

/** Taps the node whose content description is [description]. */
fun tapDescription(activity: Activity, description: String) {
    // Matching uses contains, so part of a description is enough. Of several matches, the one last
    // in the order screenNodes returns is tapped.
    var node: SemanticsNode? = screenNodes(activity.window.decorView).last { n -> n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }
    // The loop climbs to the nearest ancestor that has a click action, because the described node
    // may be an icon inside a clickable. Passing the root without finding one fails on the !!.
    while (node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    node.config[SemanticsActions.OnClick].action!!.invoke()
    idle()
}
