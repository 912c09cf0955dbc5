/*
 * Flips a remembered Boolean and then stores the new value through AdsConfig.
 */
package app.ui.parts

import android.content.Context
import androidx.compose.runtime.MutableState
import app.util.AdsConfig

/**
 * The ad personalisation screen's first row (AdSettingsContent): it flips the shown choice and stores it as the
 * terms answer (TERM_YES_NO), which the ad requests read (no "npa" extra while it is true).
 */
class ToggleOptionAction(val optionState: MutableState<Boolean>, val context: Context) : () -> Unit {
    override fun invoke() {
        optionState.value = !optionState.value
        // The value is read after the flip, so the stored answer always matches what the row now
        // shows.
        AdsConfig.setTermAccepted(context, optionState.value)
    }
}
