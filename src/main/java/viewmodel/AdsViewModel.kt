/*
 * Starts native and interstitial ad loads into shared holders and tracks whether the result sheet
 * may show an interstitial. Each load checks a holder first, so repeated calls make at most one
 * request until the holder is cleared elsewhere. The sheet's lifecycle events drive both the
 * interstitial request and the showAd flag through onLifecycleEvent. The remove-ads members keep
 * no state here; they read and write AdsConfig.
 */
package viewmodel

import android.app.Activity
import ads.AdsHelper
import ads.InterstitialLoadCallback
import ads.NativeAdHolder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import app.util.AdsConfig
import com.android.billingclient.api.w_2
import com.briletia.qr.barcode.scanner.reader.generator.R
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The main screen's ad loading: the native ad of the exit dialog and the interstitial shown on
 * returning from the full-screen dialogs. Both go into the shared holders MainActivity releases
 * when it finishes (NativeAdHolder.instance, the interstitial holder w_2.f with its ad d and its
 * loading flag c).
 */
class AdsViewModel : ViewModel() {

    companion object {
        // The accessors keep the first instance here and hand it out from then on.
        @JvmField
        var instance: AdsViewModel? = null
    }

    // The native ad is requested once; later calls find the holder and leave it.
    fun loadNativeAd(activity: Activity) {
        // The holder is published before loading begins, so a second call made while it loads
        // finds it and returns.
        if (NativeAdHolder.instance == null) {
            val holder = NativeAdHolder()
            NativeAdHolder.instance = holder
            holder.loadNativeAd(activity)
        }
    }

    // A request is made only when no interstitial is loaded and none is loading.
    fun loadInterstitial(activity: Activity) {
        // w_2.f is created on the first call and reused afterwards.
        if (w_2.f == null) {
            w_2.f = w_2()
        }
        val holder = w_2.f!!
        if (holder.d == null && !holder.c) {
            // c is set before InterstitialAd.load is called, so a second call right after finds it
            // true and requests nothing.
            holder.c = true
            InterstitialAd.load(
                activity,
                activity.getString(R.string.admob_interstitial_id),
                AdsHelper.buildAdRequest(activity),
                InterstitialLoadCallback(holder, activity)
            )
        }
    }

    // The result sheet's interstitial (resultSheet): the sheet composes it while this flag is set. The
    // sheet hands on its lifecycle's events: on start an interstitial is requested (loadInterstitial),
    // on resume the flag is set and on pause cleared, so the ad is asked for while the sheet is shown.
    private val showAdState = MutableStateFlow(false)
    val showAd: StateFlow<Boolean> = showAdState.asStateFlow()

    /**
     * The sequence start, resume, pause, stop gives a request, then flag true, then flag false,
     * and stop changes nothing; other events are ignored.
     */
    fun onLifecycleEvent(event: Lifecycle.Event, activity: Activity) {
        when (event) {
            Lifecycle.Event.ON_START -> loadInterstitial(activity)
            Lifecycle.Event.ON_RESUME -> showAdState.value = true
            Lifecycle.Event.ON_PAUSE -> showAdState.value = false
            else -> {}
        }
    }

    // The scan screen's remove-ads button (ChangeHandler 3) asks for the purchase as Settings does:
    // the same request, under the names it calls.
    var removeAdsPending: Boolean
        get() = AdsConfig.isFromSettings
        set(value) {
            // Writes go straight to AdsConfig.isFromSettings, so the value is shared with every
            // other reader of that field.
            AdsConfig.isFromSettings = value
        }

    fun setPurchaseVisible(visible: Boolean) = AdsConfig.setShowPurchaseDialog(visible)

    fun setOfflineVisible(visible: Boolean) = AdsConfig.setLoading(visible)
}
