/*
 * Logs a warning with a tag through CameraX's logger.
 */
package logging

/** CameraX's Logger (androidx.camera.core.Logger) under an invented name. */
object Logger {
    fun warn(tag: String, message: String) = androidx.camera.core.Logger.w(tag, message)
}
