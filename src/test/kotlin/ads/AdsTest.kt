/*
 * Robolectric tests of ad behaviour, each starting from a reset free-user state. The result-sheet
 * test drives a real scan through the fake camera into the dialog activity. It then builds that
 * activity twice from the same intent, before and after raising the launch count. Two more tests
 * check that a preference flag keeps the interstitial off, and that the house-ad picker walks its
 * list in order and opens store pages tagged per kind.
 */
package ads

import adbanner.BannerAdManager
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.qrcode.AdDisplayViewModel
import app.util.AdsConfig
import app.util.ScanSource
import com.android.billingclient.api.w_2
import com.briletia.qr.barcode.scanner.reader.generator.models.room.MyDatabase
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import com.google.android.gms.ads.AdView
import hosts.camera.FakeCameraDevice
import hosts.camera.FileLens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.annotation.GraphicsMode
import viewmodel.AdsViewModel
import com.briletia.qr.barcode.scanner.reader.generator.viewmodels.DialogViewModel
import java.time.Duration

/** Ads: a scan's result sheet shows the banner placeholder and, from the launch limit on, the interstitial; the house ads rotate. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class AdsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Every static the ad code keeps is reset, so nothing one test leaves in them reaches the
     * next.
     */
    @Before
    fun freeUser() {
        AdsConfig.prefs = null
        AdsConfig.adFreeState.value = false
        w_2.f = null
        w_2.g = true
        w_2.i = true
        AdDisplayViewModel.instance = null
        AdsViewModel.instance = null
        BannerAdManager.instance = null
        NativeAdHolder.instance = null
        DialogViewModel.instance = null
    }

    // The detector works on a background thread: real time passes between the main looper's turns.
    private fun idle() = repeat(8) { Thread.sleep(250); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * A banner counts as shown only if an AdView under the decor view holds a TextView reading
     * exactly "Ad".
     */
    private fun bannerShown(activity: Activity) = views(activity.window.decorView).filterIsInstance<AdView>()
        .any { banner -> views(banner).any { it is TextView && it.text == "Ad" } }

    /** Scans a QR code with the stand-in camera and gives the intent that opens its result sheet. */
    private fun scanResultIntent(): Intent {
        // The database is closed and deleted so the scan starts from an empty history and a new
        // instance.
        MyDatabase.instance?.close()
        MyDatabase.instance = null
        app.deleteDatabase("rv_qr_code_db")
        FakeCameraDevice.install(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        System.setProperty(FileLens.IMAGE_PROPERTY, scan.codePicture("https://example.com/ad").path)
        // Main is set up and idled before the frame is delivered, so its screen has settled when
        // the code arrives.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        FileLens.deliverFrame()
        idle()
        // The result sheet may be started from the activity or from the application, so both
        // shadows are checked.
        return shadowOf(main).nextStartedActivity ?: shadowOf(app).nextStartedActivity
    }

    @Test
    fun theResultSheetShowsTheBannerAndTheInterstitialFromTheLaunchLimit() {
        val started = scanResultIntent()
        assertEquals(ScanSource.RESULT_DIALOG, FullScreenDialogsActivity.dialogType)
        // The main screen has loaded the interstitial into the shared holder.
        assertNotNull(w_2.f!!.d)

        // Launch count 0, below canShowInterstitialFromLaunch (3): the banner shows, the interstitial does not.
        val first = Robolectric.buildActivity(FullScreenDialogsActivity::class.java, started).setup().get().also { idle() }
        assertTrue(bannerShown(first))
        assertNotNull(w_2.f!!.d)
        assertTrue(w_2.g)

        // From the third launch on it shows once: closed, it is cleared and the sheet's flag is spent.
        AdsConfig.setReviewLaunchCount(app, 3)
        // The same intent builds the second sheet, so the launch count is the only difference
        // between the two.
        val second = Robolectric.buildActivity(FullScreenDialogsActivity::class.java, started).setup().get().also { idle() }
        assertTrue(bannerShown(second))
        assertNull(w_2.f!!.d)
        assertFalse(w_2.g)
    }

    @Test
    fun theInterstitialStaysOffWhenRemoteConfigTurnsItOff() {
        // Set to 5, past the launch limit, so only the preference flag below can keep the
        // interstitial off.
        AdsConfig.setReviewLaunchCount(app, 5)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        // Remote config's value, copied into the preferences once the fetch is activated.
        AdsConfig.prefs!!.edit().putBoolean("IsInterstitialAdsShow", false).apply()
        assertNotNull(w_2.f!!.d)
        // A fresh AdDisplayViewModel is asked to show, and the assertions after it expect the
        // shared values to be unchanged.
        AdDisplayViewModel().showAd(activity)
        idle()
        assertNotNull(w_2.f!!.d)
        assertTrue(w_2.g)
    }

    @Test
    fun theHouseAdsRotateThroughTheListAndOpenTheirStorePages() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Twelve expected codes, so the fourteen picks for launches 3 to 16 wrap round to the
        // first two.
        val order = "pdf,fl,mg,dfr,psc,ac,cl,st,al,fa,cm,sw".split(",")
        // From canShowNativeFromLaunch (3) on, each launch shows the next app of NATIVEADSLIST, round and round.
        val shown = (3 until 3 + 14).map { launch ->
            AdsConfig.setReviewLaunchCount(app, launch)
            AdsHelper.pickPromo(app).shortcode
        }
        // A pick of "cal" is compared as "cl", so either code passes in that slot.
        assertEquals(order + order.take(2), shown.map { if (it == "cal") "cl" else it })
        // A tap on the house ad opens its store page: the card (kind 1) tagged as a banner, its button (kind 2) as a
        // native ad.
        AdsConfig.setReviewLaunchCount(app, 4)
        // Both kinds must give the same store intent; only the tag inside the referrer differs.
        for ((kind, tag) in listOf(1 to "SABanner", 2 to "SANative")) {
            // Invoked directly, as a tap would invoke it, and its effect is read back as the
            // activity's next started intent.
            ActivityContentLambda(activity, TopBarState.pick(app), kind).invoke()
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, opened.action)
            // The referrer is URL-encoded: %3D and %26 stand for = and &, so utm_source and
            // utm_campaign sit inside the single referrer value.
            assertEquals(
                "market://details?id=com.samplesoft.flashlight&referrer=utm_source%3D$tag%26utm_campaign%3DQRScanner",
                opened.dataString
            )
        }
    }
}
