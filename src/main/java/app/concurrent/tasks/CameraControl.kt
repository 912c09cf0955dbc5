package app.concurrent.tasks

/** CameraX's CameraControl (torch, zoom) under an invented name. */
typealias CameraControl = androidx.camera.core.CameraControl

/** The torch switch under the name TorchObserver calls it by: CameraControl.enableTorch. */
fun androidx.camera.core.CameraControl.setTorchEnabled(enabled: Boolean) = enableTorch(enabled)
