/*
 * Reads the launch count and the banner threshold, both delegated to AdsConfig with the caller's
 * context; no comparison is made here.
 */
package app.usage

import android.content.Context
import app.util.AdsConfig

/**
 * The launch count and the banner's launch threshold as ContentSection reads them from the preferences
 * store (AdsConfig): the banner shows once the app has been launched that many times.
 */
object UsageTracker {
    fun getCount(context: Context): Int = AdsConfig.getLaunchCount(context)

    fun getLimit(context: Context): Int = AdsConfig.getCanShowBannerFromLaunch(context)
}
