package app.ui2

import android.content.Context
import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import app.ui.compose.BarcodeFeedbackAction
import app.ui.screens.CallbackDelegate
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import android.media.MediaPlayer
import androidx.compose.runtime.MutableState
import app.qrcode.BarcodeViewModel
import app.ui.compose.PairedLambda
import provider.CameraProvider
import theme.ThemeColors

/**
 * Groups the objects handed to the image analysis callback.
 */
internal class CameraBundle(
    val camera: CameraProvider,
    val preview: PairedLambda,
    val context: Context,
    val mediaPlayer: MediaPlayer,
    val soundSource: ThemeColors,
    val flashState: MutableState<Any?>,
    val analyzerHolder: BarcodeViewModel,
    val cameraRef: kotlin.jvm.internal.x,
    val zoomState: MutableState<Any?>,
) : ImageAnalysis.Analyzer {

    private val options = BarcodeScannerOptions.Builder().setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS).build()
    private val scanner by lazy { BarcodeScanning.getClient(options) }

    /**
     * The analyzer CameraBinder installs (through CallbackDelegate kind 15): each frame goes to the
     * ML Kit barcode scanner, and its list of barcodes to BarcodeFeedbackAction (through
     * CallbackDelegate kind 9), which gives the feedback and handles the first barcode. The frame
     * is closed once the scan has finished, so the next one can come.
     */
    @ExperimentalGetImage
    override fun analyze(image: ImageProxy) {
        val mediaImage = image.image
        if (mediaImage == null) {
            image.close()
            return
        }
        val input = InputImage.fromMediaImage(mediaImage, image.imageInfo.rotationDegrees)
        val feedback = BarcodeFeedbackAction(
            context, mediaPlayer, soundSource, camera, preview, flashState, analyzerHolder, cameraRef, zoomState, 1
        )
        scanner.process(input)
            .addOnSuccessListener(CallbackDelegate(feedback, 9))
            .addOnCompleteListener { image.close() }
    }
}
