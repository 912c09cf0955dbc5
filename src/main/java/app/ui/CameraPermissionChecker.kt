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
