/*
 * Runs the tab bar composable through B0.runComposable with the caller's composer, supplying the
 * current activity that the bar needs but this call lacks; changed is ignored and 0 is passed on.
 */
package buttons

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import widgets.SettingsCards

/**
 * ButtonBorders.showToggle (navController, showBadge, wide, onItemClick), as LambdaBlock kind 1 calls it: the main
 * screen's tab bar in compiled form, the call ScreenContentLambda2 kind 3 makes through widgets.SettingsCards.card
 * (the side rail when [wide], else the bottom bar; the History tab's badge while [showBadge]). This call carries no
 * activity: the composition's activity is given to the rail.
 */
@Suppress("UNUSED_PARAMETER")
fun widget.ButtonBorders.showToggle(
    navController: NavHostController, showBadge: Boolean, wide: Boolean, onItemClick: Function1<*, *>,
    composer: Composer, changed: Int,
) = B0.runComposable(composer) {
    // Throws if no activity is provided in this composition.
    SettingsCards.card(navController, LocalActivity.current!!, showBadge, wide, onItemClick, currentComposer, 0)
}
