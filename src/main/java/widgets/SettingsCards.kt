package widgets

import android.app.Activity
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationRail
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.barcode.MenuItem
import app.ui.screens.bottomNavItems

/**
 * The main screen's tabs (app.ui.screens.bottomNavItems) in compiled form, as ScreenContentLambda2
 * kind 3 shows them: a side rail when [wide], else a bottom bar, the current route's tab selected, a
 * tap handed to [onItemClick] (ScanResultHandler); while [showBadge] (the History badge preference)
 * is on, the History tab carries a badge.
 */
object SettingsCards {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun card(
        navController: NavHostController, activity: Activity, showBadge: Boolean, wide: Boolean,
        onItemClick: Function1<*, *>, composer: Composer, changed: Int,
    ) = B0.runComposable(composer) {
        val click = onItemClick as (MenuItem) -> Any?
        val entry by navController.currentBackStackEntryAsState()
        val route = entry?.destination?.route
        if (wide) {
            NavigationRail {
                for (item in bottomNavItems) {
                    NavigationRailItem(
                        selected = route == item.label,
                        onClick = { click(item) },
                        icon = { TabIcon(item, showBadge) },
                        label = { Text(stringResource(item.title)) },
                    )
                }
            }
        } else {
            NavigationBar {
                for (item in bottomNavItems) {
                    NavigationBarItem(
                        selected = route == item.label,
                        onClick = { click(item) },
                        icon = { TabIcon(item, showBadge) },
                        label = { Text(stringResource(item.title)) },
                    )
                }
            }
        }
    }

    @Composable
    private fun TabIcon(item: MenuItem, showBadge: Boolean) {
        if (showBadge && item.label == "History") {
            BadgedBox(badge = { Badge() }) { Icon(painterResource(item.icon), contentDescription = null) }
        } else {
            Icon(painterResource(item.icon), contentDescription = null)
        }
    }
}
