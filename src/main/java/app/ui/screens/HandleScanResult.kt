package app.ui.screens

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavHostController
import app.barcode.MenuItem

/**
 * The bar's tab click (ScanResultHandler) under the name the compiled form calls it by: the same
 * work as [onMenuItemClick] (the deny screen through [launcher] when Scan lacks the camera
 * permission, else a switch to the tab's route).
 */
fun handleScanResult(
    context: Context,
    launcher: ActivityResultLauncher<Intent>,
    navController: NavHostController,
    item: MenuItem,
) = onMenuItemClick(context, launcher, navController, item)
