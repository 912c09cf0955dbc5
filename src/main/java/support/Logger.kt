/*
 * Forwards warning and debug logs, with tag and message unchanged, to CameraX's Logger.
 */
package support

/** CameraX's Logger (androidx.camera.core.Logger) under an invented name. */
object Logger {
    fun w(tag: String, message: String) = androidx.camera.core.Logger.w(tag, message)

    fun d(tag: String, message: String) = androidx.camera.core.Logger.d(tag, message)
}
