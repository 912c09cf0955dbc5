/*
 * Handles Back on the non-scan tabs and checks the camera permission on every press, because that
 * permission decides which tab is the start tab.
 */
package app.ui.screens

import android.app.Activity
import android.content.Context
import androidx.navigation.NavHostController
import helpers.PermissionHelper

/**
 * Back on the Create (kind 0), History (1) and Settings (2) routes: it goes to the start tab, the
 * scanner when the camera is granted, else Create; Back on the start tab itself finishes the
 * activity, as Back on the scanner does.
 */
class RouteBackAction(
    val context: Context,
    val navController: NavHostController,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val startRoute = if (PermissionHelper.hasCameraPermission(context)) "Scan" else "Create"
        // When kind 0 (Create) is itself the start tab, Back finishes the activity if the context
        // is an Activity, and otherwise does nothing.
        if (kind == 0 && startRoute == "Create") {
            (context as? Activity)?.finish()
            return
        }
        // As a tab switch: the back stack stays one tab deep.
        navController.popBackStack()
        // Pops first and then navigates, so Back from History with the camera granted leaves Scan
        // on top with History removed.
        navController.navigate(startRoute)
    }
}
