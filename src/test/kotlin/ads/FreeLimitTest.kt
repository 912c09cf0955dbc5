/*
 * Drives a free user from the main screen to the upgrade screen. The test raises the launch count,
 * opens the Create tab, scrolls the grid and opens a form. It then submits the form and follows
 * the Upgrade button into UpgradeActivity, checking the intent's extra and that the form finishes.
 */
package ads

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.util.AdsConfig
import app.util.ScanSource
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.UpgradeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import start.screenNodes
import start.screenTexts
import start.tapText
import java.time.Duration

/** The free limit (section 6): past it, a free user's Snapchat form turns its button into Upgrade, which opens UpgradeActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class FreeLimitTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * A fake camera and the camera permission are installed so that MainActivity can set up its
     * scanner in every test.
     */
    @Before
    fun freeUser() {
        AdsConfig.prefs = null
        AdsConfig.adFreeState.value = false
        hosts.camera.FakeCameraDevice.install(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    /**
     * Five 600 ms turns of the main looper, 3 s of virtual time, with no real sleeps in between.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) }

    @Test
    fun pastTheFreeLimitTheFormLeadsToUpgradeActivity() {
        AdsConfig.setReviewLaunchCount(app, 3)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        tapText(main, "Create") { idle() }
        // The grid's last rows come into view.
        screenNodes(main.window.decorView).first { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null && it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            .config[SemanticsActions.ScrollBy].action!!.invoke(0f, 3000f)
        // The 3000 px ScrollBy is more than the grid needs, so the grid stops at its end; the
        // scroll is idled before the tile is tapped.
        idle()
        tapText(main, "Snapchat") { idle() }
        // The form opens as a new activity, so its intent is taken from main's shadow and the
        // activity is built from it by hand.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ScanSource.SNAPCHAT, FullScreenDialogsActivity.dialogType)
        val form = Robolectric.buildActivity(FullScreenDialogsActivity::class.java, started).setup().get().also { idle() }
        // Submitting past the limit changes the form in place rather than opening a screen, so the
        // button and the notice are both read from this form.
        tapText(form, "Submit") { idle() }
        val texts = screenTexts(form)
        assertTrue(texts.toString(), texts.containsAll(listOf("Upgrade", "You have reached the free limit. Upgrade to continue.")))
        tapText(form, "Upgrade") { idle() }
        val upgrade = shadowOf(form).nextStartedActivity
        assertEquals(UpgradeActivity::class.java.name, upgrade.component!!.className)
        // The "maxReached" action extra tells UpgradeActivity why it opened, and the form finishes
        // as it hands over.
        assertEquals("maxReached", upgrade.getStringExtra("action"))
        assertTrue(form.isFinishing)
        // The upgrade screen says why it opened and offers the purchase.
        val screen = Robolectric.buildActivity(UpgradeActivity::class.java, upgrade).setup().get().also { idle() }
        assertTrue(screenTexts(screen).contains("You have reached the free limit. Upgrade to continue."))
    }
}
