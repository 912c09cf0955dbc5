/*
 * Loads and shows one AdMob rewarded ad at a time: loadAd waits on ConsentManager before
 * requesting, showAd attaches a RewardedCallback and a CallbackAdapter reward handler, and those
 * handlers clear rewardedAd, reset the loading and rewarded flags and call loadAd again. The same
 * flags are also reachable through the delegated properties rewardEarned and isLoading.
 */
package ads

import android.app.Activity
import app.ui.DismissController
import app.util.AppUtils
import com.google.android.gms.ads.rewarded.RewardedAd
import com.briletia.qr.barcode.scanner.reader.generator.R
import app.ads.ConsentManager

class RewardedAdManager {

    var state: DismissController? = null
    var rewardedAd: RewardedAd? = null
    var rewarded = false
    var loading = false
    var loadAttempts = 0

    companion object {
        var instance: RewardedAdManager? = null
    }

    fun loadAd(activity: Activity) {
        // Without a network connection nothing is requested and the flags keep their current
        // values.
        if (!AppUtils.isNetworkAvailable(activity)) return

        loading = true
        val consentHelper = ConsentManager.getInstance(activity)

        // A request is made once the consent information has been refreshed and allows ads; the
        // check after this call also requests straight away when consent already allows it.
        consentHelper.requestUpdate(activity) {
            if (consentHelper.information.canRequestAds()) {
                loading = true

                RewardedAd.load(
                    activity,
                    activity.resources.getString(R.string.AdmobVideoID),
                    AdsHelper.buildAdRequest(activity),
                    RewardedLoadListener(this, activity)
                )
            }
        }

        if (consentHelper.information.canRequestAds()) {
            loading = true

            RewardedAd.load(
                activity,
                activity.resources.getString(R.string.AdmobVideoID),
                AdsHelper.buildAdRequest(activity),
                RewardedLoadListener(this, activity)
            )
        }
    }

    fun showAd(activity: Activity) {
        rewardedAd?.let { ad ->
            loading = false
            // rewarded is cleared before showing so that only a reward earned during this display
            // counts when the ad is dismissed.
            rewarded = false
            ad.fullScreenContentCallback = RewardedCallback(this, activity)
            // The reward handler (CallbackAdapter.onUserEarnedReward) runs when the user earns the
            // reward: it sets the flag the dismissal handler reads afterwards and counts the video.
            rewardedAd!!.show(activity, app.dispatch.CallbackAdapter(this, 0))
        }
    }

    // What the reward handler (CallbackAdapter.onUserEarnedReward) sets and reads.
    var isShowing = false
    /**
     * Property delegation makes rewardEarned and isLoading read and write rewarded and loading
     * themselves, so both names always agree.
     */
    var rewardEarned: Boolean by this::rewarded
    var viewModel: RewardedUnlockViewModel? = null
    @set:JvmName("setIsLoading")
    var isLoading: Boolean by this::loading

    /**
     * Both wrappers throw NullPointerException when given a null activity.
     */
    fun load(activity: Activity?) = loadAd(activity!!)
    fun show(activity: Activity?) = showAd(activity!!)
}
