/*
 * A static composable entry that shows LoadingDialog; when that dialog's callback fires, it calls
 * invoke on the given handler.
 */
package overlay

import androidx.compose.runtime.Composable
import app.ui.dialogs.LoadingDialog

/**
 * OverlayViews.OverlayView is ComposeSwitchLambda3's kind 2, one of the one-callback dialogs whose restart lambdas
 * R8 merged there: taken as the loading overlay (app/ui/dialogs/MainDialogs.kt LoadingDialog), by its name.
 */
object OverlayViews {
    @JvmStatic
    @Composable
    fun OverlayView(onDismiss: P4.a_2) = LoadingDialog { onDismiss.invoke() }
}
