/*
 * Builds composable content that puts the permission activity's screen inside AppTheme and passes
 * along the Constants.isPermissionFromGdpr flag.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import app.ui.theme.AppTheme
import app.util.AppUtils
import common.Constants
import app.util.ScreenState
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.PermissionActivity

/** Themed content of [PermissionActivity] for the permission currently returned by [permissionHolder]. */
fun permissionContent(
    activity: PermissionActivity,
    permissionHolder: () -> ScreenState,
): @Composable () -> Unit = {
    AppTheme(false, false) {
        // permissionHolder is called during composition, so each recomposition reads the
        // permission that is current at that time.
        activity.permissionScreen(permissionHolder(), Constants.isPermissionFromGdpr)
    }
}
