/*
 * Drives the URL creation flow from the Create tab to a drawn code. A tile in MainActivity starts
 * FullScreenDialogsActivity, and that hub's static dialogType selects the form it shows. The test
 * then submits the form empty and then filled. Opened activities are tracked in opened and torn
 * down after each test, and idle advances the main looper so Compose and posted work settle
 * between taps. The drawn bitmap is read from QrContentViewModel's shared instance and decoded
 * with ZXing.
 */
package create

import android.Manifest
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import app.qrcode.QrContentViewModel
import app.util.AdsConfig
import app.util.ScanSource
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import start.screenNodes
import start.screenTexts
import start.tapText
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** Creating a QR code: the Create tab's grid opens the form in the hub, which refuses an empty field and draws the code. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class CreateFormTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Runs before each test. It resets AdsConfig's preferences, installs FakeCameraDevice for the
     * app and grants the camera permission, so no test depends on state left by another.
     */
    @Before
    fun freshInstall() {
        AdsConfig.prefs = null
        hosts.camera.FakeCameraDevice.install(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    // The activities the test opens: closed after it, so that their screens no longer follow the shared states
    // (a main screen left open would follow the next test's tab and bind the stand-in camera too).
    private val opened = ArrayList<ActivityController<*>>()

    @After
    fun closeActivities() {
        // The most recently opened activity is torn down first. runCatching keeps one failing
        // teardown from skipping the rest.
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        idle()
    }

    /**
     * Five rounds of 600 ms advance the paused main looper by 3 s in total, giving delayed posts
     * and animations time to run.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) }

    private fun texts(activity: Activity) = screenTexts(activity)

    private fun tap(activity: Activity, text: String) = tapText(activity, text) { idle() }

    /**
     * The pixels are copied row by row (stride equals width) into a luminance source, binarized
     * and handed to ZXing's MultiFormatReader. decode throws when no code is found, which fails
     * the test.
     */
    private fun decode(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    @Test
    fun theUrlFormRefusesAnEmptyFieldAndDrawsTheCode() {
        val main = Robolectric.buildActivity(MainActivity::class.java).also { opened.add(it) }.setup().get().also { idle() }
        tap(main, "Create")
        tap(main, "URL")
        // Robolectric records the started intent instead of launching it, so the hub is built from
        // that intent below.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(FullScreenDialogsActivity::class.java.name, started.component!!.className)
        assertEquals(ScanSource.URL, FullScreenDialogsActivity.dialogType)
        val form = Robolectric.buildActivity(FullScreenDialogsActivity::class.java, started).also { opened.add(it) }.setup().get().also { idle() }
        tap(form, "Generate QR")
        // Submitting with the field empty keeps the URL form open and shows its validation
        // message.
        assertTrue(texts(form).contains("Invalid URL"))
        // The first semantics node that accepts SetText is taken as the URL field, and the text is
        // typed through that action.
        screenNodes(form.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("https://example.com/qr"))
        idle()
        tap(form, "Generate QR")
        assertEquals(ScanSource.GENERATED_QR_RESULT, FullScreenDialogsActivity.dialogType)
        // The decoded QR text must equal the typed URL exactly.
        assertEquals("https://example.com/qr", decode(QrContentViewModel.instance!!.bitmap!!))
    }
}
