/*
 * Supplies the composable content of two navigation routes, choosing the route by kind. Each call
 * sets the navigator's current screen before drawing that screen. It then hands a RouteBackAction,
 * built from context and viewModel, to a.a_2.a with false as its first argument.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.n_2
import app.qrcode.AppNavigator
import app.ui.CreateScreen
import app.ui.HistoryScreen
import app.util.Screen
import S2.v_2
import androidx.compose.runtime.I
import androidx.compose.runtime.U
import androidx.compose.runtime.f0
import androidx.compose.runtime.i
import androidx.compose.runtime.p

/**
 * Content of the CREATE route (kind 0) and the HISTORY route (any other kind).
 * Marks the current screen, draws it and registers the back action of the route.
 */
class ScreenRouteContent(
    val navigator: AppNavigator,
    val context: Context,
    val viewModel: v_2,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? {
        when (kind) {
            0 -> {
                // Only the third argument is used. It must be a Composer, otherwise the cast
                // throws ClassCastException.
                val composer = arg3 as Composer
                // setCurrentScreen is called before CreateScreen on every invocation, so the
                // navigator is told about CREATE whenever this content runs.
                navigator.setCurrentScreen(Screen.CREATE)
                CreateScreen(0, composer)
                val composerImpl = composer as n_2
                composerImpl.U(-834501099)
                val context = this.context
                val contextChanged = composerImpl.i(context)
                val viewModel = this.viewModel
                val changed = contextChanged or composerImpl.i(viewModel)
                var onBack = composerImpl.I()
                // A new RouteBackAction is built only when the context or viewModel check reports
                // a change or the value read back is Composer.Empty. Its kind is 0 here, 1 in the
                // HISTORY branch and 2 in SettingsRouteContent.
                if (changed || onBack === Composer.Empty) {
                    onBack = RouteBackAction(context, viewModel, 0)
                    composerImpl.f0(onBack)
                }
                composerImpl.p(false)
                a.a_2.a(false, onBack as () -> Unit, composerImpl, 0, 1)
                return Unit
            }
            else -> {
                // Every kind other than 0 lands here, so kind 5 behaves exactly like kind 1 and
                // shows HISTORY.
                val composer = arg3 as Composer
                navigator.setCurrentScreen(Screen.HISTORY)
                HistoryScreen(0, composer)
                val composerImpl = composer as n_2
                composerImpl.U(-834484961)
                val context = this.context
                val contextChanged = composerImpl.i(context)
                val viewModel = this.viewModel
                val changed = contextChanged or composerImpl.i(viewModel)
                var onBack = composerImpl.I()
                if (changed || onBack === Composer.Empty) {
                    onBack = RouteBackAction(context, viewModel, 1)
                    composerImpl.f0(onBack)
                }
                composerImpl.p(false)
                a.a_2.a(false, onBack as () -> Unit, composerImpl, 0, 1)
                return Unit
            }
        }
    }
}
