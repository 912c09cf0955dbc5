package app.concurrent.tasks

/** CameraX's CameraControl (torch, zoom) under an invented name. */
typealias CameraControl = androidx.camera.core.CameraControl
