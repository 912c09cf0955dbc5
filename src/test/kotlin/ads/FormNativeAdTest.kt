package ads

import adbanner.BannerAdManager
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.dispatch.CallbackAdapter
import app.qrcode.AdDisplayViewModel
import app.util.AdsConfig
import app.util.AppUtils
import app.util.ScanSource
import billing.BillingHelper
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.w_2
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import com.briletia.qr.barcode.scanner.reader.generator.viewmodels.DialogViewModel
import history.HistoryApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import viewmodel.AdsViewModel
import java.time.Duration

/**
 * The native ad slot of the product barcode form (ResultScreenContent2, PRODUCT_BARCODE), where its code puts it:
 * between the fields and the button, on a screen lower than 610 dp, for a free user once the launch count reaches
 * the native ads' threshold; none after a remove-ads purchase.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h560dp-port-xxhdpi")
class FormNativeAdTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun freeUser() {
        HistoryApp.reset()
        AdsConfig.adFreeState.value = false
        AppUtils.isPremium.value = false
        w_2.f = null
        AdDisplayViewModel.instance = null
        AdsViewModel.instance = null
        BannerAdManager.instance = null
        NativeAdHolder.instance = null
        NativeAdLoader.instance = null
        DialogViewModel.instance = null
        FullScreenDialogsActivity.dialogType = null
        // From the launch the native ads start at (canShowNativeFromLaunch, 3).
        AdsConfig.setReviewLaunchCount(app, 3)
    }

    @After
    fun forget() {
        HistoryApp.reset()
        AdsConfig.adFreeState.value = false
        AppUtils.isPremium.value = false
    }

    private fun idle() = repeat(6) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) }

    /** The remove-ads purchase, made by the test's own call as Play's purchases listener hands it on (PremiumTest). */
    private fun buy(activity: Activity) {
        val purchase = Purchase("{\"productId\":\"remove_ads\",\"purchaseToken\":\"t\",\"purchaseState\":1,\"acknowledged\":true}", "sig")
        CallbackAdapter(BillingHelper(activity) {}, 0).onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), listOf(purchase))
        idle()
        assertTrue(AppUtils.isPremium.value)
    }

    /**
     * The product barcode form, opened as the Create tab's BARCODE grid opens it (its product tile sets the hub's
     * screen and starts the hub; on this short screen the tile lies below the fold); the main screen then closes.
     */
    private fun openProductForm(main: Activity): Activity {
        FullScreenDialogsActivity.dialogType = ScanSource.PRODUCT_BARCODE
        val form = HistoryApp.open(FullScreenDialogsActivity::class.java, Intent(main, FullScreenDialogsActivity::class.java))
        main.finish()
        idle()
        return form
    }

    @Test
    fun aFreeUserFindsTheNativeAdOnTheProductBarcodeForm() {
        val main = HistoryApp.start()
        openProductForm(main)
        val texts = windowTexts()
        assertTrue(texts.toString(), texts.containsAll(NATIVE_AD))
        assertEquals(texts.toString(), 1, texts.count { it == "Placeholder ad" })
    }

    @Test
    fun afterAPurchaseTheProductBarcodeFormShowsNoAd() {
        val main = HistoryApp.start()
        buy(main)
        openProductForm(main)
        val texts = windowTexts()
        // The form is there, with neither the native ad nor a house ad in its slot.
        assertTrue(texts.toString(), "0 / 13" in texts)
        assertTrue(texts.toString(), texts.none { it in NATIVE_AD + "PDF Editor" })
    }
}
