/*
 * Checks where a free user sees ads by driving real screens under Robolectric and reading the
 * texts of every window. The exit-dialog and inline-slot tests start MainActivity with a fake
 * camera and a granted camera permission, then compare the texts on screen with NATIVE_AD. The
 * history test counts the banner views among the rows. All three rely on FreeUserFixture's launch
 * count of 3, the count from which the ads start.
 */
package ads

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import com.briletia.qr.barcode.scanner.reader.generator.viewmodels.DialogViewModel
import history.HistoryApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Ads where the code puts them, for a free user: the stand-in's native ad drawn asset by asset in the
 * exit dialog's slot and in the inline slot, and the banner in every fifth row of the scanned history.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class NativeAdsTest : FreeUserFixture() {
    @Test
    fun theExitDialogShowsTheNativeAd() {
        // The fake camera and the granted permission are in place before MainActivity's setup
        // runs.
        hosts.camera.FakeCameraDevice.install(app)
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        // The fixture nulled this instance, so it exists here only because MainActivity's setup
        // made one. The !! depends on the activity having been built first.
        DialogViewModel.instance!!.showExitDialog.value = true
        idle()
        // The dialog's card shows a house ad until the ad MainContent asks for is there, then the ad.
        val texts = windowTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Do you want to exit the app?") + NATIVE_AD))
        // The house ad's text must be gone, which shows that the card swapped to the loaded ad.
        assertTrue(texts.toString(), "PDF Editor" !in texts)
        main.finish()
    }

    @Test
    fun theInlineSlotShowsTheLargeNativeAd() {
        // The slot a list draws inline (the created history's every fifth row), once the ad is loaded.
        // The app's process as MainActivity starts it (Firebase, which the ad's load listener logs to).
        hosts.camera.FakeCameraDevice.install(app)
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }.finish()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // A new holder is made and installed as the static instance, where RewardAdGate finds it.
        // The load is idled before any content is set.
        NativeAdHolder().also { NativeAdHolder.instance = it }.loadNativeAd(activity)
        idle()
        // This is composed only after the load has been idled, so the gate sees a loaded ad on its
        // first frame.
        activity.setContent { RewardAdGate(Modifier, activity, activity, true) }
        idle()
        val texts = windowTexts()
        assertTrue(texts.toString(), texts.containsAll(NATIVE_AD))
        // Exactly one "Placeholder ad" text may appear alongside the ad's assets.
        assertEquals(texts.toString(), 1, texts.count { it == "Placeholder ad" })
    }

    @Test
    fun everyFifthRowOfTheScannedHistoryIsTheBanner() {
        // Six scans are made one minute apart, from DAY1 plus 1 minute to DAY1 plus 6 minutes.
        // Scan 6 is the newest, so it sorts first.
        val main = HistoryApp.start(scanned = (1..6).map {
            ScanDataModal(type = 7, Title = "Text", data = "scan $it", timeInMillis = HistoryApp.DAY1 + it * 60_000L)
        })
        HistoryApp.openHistory(main)
        idle()
        // Rows 1-4 are the newest scans, row 5 the banner, row 6 the next scan.
        assertEquals(1, banners(main.window.decorView).size)
        val texts = HistoryApp.texts(main)
        // Rows 1 to 4 are scans 6 to 3 and row 6 is scan 2. Scan 1 would be row 7, and it is not
        // asserted.
        assertTrue(texts.toString(), texts.containsAll((2..6).map { "scan $it" }))
    }
}
