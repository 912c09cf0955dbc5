/*
 * Forwards the premium flow and the launch count to AdsConfig and stores nothing itself, so both
 * match what AdsConfig's other callers see.
 */
package app.data

import android.content.Context
import app.util.AdsConfig
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The preferences store (AdsConfig) and the premium flow under the names the personalize dialog
 * reads them by.
 */
object AppPreferences {
    val premiumState: MutableStateFlow<Boolean>
        get() = AdsConfig.adFreeState

    fun getLaunchCount(context: Context): Int = AdsConfig.getLaunchCount(context)
}
