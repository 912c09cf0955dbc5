/*
 * Drives the remove-ads flow without FreeUserFixture. The @Before clears the opened preferences,
 * the ad-free flag, the purchase-dialog and loading flags and BillingHelper's in-progress flag. It
 * also installs the fake camera and gives the active network the validated capability. The first
 * test taps the price in Settings and, with no Play Store present, expects every flag back at
 * false and nothing stored. It then feeds a purchased item into CallbackAdapter and expects DONE
 * and premium. The second test feeds a pending item and then a response of 7 with no list, and
 * expects a single RESTORE.
 */
package ads

import android.Manifest
import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.dispatch.CallbackAdapter
import app.util.AdsConfig
import app.util.AppUtils
import billing.AdFreeStatus
import billing.BillingHelper
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities
import purchase.PurchaseStatus
import start.screenTexts
import start.tapText
import java.time.Duration

/** Remove ads: Settings' upgrade entry starts the Play purchase; unpaid it fails and the ads stay, a purchase sets premium, a pending one does not, an owned one is restored. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class RemoveAdsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    @Before
    fun freeUser() {
        // Each test gets fresh storage, but this static keeps the store opened earlier. Clearing
        // it makes the app open this test's store.
        AdsConfig.prefs = null
        AdsConfig.adFreeState.value = false
        AdsConfig.setShowPurchaseDialog(false)
        AdsConfig.setLoading(false)
        // This flag is static, so it is reset here. The first test expects it to be false after
        // the failed purchase.
        BillingHelper.purchaseInProgress = false
        hosts.camera.FakeCameraDevice.install(app)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // A device on a validated network (the settings ask for one before the purchase), without the Play Store.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Only the active network's capabilities are replaced, which is the network the app's
        // online check reads.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * Five 600 ms steps advance the main looper by 3 s, one step fewer than the fixture's idle.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)) }

    @Test
    fun removeAdsUnpaidFailsAndAPurchaseSetsPremium() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        tapText(main, "Settings") { idle() }
        assertTrue(screenTexts(main).contains("$2.99"))
        // The price text is itself the tap target that starts the purchase.
        tapText(main, "$2.99") { idle() }
        // Online, the request went to the purchase flow (not the offline state); with no Play Store it ends
        // as FAIL: nothing is stored, the ads stay and so does the upgrade entry.
        assertFalse(AdsConfig.showPurchaseDialog.value)
        assertFalse(AdsConfig.isLoading.value)
        assertFalse(BillingHelper.purchaseInProgress)
        assertFalse(AdsConfig.isRemoveAdsAll(app))
        assertFalse(AdFreeStatus.isAdFree(app))
        assertTrue(screenTexts(main).contains("$2.99"))

        // A purchase made by the test's own call, as Play's purchases listener hands it on.
        val statuses = mutableListOf<PurchaseStatus>()
        // The lambda collects every PurchaseStatus the helper reports, so the list shows both
        // which statuses came and how many.
        val helper = BillingHelper(main) { statuses += it }
        val purchase = Purchase("{\"productId\":\"remove_ads\",\"purchaseToken\":\"t\",\"purchaseState\":1,\"acknowledged\":true}", "sig")
        // Response code 0 with a one-item list is the path a completed purchase takes.
        CallbackAdapter(helper, 0).onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), listOf(purchase))
        idle()
        // Exactly one DONE is expected: a single purchase reports once.
        assertEquals(listOf(PurchaseStatus.DONE), statuses)
        assertTrue(AdsConfig.isRemoveAdsAll(app))
        assertTrue(AppUtils.isPremium.value)
        assertTrue(AdFreeStatus.isAdFree(app))
        // The Settings screen stays open and drops the entry once premium is set, without being
        // reopened.
        assertFalse(screenTexts(main).contains("$2.99"))
    }

    @Test
    fun aPendingPurchaseGrantsNothingAndAnAlreadyOwnedAnswerRestores() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        val statuses = mutableListOf<PurchaseStatus>()
        val helper = BillingHelper(main) { statuses += it }
        // Play's purchases listener hands on a purchase still pending (purchaseState 4): nothing is granted yet.
        val pending = Purchase("{\"productId\":\"remove_ads\",\"purchaseToken\":\"t\",\"purchaseState\":4,\"acknowledged\":false}", "sig")
        CallbackAdapter(helper, 0).onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), listOf(pending))
        // The list is still empty, so the pending purchase reported no status at all, neither DONE
        // nor a failure.
        assertEquals(emptyList<PurchaseStatus>(), statuses)
        assertFalse(AdsConfig.isRemoveAdsAll(app))
        assertFalse(AppUtils.isPremium.value)
        // Answer 7 (the item is already owned) restores the purchase.
        CallbackAdapter(helper, 0).onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(7).build(), null)
        // The list holds only RESTORE, which confirms the pending call added nothing before it.
        assertEquals(listOf(PurchaseStatus.RESTORE), statuses)
        assertTrue(AdsConfig.isRemoveAdsAll(app))
        assertTrue(AppUtils.isPremium.value)
    }
}
