/*
 * Gathers static helpers reached through QrDialogs: several string lookups that each resolve an id
 * through StringResources in the given composer, plus a field holding the bound camera control.
 */
package app.ui

import androidx.camera.core.CameraControl
import androidx.compose.runtime.Composer

// The merged statics the code calls as QrDialogs.x: the string lookups (compose-ui's stringResource(id)
// in compiled form, through StringResources) and the camera control the binder publishes for the torch
// and light sensor.
object QrDialogs {
    /** The bound camera's control; null until a CameraBinder run has finished binding. */
    @JvmField
    var sharedInstance: CameraControl? = null

    /**
     * All four lookups are the same call under different names, so callers may use any of them.
     */
    @JvmStatic fun getStringAt(id: Int, composer: Composer): String = StringResources.stringOf(id, composer)

    @JvmStatic fun getString(id: Int, composer: Composer): String = StringResources.stringOf(id, composer)

    @JvmStatic fun text(id: Int, composer: Composer): String = StringResources.stringOf(id, composer)

    @JvmStatic fun localizedString(id: Int, composer: Composer): String = StringResources.stringOf(id, composer)
}
