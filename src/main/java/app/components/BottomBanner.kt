package app.components

import ads.AdaptiveBannerAd
import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The banner under a screen's content (ContentSection's bottom box): the shared adaptive banner
 * (ads.AdaptiveBannerAd) across the box, with the modifier given.
 */
@Composable
fun BottomBanner(modifier: Modifier?, context: Context, activity: Activity) =
    AdaptiveBannerAd(modifier, context, activity, true)
