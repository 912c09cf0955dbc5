package ads

import adbanner.BannerAdManager
import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.Modifier
import androidx.test.core.app.ApplicationProvider
import app.qrcode.AdDisplayViewModel
import app.util.AdsConfig
import com.android.billingclient.api.w_2
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import com.briletia.qr.barcode.scanner.reader.generator.viewmodels.DialogViewModel
import history.HistoryApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import viewmodel.AdsViewModel
import java.time.Duration

/**
 * Ads (J18) where the code puts them, for a free user: the stand-in's native ad drawn asset by asset in the
 * exit dialog's slot and in the inline slot, and the banner in every fifth row of the scanned history.
 */
// By name: the created history's test runs after the scanned one, which fails when a test that opened the
// created page precedes it in this JVM (its History tap then does not navigate; cause not found).
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class NativeAdsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun freeUser() {
        HistoryApp.reset()
        AdsConfig.adFreeState.value = false
        w_2.f = null
        AdDisplayViewModel.instance = null
        AdsViewModel.instance = null
        BannerAdManager.instance = null
        NativeAdHolder.instance = null
        DialogViewModel.instance = null
        // From the launch the ads start at (canShow{Banner,Native}FromLaunch, 3).
        AdsConfig.setReviewLaunchCount(app, 3)
    }

    @After
    fun forget() = HistoryApp.reset()

    private fun idle() = repeat(6) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) }

    @Test
    fun theExitDialogShowsTheNativeAd() {
        hosts.camera.FakeCameraDevice.install(app)
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        DialogViewModel.instance!!.showExitDialog.value = true
        idle()
        // The dialog's card shows a house ad until the ad MainContent asks for is there, then the ad.
        val texts = windowTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Do you want to exit the app?") + NATIVE_AD))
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
        NativeAdHolder().also { NativeAdHolder.instance = it }.loadNativeAd(activity)
        idle()
        activity.setContent { RewardAdGate(Modifier, activity, activity, true) }
        idle()
        val texts = windowTexts()
        assertTrue(texts.toString(), texts.containsAll(NATIVE_AD))
        assertEquals(texts.toString(), 1, texts.count { it == "Placeholder ad" })
    }

    @Test
    fun everyFifthRowOfTheScannedHistoryIsTheBanner() {
        val main = HistoryApp.start(scanned = (1..6).map {
            ScanDataModal(type = 7, Title = "Text", data = "scan $it", timeInMillis = HistoryApp.DAY1 + it * 60_000L)
        })
        HistoryApp.openHistory(main)
        idle()
        // Rows 1-4 are the newest scans, row 5 the banner, row 6 the next scan.
        assertEquals(1, banners(main.window.decorView).size)
        val texts = HistoryApp.texts(main)
        assertTrue(texts.toString(), texts.containsAll((2..6).map { "scan $it" }))
    }

    @Test
    fun theFifthSlotOfTheCreatedHistoryIsTheNativeAd() {
        val main = HistoryApp.start(created = (1..6).map {
            CreateDataModal(type = "Text", type_number = 7, data = "made $it", datatoshow = "made $it",
                timeInMillis = HistoryApp.DAY1 + it * 60_000L, personalizedQrCodePath = "")
        })
        HistoryApp.openHistory(main)
        HistoryApp.openCreatedPage(main)
        idle()
        // Rows 1-4, then the fifth slot (the ad: the only wider gap between two rows), then rows 5 and 6.
        val tops = HistoryApp.nodes(main).filter { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text.startsWith("made ") } == true }
            .map { it.boundsInWindow.top }
        val gaps = tops.zipWithNext { a, b -> b - a }
        assertEquals(tops.toString(), listOf(3), gaps.indices.filter { gaps[it] > gaps[0] })
        val texts = windowTexts()
        assertTrue(texts.toString(), texts.containsAll(NATIVE_AD))
        assertEquals(texts.toString(), 1, texts.count { it == "Placeholder ad" })
    }
}
