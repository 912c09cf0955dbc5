/*
 * Reports AdMob banner and small native ad load results to Crashlytics and Firebase Analytics,
 * then passes false to the target's loading state through h. The private kind field picks the
 * branch in both callbacks: the BannerAdManager constructor sets 0 and the NativeAdHolder
 * constructor sets 1, and any non-zero kind takes the native path. On success the listener reads
 * the loaded ad back from the target's own state and copies its response id and mediation adapter
 * into Crashlytics keys. On failure it logs the error's domain, code and message as an Analytics
 * event.
 */
package ads

import android.content.Context
import android.os.Bundle
import adbanner.BannerAdManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import d5.W_2
import d5.h

/**
 * kind and target are always set together by one of the two public constructors, so each branch's
 * cast of target matches the object it was given; building one with a mismatched pair would make
 * those casts throw ClassCastException.
 */
class AdLoadListener private constructor(
    val kind: Int,
    val context: Context,
    val target: Any,
) : AdListener() {

    constructor(context: Context, banner: BannerAdManager) : this(0, context, banner)

    constructor(holder: NativeAdHolder, context: Context) : this(1, context, holder)

    override fun onAdLoaded() {
        when (kind) {
            0 -> { // BannerAdManager
                val usuario = target as BannerAdManager
                val crashlytics = FirebaseCrashlytics.getInstance()

                crashlytics.log("admob_banner_loaded")

                // The listener holds no reference to the ad itself, so it reads the AdView from
                // the manager's adViewState; if that holds null, both Crashlytics keys are skipped
                // but the loading state is still reset below.
                val adView = (usuario.adViewState as W_2).value as AdView?

                // ✅ Info detallada para Crashlytics
                adView?.responseInfo?.let { info ->
                    info.responseId?.let {
                        // Null or empty ids are skipped, so a non-empty value stored earlier under
                        // this key is not overwritten with an empty one.
                        if (it.isNotEmpty()) {
                            crashlytics.setCustomKey("bannerAd_responseId", it)
                        }
                    }

                    info.mediationAdapterClassName?.let {
                        if (it.isNotEmpty()) {
                            crashlytics.setCustomKey("bannerAd_mediationAdapter", it)
                        }
                    }
                }

                (usuario.loadingState as W_2).h(null, false)
            }
            else -> { // NativeAdHolder
                super.onAdLoaded()
                val crashlytics = FirebaseCrashlytics.getInstance()

                crashlytics.log("admob_native_small_loaded")

                val holder = target as NativeAdHolder
                val nativeAd = holder.adState.value as NativeAd?

                // ✅ Info detallada para Crashlytics
                nativeAd?.responseInfo?.let { info ->
                    info.responseId?.let {
                        if (it.isNotEmpty()) {
                            crashlytics.setCustomKey("nativeSmallAd_responseId", it)
                        }
                    }

                    info.mediationAdapterClassName?.let {
                        if (it.isNotEmpty()) {
                            crashlytics.setCustomKey("nativeSmallAd_mediationAdapter", it)
                        }
                    }
                }

                // False here pairs with the true that NativeAdHolder.loadNativeAd passes to the
                // same state when a request starts, so the loading period ends on a loaded ad.
                holder.loadingState.h(null, false)
            }
        }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)

        when (kind) {
            0 -> { // BannerAdManager
                val usuario = target as BannerAdManager
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.log("admob_banner_failed")

                // Both ad kinds use the same three keys, domain and message as strings and code as
                // an int, so their failure events share one shape in Analytics.
                val bundle = Bundle().apply {
                    putString("domain", error.domain)
                    putInt("code", error.code)
                    putString("message", error.message)
                }
                // Analytics is reached through the context captured at construction, not through
                // the target.
                FirebaseAnalytics.getInstance(context).logEvent("bannerAd_failedInfo", bundle)

                (usuario.loadingState as W_2).h(null, false)
            }
            else -> { // NativeAdHolder
                val holder = target as NativeAdHolder
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.log("admob_native_small_failed")

                val bundle = Bundle().apply {
                    putString("domain", error.domain)
                    putInt("code", error.code)
                    putString("message", error.message)
                }
                FirebaseAnalytics.getInstance(context).logEvent("nativeSmallAd_failedInfo", bundle)

                // This reset also runs on failure, so the holder's loading period ends whether the
                // request succeeded or not.
                holder.loadingState.h(null, false)
            }
        }
    }
}
