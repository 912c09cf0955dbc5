/*
 * Holds the state of one native ad request. loadNativeAd raises the loading flag, builds an
 * AdLoader for the native unit id read from string resources with video starting muted, and sends
 * a request built by AdsHelper. Loaded ads go to CallbackAdapter(this, 27) and load outcomes go to
 * AdLoadListener, which resets the loading flag. Each state is wrapped in an F_2 flow, and the
 * alias members expose those same objects to other callers.
 */
package ads

import android.content.Context
import app.dispatch.CallbackAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import d5.F_2
import d5.L_2
import d5.h
import com.briletia.qr.barcode.scanner.reader.generator.R

class NativeAdHolder {
    val loadingState = L_2.c(false)
    val loadingFlow = F_2(loadingState)
    val adState = L_2.c<NativeAd?>(null)
    val adFlow = F_2(adState)
    var loaded = false

    // The same states under the names the ad slots (NativeAdLoader) and MainActivity
    // (NativeAdManager) use.
    val nativeAd get() = adState
    /**
     * adSuppressed is the flow over loadingState, so it reports the loading flag under another
     * name.
     */
    val adSuppressed get() = loadingFlow
    val isAdLoaded = L_2.c(false)
    var isLoading: Boolean
        get() = loadingState.value
        set(value) {
            loadingState.value = value
        }

    companion object {
        @JvmField
        var instance: NativeAdHolder? = null
    }

    fun loadNativeAd(context: Context) {
        // The flag is raised before the loader is built, so it covers the whole request until
        // AdLoadListener passes false on load or failure.
        loadingState.h(null, true)

        // ID del bloque de anuncios, leído de un recurso de cadena
        val adLoader = AdLoader.Builder(context, context.resources.getString(R.string.admob_native_id))
            .forNativeAd(CallbackAdapter(this, 27))
            .withNativeAdOptions(
                NativeAdOptions.Builder().setVideoOptions(
                    VideoOptions.Builder().setStartMuted(true).build()
                ).build()
            )
            .withAdListener(AdLoadListener(this, context))
            .build()

        adLoader.loadAd(AdsHelper.buildAdRequest(context))
    }

}
