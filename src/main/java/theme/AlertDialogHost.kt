/*
 * Runs the app's AppTheme around content for callers that hold an explicit composer; bit 1 of
 * default can override secondFlag.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.theme.AppTheme
import B0.runComposable

/**
 * The app theme (w4.c_2.a) as the compiled-form code calls it under this name:
 * (firstFlag, secondFlag, content, composer, changed, default); it hands on to [AppTheme].
 */
object AlertDialogHost {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun host(firstFlag: Boolean, secondFlag: Boolean, content: Any, composer: Composer, changed: Int, default: Int) =
        runComposable(composer) {
            // A default of 2 or 3 passes false whatever secondFlag holds, while 0 or 1 passes
            // secondFlag as given.
            AppTheme(firstFlag, if ((default shr 1) and 1 != 0) false else secondFlag, content as @Composable () -> Unit)
        }
}
