/*
 * Routes three shared values to their owners through getters.
 */
package model

import app.data.AppData
import app.util.AdsConfig
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The shared state the create actions read under this name: the premium flow and the preferences
 * store (AdsConfig, whose getCount is the launch count), and the fields of the event code last
 * split for display (AppData.codeParts).
 */
object AppState {
    /**
     * Each getter reads its source on every access, so this flow is the very one AdsConfig holds.
     */
    val unlockedFlow: MutableStateFlow<Boolean>
        get() = AdsConfig.adFreeState

    val usage: AdsConfig
        get() = AdsConfig

    /**
     * Returns AppData's array itself, so later changes to it show up here.
     */
    val eventFields: Array<String>
        get() = AppData.codeParts
}
