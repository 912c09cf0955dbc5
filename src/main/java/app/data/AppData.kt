/*
 * Gives BarcodeUtil one place to reach state owned elsewhere: every property only reads or writes
 * AppUtils or AdsConfig, so nothing is stored in AppData itself.
 */
package app.data

import app.util.AdsConfig
import app.util.AppUtils
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The parts of the code last split for display, and the preferences store (AdsConfig) and premium
 * flow under the names BarcodeUtil reads them by.
 */
object AppData {
    // One static under two names: the Wi-Fi dialog, the contact/SMS/e-mail actions (ActionRunnable
    // opcode 6) read these parts as AppUtils.pendingLanguages.
    var codeParts: Array<String>
        get() = AppUtils.pendingLanguages
        set(value) { AppUtils.pendingLanguages = value }

    /**
     * The same flow object as AdsConfig.adFreeState, so a value set through either name is seen
     * through both.
     */
    val isPremium: MutableStateFlow<Boolean>
        get() = AdsConfig.adFreeState

    val prefs: AdsConfig
        get() = AdsConfig
}
