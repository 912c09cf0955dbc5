/*
 * Gives the form title bar a readable entry point. actionButton passes its eight arguments
 * unchanged, in the same order, to D.e_2.d and returns its result.
 */
package common

import androidx.compose.runtime.Composer

/**
 * ActionButtons, as ScreenLambda names the forms' title bar (app.ui.FormTitleBar): actionButton is the same
 * compiled-form call as D.e_2.d (flag, title, icon, onClick, actions, composer, changed, default).
 */
object ActionButtons {
    @JvmStatic
    fun actionButton(
        flag: Boolean, title: String, iconRes: Int, onClick: Function0<*>, actions: Any?,
        composer: Composer, changed: Int, default: Int
    ) = D.e_2.d(flag, title, iconRes, onClick, actions, composer, changed, default)
}
