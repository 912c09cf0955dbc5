/*
 * Creates the PreviewView for the scanner screen, attaches the controller, starts the camera for
 * the given lifecycle owner and then binds the camera provider with the scanning state and
 * callbacks. It runs the same start-and-bind sequence TorchObserver uses on a resume, without the
 * unbind.
 */
package app.ui2

import preview.startCamera
import preview.lifecycleOwner
import android.content.Context
import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import app.qrcode.BarcodeViewModel
import app.ui.util2.Layout
import functions.OneArgFunction
import androidx.camera.view.PreviewView
import preview.FloatStateHolder
import theme.ThemeColors
import java.util.concurrent.ExecutorService

/** Factory creating and binding the camera preview view. */
internal class PreviewFactory(
    private val controller: FloatStateHolder,
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val torchState: MutableState<Any?>,
    private val cameraState: MutableState<Any?>,
    private val executor: ExecutorService,
    private val mediaPlayer: MediaPlayer,
    private val soundSource: ThemeColors,
    private val flashState: MutableState<Any?>,
    private val analyzerHolder: BarcodeViewModel,
    private val cameraRef: kotlin.jvm.internal.x,
    private val zoomState: MutableState<Any?>,
) : (Context) -> PreviewView {

    /** Configures a [PreviewView] with the required controller. */
    override fun invoke(viewContext: Context): PreviewView {
        // The view is built from the caller's context, while bindCameraProvider gets the factory's
        // own context.
        val cameraPreviewViewVar = PreviewView(viewContext as Context)
        // Any exception during setup is printed and swallowed, and the view is still returned,
        // possibly without a started camera.
        try {
            cameraPreviewViewVar.setController(controller)
            Layout.checkMainThread()
            // The owner is assigned before startCamera is called, matching the order TorchObserver
            // uses.
            controller.lifecycleOwner = lifecycleOwner
            controller.startCamera(null)
            bindCameraProvider(
                context = context,
                torchState = torchState,
                cameraState = cameraState,
                executor = executor,
                lifecycleOwner = lifecycleOwner,
                mediaPlayer = mediaPlayer,
                soundSource = soundSource,
                flashState = flashState,
                analyzerHolder = analyzerHolder,
                cameraRef = cameraRef,
                zoomState = zoomState
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return cameraPreviewViewVar
    }
}
