/*
 * Owns one Play Billing client whose purchase updates go to CallbackAdapter, and runs the purchase
 * as a chain of callbacks: connect, query the product, then launch the sheet. Any failed step
 * calls fail, which clears the shared in-progress flag and reports FAIL; a successful launch
 * reports nothing here.
 */
package billing

import android.app.Activity
import android.content.Context
import app.dispatch.CallbackAdapter
import callbacks.StatusCallback
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.QueryProductDetailsParams
import purchase.PurchaseStatus

/**
 * The remove-ads purchase through Play Billing. CallbackAdapter.onPurchasesUpdated stores a
 * completed or restored purchase and reports to [statusCallback]; every other end reports FAIL, so
 * without the Play Store the ads stay on.
 */
class BillingHelper(val context: Context, val statusCallback: StatusCallback) {
    /**
     * Built once per helper; every purchase update creates a new CallbackAdapter of kind 0 holding
     * this helper.
     */
    val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener { result, purchases -> CallbackAdapter(this, 0).onPurchasesUpdated(result, purchases) }
        .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
        .build()

    companion object {
        // Shared by all helpers, so PurchaseDialog can refuse a second purchase while any helper's
        // flow is open.
        @JvmField
        var purchaseInProgress = false

        const val PRODUCT_ID = "remove_ads"
    }

    /** Connects, looks up the remove-ads product and opens the Play purchase sheet. */
    fun startPurchase(activity: Activity) {
        // Set before connecting, so a disconnect during setup also reports FAIL.
        purchaseInProgress = true
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                if (result.responseCode != BillingClient.BillingResponseCode.OK) return fail()
                val product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(PRODUCT_ID).setProductType(BillingClient.ProductType.INAPP).build()
                val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
                billingClient.queryProductDetailsAsync(params) { queryResult, details ->
                    if (queryResult.responseCode != BillingClient.BillingResponseCode.OK || details.isEmpty()) return@queryProductDetailsAsync fail()
                    val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(
                        listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details[0]).build())
                    ).build()
                    val launch = billingClient.launchBillingFlow(activity, flowParams)
                    // OK only means the sheet opened; the purchase outcome arrives later through
                    // the listener above.
                    if (launch.responseCode != BillingClient.BillingResponseCode.OK) fail()
                }
            }

            override fun onBillingServiceDisconnected() {
                // After fail has cleared the flag, a later disconnect reports nothing, so each
                // failure is reported once.
                if (purchaseInProgress) fail()
            }
        })
    }

    private fun fail() {
        // Cleared before the callback runs, so the callback may start a new purchase.
        purchaseInProgress = false
        statusCallback(PurchaseStatus.FAIL)
    }
}
