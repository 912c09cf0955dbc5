/*
 * Takes the result of an interstitial load for a w_2 object. On success it stores the ad in
 * usuario.d, sets usuario.c to false and records the response id and mediation adapter as
 * Crashlytics keys when they are non-empty. On failure it only sets usuario.c to false and logs
 * the error's domain, code and message to Firebase Analytics.
 */
package ads

import android.app.Activity
import android.os.Bundle
import com.android.billingclient.api.w_2
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

class InterstitialLoadCallback(
    val usuario: w_2,
    val activity: Activity
) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        super.onAdLoaded(interstitialAd)
        usuario.d = interstitialAd
        // c is set to false on both the success and the failure path, so either outcome leaves it
        // cleared.
        usuario.c = false

        // ✅ Crashlytics — info detallado del anuncio cargado
        interstitialAd.responseInfo.responseId?.let {
            if (it.isNotEmpty()) {
                FirebaseCrashlytics.getInstance().setCustomKey("interstitialAd_responseId", it)
            }
        }

        interstitialAd.responseInfo.mediationAdapterClassName?.let {
            if (it.isNotEmpty()) {
                FirebaseCrashlytics.getInstance().setCustomKey("interstitialAd_mediationAdapter", it)
            }
        }
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        super.onAdFailedToLoad(loadAdError)
        // d is left untouched on failure, so any ad stored by an earlier successful load stays in
        // place.
        usuario.c = false

        val bundle = Bundle().apply {
            putString("domain", loadAdError.domain)
            putInt("code", loadAdError.code)
            putString("message", loadAdError.message)
        }
        FirebaseAnalytics.getInstance(activity).logEvent("InterstitialAd_FailedInfo", bundle)
    }
}
