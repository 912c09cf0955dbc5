/*
 * Both properties return the same AdsConfig object. setPremium writes adFreeState, so anything
 * observing that state sees the ad-free change.
 */
package prefs

import app.util.AdsConfig

/**
 * The preferences store (AdsConfig) under the names the billing and reward callbacks use, and the
 * premium flag they set after a completed or restored purchase.
 */
object AppPrefs {
    val instance: AdsConfig
        get() = AdsConfig

    val store: AdsConfig
        get() = AdsConfig

    fun setPremium(isPremium: Boolean) {
        AdsConfig.adFreeState.value = isPremium
    }
}
