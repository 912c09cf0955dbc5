/*
 * When invoked, and only if the click check passes and the request is still current, this either
 * shows a loaded rewarded ad, or starts a load and schedules a retry, or clears the loading flag.
 * When offline it reports failure through onFailure. It writes isLoading and adRequested, and it
 * keeps the pending retry's Handler in handlerRef so that a later run can replace it.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import ads.RewardedAdManager
import app.qrcode.Controller
import app.util.AppUtils
import androidx.compose.runtime.h
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlin.jvm.internal.Ref

class RewardedAdRetry(
    @JvmField val requestId: Int,
    @JvmField val counter: androidx.compose.runtime.H0_2,
    @JvmField val context: Context,
    @JvmField val isLoading: MutableState<Boolean>,
    @JvmField val adManager: RewardedAdManager,
    @JvmField val activity: Activity?,
    @JvmField val adRequested: MutableState<Boolean>,
    @JvmField val handlerRef: Ref.ObjectRef<Any?>,
    @JvmField val retryRunnable: Runnable,
    @JvmField val onFailure: Controller
) : () -> Any? {

    override fun invoke(): Any? {
        // counter.h() is read only when AppUtils.isClickAllowed(700L) passes, because && stops at
        // the first false.
        if (AppUtils.isClickAllowed(700L) && counter.h() == requestId) {
            val context = this.context
            val online = AppUtils.isOnline(context)
            val loading = isLoading
            if (online) {
                loading.value = true
                val manager = adManager
                val rewardedAd: RewardedAd? = manager.rewardedAd
                val activity = this.activity
                if (rewardedAd != null) {
                    manager.show(activity)
                } else if (AppUtils.adCounter.getCount(context) < 3) {
                    // manager.load is skipped while a load is already running, but adRequested and
                    // the retry timer are still set.
                    if (!manager.loading) {
                        manager.load(activity)
                    }
                    adRequested.value = true

                    // Replace any pending retry with a new one after 15 seconds.
                    val ref = handlerRef
                    val previous = ref.element
                    val runnable = retryRunnable
                    if (previous != null) {
                        (previous as Handler).removeCallbacks(runnable)
                        ref.element = null
                    }
                    // The new handler uses the main looper, so retryRunnable runs on the main
                    // thread after 15000 ms.
                    val handler = Handler(Looper.getMainLooper())
                    ref.element = handler
                    handler.postDelayed(runnable, 15000L)
                } else {
                    loading.value = false
                }
            } else {
                // Offline, isLoading is cleared and onFailure.update(true) is called, and no ad is
                // shown or loaded.
                loading.value = false
                onFailure.update(true)
            }
        }
        return Unit
    }
}
