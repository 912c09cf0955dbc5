package app.util

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ads.AdaptiveBannerAd

/** The compiled-form helpers the result screens call under this name (DetailScreenContent). */
object ComposeUtils {
    /**
     * The result screen's banner in compiled form: the shared adaptive banner (ads.AdaptiveBannerAd, as
     * ScreenContent's z5.b_2.c and the result sheet show it), across the box it is placed in.
     */
    @JvmStatic
    fun bannerContent(modifier: Modifier?, context: Context, activity: Activity, composer: Composer, changed: Int) =
        B0.runComposable(composer) { AdaptiveBannerAd(modifier, context, activity, true) }
}
