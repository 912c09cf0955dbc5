/*
 * Serves as the callback for two result launchers, with index telling them apart. Index 0 expects
 * the Boolean from a permission request. Any other index expects the ActivityResult from returning
 * out of the settings screen. Both branches pass the same captured values to
 * PermissionActivity.onPermissionResult, so the result is only checked for its type.
 */
package app.ui.screens

import android.app.Activity
import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import app.util.ScreenState
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.PermissionActivity

class PermissionResultHandler(
    private val permission: ScreenState,
    private val context: Context,
    private val permissionState: MutableState<Boolean>,
    private val activity: Activity,
    private val shouldShow: Boolean,
    private val showSettings: MutableState<Boolean>,
    private val index: Int,
) : (Any) -> Unit {
    override fun invoke(result: Any) {
        // If the index does not match the launcher it is attached to, the cast below throws a
        // ClassCastException.
        when (index) {
            0 -> {
                // Result of the runtime permission request
                result as Boolean
                PermissionActivity.onPermissionResult(
                    permission, context, permissionState, activity, shouldShow, showSettings
                )
            }
            else -> {
                // Result of returning from the app settings screen
                result as ActivityResult
                PermissionActivity.onPermissionResult(
                    permission, context, permissionState, activity, shouldShow, showSettings
                )
            }
        }
    }
}
