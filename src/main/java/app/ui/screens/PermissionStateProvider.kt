/*
 * Makes a new boolean state telling whether the screen's permission is already granted. Index 0
 * checks camera access and any other index checks storage write access, and each call returns a
 * new, unshared MutableState.
 */
package app.ui.screens

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import helpers.PermissionHelper
import app.util.ScreenState

class PermissionStateProvider(
    private val permission: ScreenState,
    private val context: Context,
    private val index: Int,
) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = when (index) {
        // True only when the screen is for the camera and access is held. For example, STORAGE
        // with index 0 gives false even when the camera is granted.
        0 -> mutableStateOf(permission == ScreenState.CAMERA && PermissionHelper.hasCameraPermission(context))
        else -> mutableStateOf(
            permission == ScreenState.STORAGE &&
                ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") ==
                PackageManager.PERMISSION_GRANTED
        )
    }
}
