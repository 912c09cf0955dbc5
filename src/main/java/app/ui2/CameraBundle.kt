package app.ui2

import android.content.Context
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
)
