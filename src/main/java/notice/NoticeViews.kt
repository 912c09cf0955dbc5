/*
 * A static composable entry that shows UpdateDialog; when that dialog's callback fires, it calls
 * invoke on the given handler.
 */
package notice

import androidx.compose.runtime.Composable
import app.ui.compose.UpdateDialog

/**
 * NoticeViews.NoticeView is ComposeSwitchLambda3's kind 1, one of the one-callback dialogs whose restart lambdas
 * R8 merged there: taken as the update notice (app/ui/compose/MainScaffold.kt UpdateDialog), by its name.
 */
object NoticeViews {
    @JvmStatic
    @Composable
    fun NoticeView(onDismiss: P4.a_2) = UpdateDialog { onDismiss.invoke() }
}
