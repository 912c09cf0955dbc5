/*
 * Holds mutable flags that last as long as the process and return to their initial values when it
 * restarts. preferences and setupActivity only forward to AdsConfig and AppUtils.
 */
package common

import androidx.appcompat.app.AppCompatActivity
import app.util.AdsConfig
import app.util.AppUtils

/**
 * Process-wide flags and the preferences store (AdsConfig) under the name the activities use.
 */
object Constants {
    val preferences: AdsConfig
        get() = AdsConfig

    /**
     * Cleared once MainActivity has run its first start.
     */
    @JvmField
    var startupFlag = true

    @JvmField
    var isLikeUsButtonVisible = false

    @JvmField
    var isPermissionFromGdpr = false

    @JvmField
    var storedSetting = false

    fun applyStoredSetting(value: Boolean) {
        storedSetting = value
    }

    fun setupActivity(activity: AppCompatActivity) = AppUtils.setupActivity(activity)
}
