/*
 * Shows the upgrade offer and drives a purchase through BillingHelper. The maxReached flag and the
 * price are read once in onCreate, so the text stays fixed while the screen is open. Each tap
 * builds a new BillingHelper whose status callback runs on the UI thread. A FAIL status logs an
 * analytics event and keeps the screen open; any other status closes it. onDestroy ends the
 * billing connection of the most recent helper.
 */
package com.briletia.qr.barcode.scanner.reader.generator.ui.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.util.AdsConfig
import billing.BillingHelper
import com.briletia.qr.barcode.scanner.reader.generator.R
import com.google.firebase.analytics.FirebaseAnalytics
import purchase.PurchaseStatus

/**
 * The upgrade screen: offers the remove-ads purchase. Opened with extra action=maxReached when a
 * free user has used up the free creations, which it then says first. A completed or restored
 * purchase (stored by the billing callback) closes it; a failed one leaves the user free.
 */
class UpgradeActivity : AppCompatActivity() {

    /**
     * Holds the latest helper so onDestroy can end its connection. It stays null until the first
     * tap.
     */
    private var billingHelper: BillingHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra or any other action value keeps the limit message hidden.
        val maxReached = intent?.getStringExtra("action") == "maxReached"
        val price = AdsConfig.getPurchaseValue(this)
        setContent {
            Column(
                modifier = Modifier.fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (maxReached) {
                    Text(stringResource(R.string.free_user_limit_exceeded))
                }
                Text(stringResource(R.string.remove_ads_prefix) + " " + price)
                Button(onClick = { startPurchase() }) {
                    Text(stringResource(R.string.upgrade))
                }
            }
        }
    }

    private fun startPurchase() {
        // The static purchaseInProgress flag makes repeated taps do nothing while a purchase flow
        // is already running.
        if (BillingHelper.purchaseInProgress) return
        val helper = BillingHelper(this) { status ->
            runOnUiThread {
                if (status == PurchaseStatus.FAIL) {
                    FirebaseAnalytics.getInstance(this).logEvent("Setting_PurchaseFailed_Clk", null)
                } else {
                    finish()
                }
            }
        }
        billingHelper = helper
        helper.startPurchase(this)
    }

    override fun onDestroy() {
        // If the user never tapped, billingHelper is null and there is no connection to end.
        billingHelper?.billingClient?.endConnection()
        super.onDestroy()
    }
}
