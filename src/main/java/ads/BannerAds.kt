/*
 * Composes the shared banner and starts interstitial requests. The banner path creates the manager
 * on first use and starts its load from an effect. It then waits for the AdView state and moves
 * that one view into the current slot. The interstitial path keeps one view model and runs its job
 * from an effect.
 */
package ads

import adbanner.BannerAdManager
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.qrcode.AdDisplayViewModel
import billing.AdFreeStatus
import kotlinx.coroutines.CoroutineScope

/**
 * The shared banner in a list slot, unless ads are off: the banner singleton is created and loaded
 * on first use, and its AdView is moved into whichever slot shows it.
 */
@Composable
fun AdaptiveBannerAd(modifier: Modifier?, context: Context, activity: Activity, fillWidth: Boolean) {
    if (AdFreeStatus.isAdFree(context)) return
    val manager = BannerAdManager.instance ?: BannerAdManager().also { BannerAdManager.instance = it }
    // Keyed on the manager, so the effect runs once per slot entering composition, and
    // loadBannerAd ignores calls after the first.
    LaunchedEffect(manager) { manager.loadBannerAd(activity) }
    val adView = manager.adView.collectAsState().value ?: return
    // factory runs once per slot. An Android View can have only one parent, so adding it while it
    // is still attached elsewhere would throw.
    AndroidView(
        factory = {
            // The one AdView is detached from an earlier slot before it is added here.
            (adView.parent as ViewGroup?)?.removeView(adView)
            adView
        },
        modifier = if (fillWidth) (modifier ?: Modifier).fillMaxWidth() else modifier ?: Modifier
    )
}

/**
 * Asks for the interstitial when the result screen shows it, through the first commit's ActivityOpenJob
 * (AdDisplayViewModel.showAd, which applies the count and limit rules).
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun InterstitialAds(activity: Activity) {
    val viewModel = AdDisplayViewModel.instance ?: AdDisplayViewModel().also { AdDisplayViewModel.instance = it }
    // Keyed on the activity, so the job restarts only when a different activity is passed.
    LaunchedEffect(activity, block = app.ui2.ActivityOpenJob(viewModel, activity, null) as suspend CoroutineScope.() -> Unit)
}
