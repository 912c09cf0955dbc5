/*
 * Passes the title-bar toggle call through to D.e_2.d, keeping all eight arguments in their order
 * and returning whatever that call returns.
 */
package app.components

import androidx.compose.runtime.Composer

/**
 * NavigationCard, as ComposeSwitchLambda2 names the create forms' title bar: toggleItem is the same
 * compiled-form call as D.e_2.d (flag, title, icon, onClick, second callback, composer, changed, default).
 */
object NavigationCard {
    @JvmStatic
    fun toggleItem(
        flag: Boolean, title: String, iconRes: Int, onClick: Function0<Any?>, second: Function0<Any?>?,
        composer: Composer, changed: Int, default: Int
    ) = D.e_2.d(flag, title, iconRes, onClick, second, composer, changed, default)
}
