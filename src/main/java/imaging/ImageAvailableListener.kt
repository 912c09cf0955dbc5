package imaging

import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.ImageReaderProxy

/** CameraX's ImageReaderProxy.OnImageAvailableListener under an invented name. */
typealias ImageAvailableListener = ImageReaderProxy.OnImageAvailableListener

/** The ImageReaderProxy a listener is called with (the name CallbackDelegate uses). */
typealias ImageSource = ImageReaderProxy

/** The ImageReaderProxy a listener is called with (the name CallbackAdapter uses). */
typealias ImageReaderSource = ImageReaderProxy

/** ImageReaderProxy.acquireLatestImage, as CaptureNode's discarding listener calls it. */
fun ImageReaderProxy.acquireImage(): ImageProxy? = acquireLatestImage()
