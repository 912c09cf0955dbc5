/*
 * Sets up every ads test as a free user on a process that holds no ad holders yet. The @Before
 * resets the history app and both premium flags, nulls every static ad and dialog holder, then
 * writes a launch count of 3. The @After clears the premium flags again, so a purchase made in one
 * test does not reach the next. Subclasses advance the main looper with idle and reach premium
 * through buy, which hands a purchased remove_ads item to CallbackAdapter the way the billing
 * listener would.
 */
package ads

import adbanner.BannerAdManager
import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.dispatch.CallbackAdapter
import app.qrcode.AdDisplayViewModel
import app.util.AdsConfig
import app.util.AppUtils
import billing.BillingHelper
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.w_2
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import com.briletia.qr.barcode.scanner.reader.generator.viewmodels.DialogViewModel
import history.HistoryApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import viewmodel.AdsViewModel
import java.time.Duration

/**
 * The ads tests' fixture: a free user past the ads' launch limits, with the ad holders a new process has, and the
 * remove-ads purchase made by the test's own call.
 */
abstract class FreeUserFixture {
    protected val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun freeUser() {
        // These statics outlive a single test in the same process. Each one is nulled here, so the
        // next screen builds its own.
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
        // From the launch the ads start at (canShow{Banner,Native}FromLaunch, 3), the forms' free limit too.
        AdsConfig.setReviewLaunchCount(app, 3)
    }

    @After
    fun forget() {
        HistoryApp.reset()
        AdsConfig.adFreeState.value = false
        AppUtils.isPremium.value = false
    }

    /**
     * Six steps of 600 ms advance the paused main looper by 3.6 s in total. That runs posted and
     * delayed work such as ad loads and recompositions.
     */
    protected fun idle() = repeat(6) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) }

    /** The remove-ads purchase, made by the test's own call as Play's purchases listener hands it on. */
    protected fun buy(activity: Activity) {
        // purchaseState 1 marks the item as purchased, which is what the app's path turns into
        // premium. The assertion below checks that it did.
        val purchase = Purchase("{\"productId\":\"remove_ads\",\"purchaseToken\":\"t\",\"purchaseState\":1,\"acknowledged\":true}", "sig")
        // Response code 0 is OK. The helper's status callback is empty because this path checks
        // only the premium flag.
        CallbackAdapter(BillingHelper(activity) {}, 0).onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), listOf(purchase))
        idle()
        assertTrue(AppUtils.isPremium.value)
    }
}
