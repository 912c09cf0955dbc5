/*
 * Builds MainActivity once and checks that the update check left no mark. The activity is not
 * finishing, nothing was started, the dialog view model's update flag is false, and the four tabs
 * are on screen.
 */
package settings

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import com.briletia.qr.barcode.scanner.reader.generator.viewmodels.DialogViewModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.screenTexts

/** In-app update: MainActivity's first resume asks Play for an update; with no Play Store there is none, and the app runs on. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class UpdateCheckTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() = freshInstall(app)

    @Test
    fun anUpdateCheckWithNoUpdateLeavesTheAppRunning() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        assertFalse(main.isFinishing)
        assertNull(shadowOf(main).nextStartedActivity)
        // freshInstall cleared instance, so the launch must have set it again, or the !! fails.
        assertFalse(DialogViewModel.instance!!.showUpdateDialog.value)
        assertTrue(screenTexts(main).containsAll(listOf("Scan", "Create", "History", "Settings")))
    }
}
