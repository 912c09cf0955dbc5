/*
 * A static composable entry that shows RateDialog; when that dialog's callback fires, it calls
 * invoke on the given handler.
 */
package prompt

import androidx.compose.runtime.Composable
import app.ui.dialogs.RateDialog

/**
 * PromptViews.PromptView is ComposeSwitchLambda3's kind 0, one of the one-callback dialogs whose restart lambdas
 * R8 merged there: taken as the rating prompt (app/ui/dialogs/MainDialogs.kt RateDialog), by its name.
 */
object PromptViews {
    @JvmStatic
    @Composable
    fun PromptView(onDismiss: P4.a_2) = RateDialog { onDismiss.invoke() }
}
