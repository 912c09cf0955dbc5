/*
 * show and showDialog are the same call. Each passes both flags, content, composer, changed and
 * default unchanged to theme.AlertDialogHost.host, so moving a caller between them changes
 * nothing.
 */
package dialogs

import androidx.compose.runtime.Composer

// The app theme (w4.c_2.a) in compiled form under the names this package's callers use: show from
// the dialog body, showDialog from its restart lambda.
object AlertDialogHost {
    @JvmStatic
    fun show(firstFlag: Boolean, secondFlag: Boolean, content: Any, composer: Composer, changed: Int, default: Int) =
        theme.AlertDialogHost.host(firstFlag, secondFlag, content, composer, changed, default)

    @JvmStatic
    fun showDialog(firstFlag: Boolean, secondFlag: Boolean, content: Any, composer: Composer, changed: Int, default: Int) =
        theme.AlertDialogHost.host(firstFlag, secondFlag, content, composer, changed, default)
}
