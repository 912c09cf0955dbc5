/*
 * Watches the shared request flag and starts at most one purchase flow per request. It keeps the
 * helper in a remembered slot and ends that helper's connection when it is replaced or when this
 * composable leaves.
 */
package billing

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.util.AdsConfig
import com.google.firebase.analytics.FirebaseAnalytics
import purchase.PurchaseStatus

/**
 * The remove-ads request of the main screen (Settings REMOVE_ADS and the scan screen's remove-ads
 * button set AdsConfig.showPurchaseDialog): while it is set, the Play purchase flow starts once
 * through BillingHelper. Its end follows the settings' status rule (ActionRunnable op 1): FAIL logs
 * Setting_PurchaseFailed_Clk and leaves the user free; a completed or restored purchase has already
 * been stored, and premium set, by CallbackAdapter.onPurchasesUpdated.
 */
@Composable
fun PurchaseDialog(activity: Activity) {
    val show = AdsConfig.showPurchaseDialog.collectAsState()
    // A plain array, not state, so replacing the helper does not recompose.
    val helper = remember { arrayOfNulls<BillingHelper>(1) }
    if (show.value) {
        // Keyed on Unit but inside the if, so it launches anew each time the flag turns true;
        // clearing the flag first makes one request start one flow.
        LaunchedEffect(Unit) {
            AdsConfig.setShowPurchaseDialog(false)
            // A request that arrives while a purchase is in progress is dropped.
            if (!BillingHelper.purchaseInProgress) {
                helper[0]?.billingClient?.endConnection()
                helper[0] = BillingHelper(activity) { status ->
                    activity.runOnUiThread { purchaseEnded(activity, status) }
                }.also { it.startPurchase(activity) }
            }
        }
    }
    DisposableEffect(Unit) {
        onDispose { helper[0]?.billingClient?.endConnection() }
    }
}

/** How a remove-ads purchase ended, as the settings' status action takes it. */
fun purchaseEnded(activity: Activity, status: PurchaseStatus) {
    // Only FAIL is logged; any other status needs nothing here.
    if (status == PurchaseStatus.FAIL) {
        FirebaseAnalytics.getInstance(activity).logEvent("Setting_PurchaseFailed_Clk", null)
    }
}
