/*
 * Adapts a one-argument callback to onSwitchToggled: invoke casts its argument to FeatureToggle
 * and forwards it with the context, the settings view model and the five captured MutableState
 * flags, then returns Unit.
 */
package app.ui2

import android.content.Context
import P4.OneArgFunction
import androidx.compose.runtime.MutableState
import app.viewmodels.SettingsViewModel
import app.util.FeatureToggle

/** Action handler: invoke passes the toggled feature and the captured state to onSwitchToggled. */
class ActionHandler(
    @JvmField val context: Context,
    @JvmField val settings: SettingsViewModel,
    @JvmField val showDialog: MutableState<Boolean>,
    @JvmField val isLoading: MutableState<Boolean>,
    @JvmField val errorMessage: MutableState<Boolean>,
    @JvmField val visible: MutableState<Boolean>,
    @JvmField val selectedIndex: MutableState<Boolean>,
    @JvmField val kind: Int,
) : OneArgFunction {
    override fun invoke(p1: Any?): Any {
        // Both kind values make the identical call, so kind does not change the result; an
        // argument that is not a FeatureToggle throws ClassCastException before onSwitchToggled
        // runs.
        when (kind) {
            0 -> onSwitchToggled(
                context, settings, showDialog, isLoading, errorMessage, visible, selectedIndex, p1 as FeatureToggle,
            )
            else -> onSwitchToggled(
                context, settings, showDialog, isLoading, errorMessage, visible, selectedIndex, p1 as FeatureToggle,
            )
        }
        return Unit
    }
}
