package app.ui

import app.concurrent.tasks.CameraControl

/** The bound camera's control under the name the torch button (ActionRunnable op 10) reads it by. */
object CameraHolder {
    val cameraControl: CameraControl?
        get() = QrDialogs.sharedInstance
}
