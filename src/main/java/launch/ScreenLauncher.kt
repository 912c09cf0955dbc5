package launch

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.NavHostController
import app.ui.screens.ScanResultHandler
import e.k_2

/**
 * ScreenLauncher(context, launcher, navController, kind), as LambdaBlock kind 1 builds the tab bar's click: the
 * same handler ScreenContentLambda2 kind 3 builds for its tab bar, app.ui.screens.ScanResultHandler (a tapped tab
 * handed to handleScanResult), given the launcher the code holds without its input type.
 */
@Suppress("UNCHECKED_CAST")
fun ScreenLauncher(context: Context, launcher: ActivityResultLauncher<*>, navController: NavHostController, kind: Int) =
    ScanResultHandler(context, launcher as k_2, navController, kind)
