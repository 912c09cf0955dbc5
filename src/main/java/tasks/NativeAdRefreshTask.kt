/*
 * Requests a native ad through the given loader when run finds no ad shown and none loading.
 */
package tasks

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.State
import ads.NativeAdLoader
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The ad slot's delayed refresh (RewardAdGate posts it 1.5 s after each composition): when no
 * native ad is shown and none is loading, the shared loader requests one.
 */
class NativeAdRefreshTask(
    private val nativeAd: State<NativeAd?>,
    private val loading: State<Boolean>,
    private val context: Context,
    private val loader: NativeAdLoader,
    private val activity: Activity,
    private val kind: Int,
) : Runnable {
    override fun run() {
        // Both states are read when run executes, not when it was posted, so an ad or load that
        // began during the delay prevents the request.
        if (nativeAd.value == null && !loading.value) {
            loader.loadNativeAd(context)
        }
    }
}
