/*
 * Either source alone is enough: the stored check runs first, then the in-memory flag's current
 * value.
 */
package billing

import android.content.Context
import app.util.AdsConfig

/** Whether ads are off: the remove-ads purchase is stored or was made in this run. */
object AdFreeStatus {
    @JvmStatic
    fun isAdFree(context: Context): Boolean = AdsConfig.isRemoveAdsAll(context) || AdsConfig.adFreeState.value
}
