/*
 * Holds the one banner AdView and its load flags in observable states. BannerAds reads adView to
 * place the view, and the listener clears the loading flag when the load ends.
 */
package adbanner

import ads.AdLoadListener
import ads.AdsHelper
import android.content.Context
import com.google.android.gms.ads.AdView
import d5.L_2
import d5.h

/**
 * The banner ad singleton (also called BannerAdHolder): one AdView shared by every banner slot,
 * loaded once and kept until MainActivity finishes. [AdLoadListener] clears [loadingState] when the
 * load ends either way.
 */
class BannerAdManager {
    val adView = L_2.c<AdView?>(null)
    val isAdLoaded = L_2.c(false)
    val loadingState = L_2.c(false)

    // The same states under the names AdLoadListener reads.
    val adViewState get() = adView
    /**
     * Backed by loadingState, so the guard in loadBannerAd and the listener share one flag.
     */
    var isLoading: Boolean
        get() = loadingState.value
        set(value) {
            loadingState.value = value
        }

    companion object {
        @JvmField
        var instance: BannerAdManager? = null

        // The public test banner unit: the resources hold no banner unit id.
        const val AD_UNIT_ID = "ca-app-pub-3940256099942544/9214589741"
    }

    fun loadBannerAd(context: Context) {
        // Returns while a load runs or a view is already held, so repeated calls start no second
        // request.
        if (isLoading || adView.value != null) return
        loadingState.h(null, true)
        val view = AdView(context)
        view.setAdUnitId(AD_UNIT_ID)
        view.setAdListener(AdLoadListener(context, this))
        // The view is published before loadAd, so a slot can attach it while it loads.
        adView.value = view
        view.loadAd(AdsHelper.buildAdRequest(context))
    }
}
