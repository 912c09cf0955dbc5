/*
 * Tests the path from the launcher to the tabs by building each activity from the intent the
 * previous one started. launch opens LaunchingActivity and then whatever it starts, and next takes
 * that intent from the activity or from the application. Permission requests are answered by
 * handing a result back to the activity that asked. The camera permission is denied or granted up
 * front to choose which screens appear.
 */
package start

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import app.util.AdsConfig
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.DenyPermissionActivity
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.GdprActivity
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.LaunchingActivity
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.PermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The start: LaunchingActivity, the first-run and permission screens, and MainActivity's tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class StartTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    // A fresh install: the app keeps its opened preferences in a static, which would outlive the test's storage.
    @Before
    fun freshInstall() {
        AdsConfig.prefs = null
        hosts.camera.FakeCameraDevice.install(app)
    }

    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) }

    /**
     * The class comes from the intent's component, so an intent without one fails here. The intent
     * itself is passed on, so its extras reach the new activity.
     */
    private fun open(intent: Intent): Activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup().get().also { idle() }

    /** The activity [from] starts next. */
    private fun next(from: Activity): Intent = (shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity)!!

    /**
     * LaunchingActivity is built only to see where it goes; the test receives the activity it
     * starts.
     */
    private fun launch(): Activity = open(next(open(Intent(app, LaunchingActivity::class.java))))

    private fun texts(activity: Activity) = screenTexts(activity)

    private fun tap(activity: Activity, text: String) = tapText(activity, text) { idle() }

    private fun answerPermission(activity: Activity, grant: Boolean) {
        val request = next(activity)
        // Fails unless the next start is the system permission request.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.action)
        // The answer always names only the camera, whatever the request listed.
        val names = arrayOf(Manifest.permission.CAMERA)
        if (grant) shadowOf(app).grantPermissions(*names) else shadowOf(app).denyPermissions(*names)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, intArrayOf(result)))
        idle()
    }

    /** A first run up to the permission screen, with the camera not yet granted. */
    private fun firstRunToPermission(): Activity {
        // The camera is denied first, so the first run stops at the permission screen.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val gdpr = launch()
        assertTrue(gdpr is GdprActivity)
        tap(gdpr, "Get started")
        return open(next(gdpr)).also { assertTrue(it is PermissionActivity) }
    }

    @Test
    fun firstRunShowsGdprThenThePermissionScreenAndAGrantOpensTheTabs() {
        val permission = firstRunToPermission()
        tap(permission, "Allow")
        answerPermission(permission, grant = true)
        val main = open(next(permission))
        assertTrue(main is MainActivity)
        assertTrue(texts(main).containsAll(listOf("Scan", "Create", "History", "Settings")))
    }

    @Test
    fun aLaterRunGoesStraightToMain() {
        // The first run goes only as far as the permission screen. A later launch, with the camera
        // now granted, goes past both the consent and the permission screens.
        firstRunToPermission()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        assertTrue(launch() is MainActivity)
    }

    @Test
    fun eachTabOpensItsScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val main = open(Intent(app, MainActivity::class.java))
        tap(main, "Settings")
        assertTrue(texts(main).contains("Vibration"))
        tap(main, "Create")
        assertTrue(texts(main).contains("QR CODE"))
        tap(main, "History")
        assertTrue(texts(main).contains("No records found"))
        tap(main, "Scan")
        assertTrue(texts(main).contains("Place the code inside the frame to scan it"))
    }

    @Test
    fun withTheCameraDeniedScanLeadsToTheDenyScreenWhoseButtonOpensSettings() {
        val permission = firstRunToPermission()
        tap(permission, "Allow")
        answerPermission(permission, grant = false)
        // Main is still reached after a denial; the denial only shows once Scan is tapped.
        val main = open(next(permission))
        tap(main, "Scan")
        val deny = open(next(main))
        assertTrue(deny is DenyPermissionActivity)
        // The first text on the deny screen is tapped, and tapText climbs from it to its clickable
        // parent.
        tap(deny, texts(deny).first())
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next(deny).action)
    }

    @Test
    fun backOnScanAsksThroughTheExitDialogWhoseExitFinishes() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val main = open(Intent(app, MainActivity::class.java)) as ComponentActivity
        // Back on the Scan tab opens the exit dialog in its own window, so it is tapped through
        // tapInDialog.
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        settings.tapInDialog("Exit")
        assertTrue(main.isFinishing)
    }
}
