/*
 * Composes the main screen's navigation through B0.runComposable with the caller's composer. wide
 * chooses between the rail and the bottom bar, and either one gets the same tab list, controller
 * and badge flag.
 */
package widgets

import android.app.Activity
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.barcode.MenuItem
import app.ui.compose.BottomNavigationBar
import app.ui.compose.SideNavigationRail
import app.ui.screens.bottomNavItems

/**
 * The main screen's tabs (app.ui.screens.bottomNavItems) in compiled form, as ScreenContentLambda2
 * kind 3 shows them: the side rail when [wide], else the bottom bar, a tap handed to [onItemClick]
 * (ScanResultHandler); while [showBadge] (the History badge preference) is on, the History tab carries a badge.
 */
object SettingsCards {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun card(
        navController: NavHostController, activity: Activity, showBadge: Boolean, wide: Boolean,
        onItemClick: Function1<*, *>, composer: Composer, changed: Int,
    ) = B0.runComposable(composer) {
        // The cast is unchecked, so the callback's parameter type is only checked when a tab is
        // tapped and a MenuItem is passed in.
        val click = onItemClick as (MenuItem) -> Any?
        if (wide) {
            SideNavigationRail(bottomNavItems, navController, activity, showBadge) { click(it) }
        } else {
            BottomNavigationBar(bottomNavItems, navController, showBadge) { click(it) }
        }
    }
}
