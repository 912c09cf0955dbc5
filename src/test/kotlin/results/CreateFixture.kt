/*
 * Base class for the create tests. Before each test it resets the app to a fresh install: it
 * clears the statics a new process would not have, deletes the database, fakes the camera and
 * grants its permission. Activities a test adds to opened are torn down in reverse order after it.
 * Helpers let the main looper run, tap text, type into editable fields, decode a code bitmap with
 * ZXing and read CreateDataModal rows.
 */
package results

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.qrcode.BarcodeViewModel
import app.qrcode.ImageHolder
import app.qrcode.QrContentViewModel
import app.storage.DatabaseProvider
import app.util.AdsConfig
import app.util.AppUtils
import app.util.BarcodeFormat2
import app.util.ScanSource
import app.util.Screen
import com.briletia.qr.barcode.scanner.reader.generator.models.room.MyDatabase
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import start.screenNodes
import start.screenTexts
import start.tapText

/**
 * The create tests' fixture: a fresh install before each test (the statics a new process has, an empty
 * database), the activities a test opens closed after it, typing into a form, reading a code back with ZXing
 * and the create-history rows.
 */
abstract class CreateFixture {
    /**
     * The Robolectric application, shared by every helper.
     */
    protected val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun freshInstall() {
        // These statics outlive a test within one JVM, so they are cleared to match a new process.
        AdsConfig.prefs = null
        QrContentViewModel.instance = null
        BarcodeViewModel.instance = null
        FullScreenDialogsActivity.dialogType = null
        AppUtils.canPostReset = true
        AppUtils.currentScreen.value = Screen.SCAN
        // The database is closed before its instance is cleared and its file deleted, so the next
        // opening starts empty.
        MyDatabase.instance?.close()
        MyDatabase.instance = null
        app.deleteDatabase("rv_qr_code_db")
        hosts.camera.FakeCameraDevice.install(app)
        // Camera permission is granted up front, so scanning screens start without a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    // The main screen the test opens: closed after it (each form's hub is closed when its case is done).
    protected val opened = ArrayList<ActivityController<*>>()

    @After
    fun closeActivities() {
        // The last opened activity is closed first; runCatching lets one failed teardown leave the
        // rest running.
        opened.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        idle()
    }

    /**
     * Five rounds of 600 ms advance the main looper's clock by three seconds, running posted work
     * and delays up to that time.
     */
    protected fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) }

    protected fun tap(activity: Activity, text: String) = tapText(activity, text) { idle() }

    protected fun nodes(activity: Activity) = screenNodes(activity.window.decorView)

    /**
     * index counts only nodes that accept SetText, in screen order: 1 is the second editable
     * field.
     */
    protected fun type(activity: Activity, index: Int, value: String) {
        nodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle()
    }

    /** The code's text as ZXing reads it (a Data Matrix symbol ZXing draws rectangular is read as a pure code). */
    protected fun decode(bitmap: Bitmap): String {
        // getPixels fills ARGB ints row by row with a stride of the full width, which is the
        // layout RGBLuminanceSource takes.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        val hints = mapOf(DecodeHintType.TRY_HARDER to true, DecodeHintType.RETURN_CODABAR_START_END to true)
        // The first attempt searches the image. If it finds nothing, the second treats the bitmap
        // as a pure code, and if that also fails its exception reaches the test.
        return runCatching { MultiFormatReader().decode(image, hints) }
            .getOrElse { MultiFormatReader().decode(image, hints + (DecodeHintType.PURE_BARCODE to true)) }.text
    }

    protected fun readRows(): List<Triple<Int, String?, String?>> {
        // The !! on the next line relies on this call having set MyDatabase.instance.
        DatabaseProvider(app).getDao()
        val cursor = MyDatabase.instance!!.openHelper.readableDatabase
            .query("SELECT type_number, data, datatoshow FROM CreateDataModal ORDER BY id")
        val rows = ArrayList<Triple<Int, String?, String?>>()
        // The columns are read in the query's order: type_number, data, datatoshow.
        while (cursor.moveToNext()) rows.add(Triple(cursor.getInt(0), cursor.getString(1), cursor.getString(2)))
        cursor.close()
        return rows
    }
}
