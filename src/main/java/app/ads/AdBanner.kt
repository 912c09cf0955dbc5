/*
 * Shows the adaptive banner, forwarding modifier, context, activity and the composer flags
 * unchanged, and always passing false as the fourth argument.
 */
package app.ads

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import ads.AdViews

/**
 * The banner slot's banner as the compiled-form code calls it, (modifier, context, activity, composer, changed):
 * the shared adaptive banner (ads.AdaptiveBannerAd) with the modifier given.
 */
object AdBanner {
    @JvmStatic
    fun render(modifier: Modifier?, context: Context, activity: Activity, composer: Composer, changed: Int) =
        AdViews.showAdaptiveBannerAd(modifier, context, activity, false, composer, changed)
}
