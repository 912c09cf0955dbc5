package app.ui

import android.content.Context
import helpers.PermissionHelper

/**
 * The camera permission check as the scan button and the deny screen's effects call it.
 */
class CameraPermissionChecker {
    companion object {
        @JvmStatic
        fun hasCameraPermission(context: Context): Boolean = PermissionHelper.hasCameraPermission(context)

        /** True when the camera permission is granted. */
        @JvmStatic
        fun check(context: Context): Boolean = PermissionHelper.hasCameraPermission(context)
    }
}

/**
 * rememberLauncherForActivityResult(contract, onResult) as the compiled-form code calls it,
 * with the Composer and its changed flags.
 */
@Suppress("UNCHECKED_CAST")
fun CameraPermissionChecker.Companion.launcher(
    contract: androidx.activity.result.contract.ActivityResultContract<Any?, Any?>,
    onResult: (Any?) -> Any?,
    composer: androidx.compose.runtime.Composer,
    changed: Int
): androidx.activity.compose.ManagedActivityResultLauncher<Any?, Any?> {
    var launcher: androidx.activity.compose.ManagedActivityResultLauncher<Any?, Any?>? = null
    B0.runComposable(composer) {
        launcher = androidx.activity.compose.rememberLauncherForActivityResult(contract) { onResult(it) }
    }
    return launcher!!
}
