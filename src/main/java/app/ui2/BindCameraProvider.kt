/*
 * Starts camera setup asynchronously. getInstance returns a future for the process-wide camera
 * provider, and a CameraBinder holding every state, executor and player it needs is registered as
 * that future's listener. The listener runs on the main executor once the provider is ready, or
 * soon after registration if it already is, so this function returns before any binding happens.
 */
package app.ui2

import android.content.Context
import android.media.MediaPlayer
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.qrcode.BarcodeViewModel
import theme.ThemeColors
import java.util.concurrent.ExecutorService

/**
 * Asks CameraX for the camera provider and, once it is ready, runs [CameraBinder] on the main
 * thread: it binds the barcode analysis use case to [lifecycleOwner] and publishes the camera
 * control. [torchState] and [cameraState] are the detected box and its visibility, which the
 * analyzer's box highlighter sets.
 */
fun bindCameraProvider(
    context: Context,
    torchState: MutableState<Any?>,
    cameraState: MutableState<Any?>,
    executor: ExecutorService,
    lifecycleOwner: LifecycleOwner,
    mediaPlayer: MediaPlayer,
    soundSource: ThemeColors,
    flashState: MutableState<Any?>,
    analyzerHolder: BarcodeViewModel,
    cameraRef: kotlin.jvm.internal.x,
    zoomState: MutableState<Any?>,
) {
    val providerFuture = ProcessCameraProvider.getInstance(context)
    // The main executor is used because CameraX requires its lifecycle binding to run on the main
    // thread.
    providerFuture.addListener(
        CameraBinder(
            providerFuture, torchState, cameraState, executor, lifecycleOwner, context, mediaPlayer,
            soundSource, flashState, analyzerHolder, cameraRef, zoomState
        ),
        ContextCompat.getMainExecutor(context)
    )
}
