/*
 * Forwards to CameraX, so calling it off the main thread throws.
 */
package camera

import androidx.camera.core.impl.utils.Threads

/** CameraX's Threads.checkMainThread under an invented name: throws unless called on the main thread. */
object ThreadChecks {
    fun checkMainThread() = Threads.checkMainThread()
}
