/*
 * Groups three composables that each take a dismiss callback. MainView shows the exit dialog and
 * calls onDismiss when the dialog asks to close. MainContent and MainFooter emit nothing.
 */
package app.ui

import androidx.compose.runtime.Composable
import app.ui.dialogs.ExitDialog

/**
 * ComposeSwitchLambda3's kinds 6, 13 and 17 (one-callback composables whose restart lambdas R8 merged there).
 * MainView is taken as the main screen's exit dialog (app/ui/dialogs/MainDialogs.kt ExitDialog), by its name.
 * MainContent and MainFooter are screens the first commit does not hold, and nothing composes them: plain
 * stand-ins that draw nothing (README).
 */
object MainViews {
    @JvmStatic
    @Composable
    fun MainView(onDismiss: P4.a_2) = ExitDialog { onDismiss.invoke() }

    @JvmStatic
    @Composable
    fun MainContent(onDismiss: P4.a_2) {
    }

    @JvmStatic
    @Composable
    fun MainFooter(onDismiss: P4.a_2) {
    }
}
