/*
 * Answers whether the app holds the camera permission. All three entry points, isGranted, the
 * object's hasCameraPermission and the top-level hasCameraPermission, end in one
 * ContextCompat.checkSelfPermission call, so they always agree.
 */
package helpers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * The camera permission checks of the start path: the GDPR screen picks MainActivity or the
 * permission screen by it, and the main screen picks its start tab by it.
 */
object PermissionHelper {

    /** True once the camera permission is granted. */
    @JvmStatic
    fun isGranted(context: Context): Boolean = hasCameraPermission(context)

    /**
     * Only PERMISSION_GRANTED counts; a denied result gives false, and a change made here reaches
     * every caller.
     */
    @JvmStatic
    fun hasCameraPermission(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
}

/** The same check as [PermissionHelper.hasCameraPermission], as the permission screen calls it. */
fun hasCameraPermission(context: Context): Boolean = PermissionHelper.hasCameraPermission(context)
