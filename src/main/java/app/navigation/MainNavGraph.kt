/*
 * Adds the four top-level destinations to a navigation graph. For each one, route turns a
 * four-argument content function into the composable lambda that composable() takes. It reads the
 * current composer, opens a replace group under the route's own key, and calls the function with
 * the scope, the back-stack entry, the composer and 0. It then closes the group. Create and
 * History share one content class and differ only in its last argument, 0 or 1. Settings also
 * receives the caller's scroll state.
 */
package app.navigation

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.qrcode.MainViewModel
import app.ui.screens.ScreenRouteContent
import app.ui.screens.SettingsRouteContent
import screens.ScanRouteContent

/**
 * The main NavHost's four routes, "Scan", "Create", "History" and "Settings", as the compiled form
 * registers them (ScreenEffectLambda kind 1): each route's content is its compiled-form class in a
 * composable lambda under the same key; the Settings route scrolls with [settingsState], the main screen's
 * remembered scroll state.
 */
fun NavGraphBuilder.mainNavGraph(
    mainViewModel: MainViewModel,
    ctx: Context,
    navController: NavHostController,
    settingsState: ScrollState,
) {
    composable("Scan", content = route(-1896695029, ScanRouteContent(mainViewModel, ctx, 0)))
    composable("Create", content = route(1749156020, ScreenRouteContent(mainViewModel, ctx, navController, 0)))
    // History reuses Create's content class; only the final argument, 1 instead of 0, tells the
    // two screens apart.
    composable("History", content = route(-1374602605, ScreenRouteContent(mainViewModel, ctx, navController, 1)))
    composable("Settings", content = route(-203393934, SettingsRouteContent(mainViewModel, settingsState, ctx, navController)))
}

// A compiled-form (scope, entry, composer, changed) content as the composable lambda a route takes, in a group
// under the same key.
private fun route(key: Int, block: (Any?, Any?, Any?, Any?) -> Any?):
    @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { entry ->
    val composer = currentComposer
    composer.startReplaceGroup(key)
    block(this, entry, composer, 0)
    composer.endReplaceGroup()
}
