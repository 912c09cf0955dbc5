/*
 * Gives camera code a static checkMainThread that calls CameraX's Threads.checkMainThread, which
 * throws when it is called off the main thread.
 */
package app.ui.util2

import androidx.camera.core.impl.utils.Threads

// A merged R8 class as the camera code calls it: checkMainThread() is CameraX's
// Threads.checkMainThread(), which the controller's lifecycle binding runs first.
object Layout {
    @JvmStatic fun checkMainThread() = Threads.checkMainThread()
}
