package app.data

import app.util.AdsConfig
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The parts of the code last split for display, and the preferences store (AdsConfig) and premium
 * flow under the names BarcodeUtil reads them by.
 */
object AppData {
    var codeParts = arrayOf<String>()

    val isPremium: MutableStateFlow<Boolean>
        get() = AdsConfig.adFreeState

    val prefs: AdsConfig
        get() = AdsConfig
}
