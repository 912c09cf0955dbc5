/*
 * Builds MainActivity after freshInstall and sends Back through its OnBackPressedDispatcher. It
 * checks that the exit question appears while the activity keeps running, and that tapping Exit in
 * that dialog then finishes the activity.
 */
package settings

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Exit dialog: Back on the main screen asks first, and Exit leaves the app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class ExitDialogTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() = freshInstall(app)

    @Test
    fun backOnTheMainScreenShowsTheExitDialog() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() } as ComponentActivity
        main.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(dialogTexts().contains("Do you want to exit the app?"))
        // Back alone must not finish the activity; only the Exit choice does.
        assertFalse(main.isFinishing)
        tapInDialog("Exit")
        assertTrue(main.isFinishing)
    }
}
