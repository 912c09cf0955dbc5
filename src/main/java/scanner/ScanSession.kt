/*
 * Stops scanning after a detection by unbinding every use case the process camera provider holds.
 */
package scanner

import androidx.camera.lifecycle.ProcessCameraProvider

/**
 * The camera provider CameraBinder hands the analyzer (CameraBundle.camera) as BarcodeFeedbackAction
 * sees it: once a barcode is detected, handleDetection unbinds the camera's use cases, so scanning stops
 * until the screen binds the camera again (on resume, or on the dialog's "restart scanning" result).
 */
typealias ScanSession = ProcessCameraProvider

/**
 * unbindAll must run on the main thread, as CameraX requires.
 */
fun ProcessCameraProvider.handleDetection() = unbindAll()
