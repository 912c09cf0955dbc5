/*
 * Forwards all six arguments unchanged to AlertDialogHost.host, so a call to c_2.a is a call to
 * that host.
 */
package w4

import androidx.compose.runtime.Composer

// R8 name of the app's theme file: a is the theme composable in compiled form (app.ui.theme.AppTheme).
object c_2 {
    @JvmStatic
    fun a(firstFlag: Boolean, secondFlag: Boolean, content: Any, composer: Composer, changed: Int, default: Int) =
        theme.AlertDialogHost.host(firstFlag, secondFlag, content, composer, changed, default)
}
