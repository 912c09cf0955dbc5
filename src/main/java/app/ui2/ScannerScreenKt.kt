package app.ui2

import android.content.Context
import android.media.MediaPlayer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import app.qrcode.BarcodeViewModel
import B0.runComposable
import theme.ThemeColors
import java.util.concurrent.ExecutorService

/**
 * The scan screen's entry points under the file-class name the compiled-form code calls them by
 * (`ScannerScreenKt.drawScanScreen(changed, composer)`, `ScannerScreenKt.startScanning(...)`).
 */
object ScannerScreenKt {
    /** The Scan tab ([ScannerScreen]) in compiled form. */
    @JvmStatic
    fun drawScanScreen(changed: Int, composer: Composer) = runComposable(composer) { ScannerScreen() }

    /** The scan screen's centred frame ([ScannerFrame], drawn on a Canvas) in compiled form. */
    @JvmStatic
    fun drawHeader(changed: Int, composer: Composer) = runComposable(composer) { ScannerFrame() }

    /** Binds the camera and its barcode analyzer again ([bindCameraProvider]). */
    @JvmStatic
    fun startScanning(
        context: Context, torchState: MutableState<Any?>, cameraState: MutableState<Any?>, executor: ExecutorService,
        lifecycleOwner: LifecycleOwner, mediaPlayer: MediaPlayer, soundSource: ThemeColors,
        flashState: MutableState<Any?>, analyzerHolder: BarcodeViewModel, cameraRef: kotlin.jvm.internal.x,
        zoomState: MutableState<Any?>,
    ) = bindCameraProvider(
        context, torchState, cameraState, executor, lifecycleOwner, mediaPlayer, soundSource, flashState,
        analyzerHolder, cameraRef, zoomState
    )
}
