/*
 * Drives the Settings tab of a real MainActivity and reads what each row starts from the shadow's
 * queue of started activities. Share and Rate us leave the app through intents that are checked
 * against the store link built from the package name. The other rows set
 * FullScreenDialogsActivity.dialogType and start that hub, which openHub then builds from the same
 * intent. The second test checks the half-second guard by letting the looper run without moving
 * its clock.
 */
package settings

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.util.ScanSource
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import start.tapText

/** Other settings rows: Share app sends the store link, Rate us opens the store page, More apps (a card of an app not installed shows its promo), FAQ, Personalized help and Legal open their pages, once per half second. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class SettingsRowsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() = freshInstall(app)

    @Test
    fun theRowsOpenWhatTheCodeOpens() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        tapText(main, "Settings") { idle() }
        val link = "https://play.google.com/store/apps/details?id=" + app.packageName

        tapText(main, "Share") { idle() }
        // nextStartedActivity takes the intent off the queue, so each later read sees only what
        // the next tap started.
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // Only containment is checked, so the shared text may carry other words around the link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(link))

        tapText(main, "Rate us") { idle() }
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(link, store.dataString)

        tapText(main, "More Apps") { idle() }
        // The type is a static on the hub class that the row's tap has already set, so it can be
        // checked before openHub builds the hub.
        assertEquals(ScanSource.MORE_APPS, FullScreenDialogsActivity.dialogType)
        // A card's button opens the app; one not installed shows its promo dialog (PermissionRequestAction).
        tapText(openHub(main), "Install") { idle() }
        // The promo text is compared with a string resource fetched by its numeric id. On failure,
        // the message lists the dialog's texts.
        assertTrue(dialogTexts().toString(), dialogTexts().contains(app.getString(2131755497)))

        tapText(main, "FAQ") { idle() }
        assertEquals(ScanSource.USAGE_TIPS, FullScreenDialogsActivity.dialogType)
        val tips = screenTexts(openHub(main))
        assertTrue(tips.containsAll(listOf("Usage tips", "Keep the whole code inside the frame.")))

        tapText(main, "Personalized QR help") { idle() }
        assertEquals(ScanSource.PERSONALIZED_QR_HELP, FullScreenDialogsActivity.dialogType)
        openHub(main)

        tapText(main, "Legal") { idle() }
        assertEquals(ScanSource.LEGAL, FullScreenDialogsActivity.dialogType)
        openHub(main)
    }

    @Test
    fun aSecondTapWithinHalfASecondIsIgnored() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        tapText(main, "Settings") { idle() }
        // Each row waits 500 ms before it takes another tap (AppUtils.postResetDelayed).
        tapText(main, "Legal") { shadowOf(Looper.getMainLooper()).idle() }
        tapText(main, "Legal") { shadowOf(Looper.getMainLooper()).idle() }
        assertNotNull(shadowOf(main).nextStartedActivity)
        // Of the two taps, only one started an activity.
        assertNull(shadowOf(main).nextStartedActivity)
        // Five 600 ms turns move the clock past the reset, so the third tap is taken.
        idle()
        tapText(main, "Legal") { idle() }
        assertNotNull(shadowOf(main).nextStartedActivity)
    }
}
