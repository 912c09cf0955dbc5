/*
 * Supplies the SETTINGS route content. It sets the navigator's current screen, draws
 * SettingsScreen with settingsState, and passes a RouteBackAction of kind 2 to a.a_2.a with false
 * as its first argument.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.n_2
import app.qrcode.AppNavigator
import app.ui2.SettingsScreen
import app.util.Screen
import h0.A0_2
import S2.v_2
import androidx.compose.runtime.I
import androidx.compose.runtime.U
import androidx.compose.runtime.f0
import androidx.compose.runtime.i
import androidx.compose.runtime.p

/**
 * Content of the SETTINGS route: marks the current screen, draws it and
 * registers the back action of the route.
 */
class SettingsRouteContent(
    val navigator: AppNavigator,
    val settingsState: A0_2,
    val context: Context,
    val viewModel: v_2,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? {
        // Only the third argument is read, and it must be a Composer, otherwise the cast throws.
        val composer = arg3 as Composer
        navigator.setCurrentScreen(Screen.SETTINGS)
        SettingsScreen(settingsState, composer, 0)
        val composerImpl = composer as n_2
        composerImpl.U(-834464865)
        val context = this.context
        val contextChanged = composerImpl.i(context)
        val viewModel = this.viewModel
        val changed = contextChanged or composerImpl.i(viewModel)
        var onBack = composerImpl.I()
        // The back action is rebuilt only when the context or viewModel check reports a change, or
        // when nothing has been stored yet (Composer.Empty).
        if (changed || onBack === Composer.Empty) {
            onBack = RouteBackAction(context, viewModel, 2)
            composerImpl.f0(onBack)
        }
        composerImpl.p(false)
        a.a_2.a(false, onBack as () -> Unit, composerImpl, 0, 1)
        return Unit
    }
}
