/*
 * Decides whether to pass an activity to the shared w_2 object's c. Both show methods require
 * loading to be off, the count to be at or above the limit, and interstitials to be allowed. They
 * differ only in the w_2 flag they check, g or i. scheduleAd runs showOpenAd half a second later
 * on the main thread.
 */
package app.qrcode

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.ViewModel

import app.util.AppUtils

import com.android.billingclient.api.w_2

class AdDisplayViewModel : ViewModel() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        var instance: AdDisplayViewModel? = null
    }

    private val billingManager: w_2

    init {
        // Creates the shared instance on first use
        if (w_2.f == null) {
            w_2.f = w_2()
        }
        // Instances share the object in w_2.f, which is created here while it is still null.
        billingManager = w_2.f!!
    }

    fun showAd(activity: Activity) {
        try {
            if (!AppUtils.loadingState.value) {
                val configManager = AppUtils.languageManager
                // Example: a count of 3 with a limit of 3 passes, but a count of 2 does not.
                if (configManager.getCount(activity) >= configManager.getLimit(activity)) {
                    if (configManager.isInterstitialAdsShown(activity)) {
                        if (w_2.g) {
                            billingManager.c(activity)
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            // Any exception from the checks or the call is printed, not rethrown.
            exception.printStackTrace()
        }

    }

    fun showOpenAd(activity: Activity) {
        try {
            if (!AppUtils.loadingState.value) {
                val configManager = AppUtils.languageManager
                if (configManager.getCount(activity) >= configManager.getLimit(activity)) {
                    if (configManager.isInterstitialAdsShown(activity)) {
                        if (w_2.i) {
                            billingManager.c(activity)
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }

    fun scheduleAd(activity: Activity) {
        // The handler uses the main looper, so showOpenAd runs on the UI thread 500 ms later,
        // whichever thread calls this.
        Handler(Looper.getMainLooper()).postDelayed({ showOpenAd(activity) }, 500)
    }
}
