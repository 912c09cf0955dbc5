/*
 * Forwards all six arguments unchanged to theme.AlertDialogHost.host, so Java callers get a static
 * entry under this package.
 */
package app.ui.dialogs

import androidx.compose.runtime.Composer

// The app theme (w4.c_2.a) in compiled form, as the launch and GDPR screens call it.
object AlertDialogHost {
    @JvmStatic
    fun show(firstFlag: Boolean, secondFlag: Boolean, content: Any, composer: Composer, changed: Int, default: Int) =
        theme.AlertDialogHost.host(firstFlag, secondFlag, content, composer, changed, default)
}
