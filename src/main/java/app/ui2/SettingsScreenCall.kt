package app.ui2

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import B0.runComposable

// The settings screen as SettingsRouteContent calls it in compiled form: (scrollState, composer, changed).
fun SettingsScreen(settingsScrollState: ScrollState, composer: Composer, changed: Int) =
    runComposable(composer) { SettingsScreen(settingsScrollState) }
