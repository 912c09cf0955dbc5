/*
 * Lets Java compose the settings screen: e passes the scroll state, composer and changed mask
 * unchanged to app.ui2.SettingsScreen.
 */
package u4

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer

/**
 * s0_2 (R8 name): the settings screen's file, SettingsScreenKt; e is SettingsScreen(scrollState) in compiled form
 * (the app's one composable that takes only a ScrollState, which the restart lambda DispatchLambda2 kind 10
 * recomposes).
 */
object s0_2 {
    @JvmStatic
    fun e(settingsScrollState: ScrollState, composer: Composer, changed: Int) =
        app.ui2.SettingsScreen(settingsScrollState, composer, changed)
}
