/*
 * Handles the three full-screen events of a rewarded ad shown by RewardedAdManager, keeping the
 * manager's rewardedAd, loading and rewarded fields and the DismissController in manager.state in
 * step. Dismissal hides the overlay, may open the congratulation screen and starts the next load;
 * a failure to show also cancels a pending timeout and updates the repository.
 */
package ads

import android.app.Activity
import android.content.Intent
import app.util.AppUtils
import app.launcher.launch
import app.ui.update
import app.util.ScanSource
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity

class RewardedCallback(
    private val manager: RewardedAdManager,
    private val activity: Activity
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        FirebaseCrashlytics.getInstance().log("admob_video_close")
        manager.rewardedAd = null
        manager.loading = false
        manager.state?.apply {
            // The reward flag is read here, before it is reset below, so the congratulation screen
            // depends on this display's reward; it opens only once rewardCount reaches 3, so a
            // count of 2 just closes the overlay.
            val wasRewarded = manager.rewarded
            isRunning.value = false
            isVisible.value = false
            if (wasRewarded && AppUtils.languageManager.rewardCount(context) >= 3) {
                onDismiss()
                FullScreenDialogsActivity.screenType = ScanSource.CONGRATULATION_SCREEN
                val intent = Intent(context, FullScreenDialogsActivity::class.java)
                launcher.launch(intent)
            }
        }
        manager.rewarded = false
        // Loading again right after dismissal keeps an ad ready for the next showAd.
        manager.loadAd(activity)
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        FirebaseCrashlytics.getInstance().log("admob_video_failtoshow")
        manager.rewardedAd = null
        manager.loading = false
        manager.rewarded = false
        super.onAdFailedToShowFullScreenContent(error)
        manager.state?.apply {
            isRunning.value = false
            try {
                // The pending timeout runnable is removed so it cannot fire after the failure is
                // handled, and the handler reference is cleared.
                handlerRef.element?.let {
                    it.removeCallbacks(timeoutRunnable)
                    handlerRef.element = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            controller.repository.update(null, true)
            isVisible.value = false
        }
    }

    override fun onAdShowedFullScreenContent() {
        FirebaseCrashlytics.getInstance().log("admob_video_opened")
        manager.loading = false
        // rewarded is reset when the ad opens; the reward handler sets it later if the user earns
        // the reward.
        manager.rewarded = false
        manager.state?.apply {
            isRunning.value = false
            AppUtils.loadingState
        }
        super.onAdShowedFullScreenContent()
    }
}
