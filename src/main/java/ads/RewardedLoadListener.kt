/*
 * Receives the result of a rewarded ad load for RewardedAdManager. Both callbacks store the
 * outcome on the manager, clear its loading flag, then inform the manager's DismissController if
 * one is set. A failure is logged to Crashlytics and Analytics, uses up one load attempt and may
 * start another load. A success records the response details and shows the ad at once if a show
 * was requested while it was loading.
 */
package ads

import android.app.Activity
import android.os.Bundle
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Load callback for [loader]'s rewarded ad. Records the result, reports
 * failures, retries while attempts remain, and updates the waiting
 * [app.ui.DismissController] if one is registered.
 */
class RewardedLoadListener(val loader: RewardedAdManager, val activity: Activity) : RewardedAdLoadCallback() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        loader.rewardedAd = null
        loader.isLoading = false
        FirebaseCrashlytics.getInstance().log("admob_video_failtoload")
        val bundle = Bundle()
        bundle.putString("domain", loadAdError.domain)
        bundle.putInt("code", loadAdError.code)
        bundle.putString("message", loadAdError.message)
        FirebaseAnalytics.getInstance(this.activity).logEvent("adfailinfo_rewarded_Ad", bundle)
        // Each failure uses one attempt, whatever its code. With 3 attempts left, the first
        // failure leaves 2 and retries; the third leaves 0 and stops.
        loader.loadAttempts -= 1
        if (loader.loadAttempts > 0) {
            // No retry is made for error code 2, but the attempt is still counted.
            if (loadAdError.code != 2) {
                loader.loadAd(activity)
            }
        }
        // The controller's pending request is cancelled even when a retry has just been started.
        val dismissController = this.loader.state
        if (dismissController != null) {
            dismissController.cancelPendingRequest()
        }
    }

    override fun onAdLoaded(rewardedAd: RewardedAd) {
        super.onAdLoaded(rewardedAd)
        this.loader.rewardedAd = rewardedAd
        this.loader.isLoading = false
        val responseId = rewardedAd.responseInfo.responseId
        // Crash keys are set only for a non-empty value, so an empty response leaves any earlier
        // key in place.
        if (responseId != null && responseId.length != 0) {
            FirebaseCrashlytics.getInstance().setCustomKey("rewarded_ad_response_id", responseId)
        }
        val mediationAdapterClassName = rewardedAd.responseInfo.mediationAdapterClassName
        if (mediationAdapterClassName != null && mediationAdapterClassName.length != 0) {
            FirebaseCrashlytics.getInstance().setCustomKey("rewarded_ad_adapter", mediationAdapterClassName)
        }
        val dismissController = this.loader.state
        if (dismissController != null) {
            dismissController.isLoading.value = false
            // A show request made while loading is served now.
            if (dismissController.isVisible.value) {
                dismissController.adManager.show(dismissController.activity)
            }
            dismissController.isVisible.value = false
        }
    }
}
