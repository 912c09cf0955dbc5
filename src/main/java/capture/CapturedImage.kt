package capture

/** CameraX's ImageProxy under an invented name: an image acquired from an ImageReaderProxy. */
typealias CapturedImage = androidx.camera.core.ImageProxy
