/*
 * Forwards all six arguments unchanged to theme.AlertDialogHost.host, and @JvmStatic gives Java
 * callers a static entry point.
 */
package app.ui.compose

import androidx.compose.runtime.Composer

// The app theme (w4.c_2.a) in compiled form, as the permission screen calls it.
object AlertDialogHost {
    @JvmStatic
    fun Host(firstFlag: Boolean, secondFlag: Boolean, content: Any, composer: Composer, changed: Int, default: Int) =
        theme.AlertDialogHost.host(firstFlag, secondFlag, content, composer, changed, default)
}
