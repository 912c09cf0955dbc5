/*
 * Builds the scan-result screen and scans barcodes out of captured window pixels. showResultDialog
 * reads the activity window, theme colors and the view model's scanResult flow, creates remembered
 * state for the split fraction, the capture rectangle and the screenshot dialog, and passes all of
 * it to ResultPanels inside a GradientBox. scanCapturedBitmap takes the result of a PixelCopy
 * request, crops the copied bitmap to the given bounds and runs ML Kit barcode detection for every
 * format, sending success and failure to callback objects. showImagePreview shows an image from a
 * Uri that the user can pan, pinch-zoom and rotate.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.util.Log
import android.view.PixelCopy
import android.view.View
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import app.activity.HourlyNotifierHost
import app.ui.screens.CallbackDelegate
import app.ui.compose.BarcodeActionLambda
import app.components.GradientBox
import app.locals.LocalActivity
import app.qrcode.BarcodeViewModel
import app.ui.compose.ThemeColors
import coil.compose.AsyncImage
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

object QrScanUi {

    @Composable
    @JvmStatic
    fun showResultDialog(isDetailsVisible: Boolean = false, onDismissRequest: () -> Unit, onShowResult: () -> Unit) {
        val context = LocalContext.current
        // Throws if LocalActivity provides null or a value that is not an Activity.
        val activity = LocalActivity.current!! as Activity
        val window = (activity).window
        val isDarkTheme = WhatsAppActions.isDarkTheme()

        val scanViewModel: BarcodeViewModel = CameraPermissionChecker.obtainScanViewModel()
        val themeColors = ThemeColors.current
        // Collecting as state makes this composable recompose each time scanResult emits a new
        // value.
        val pairData = scanViewModel.scanResult.collectAsState()
        // Remembered so the value survives recomposition; it starts at 1.
        val splitFraction = remember { mutableFloatStateOf(1f) }
        val anchor = Ref.ObjectRef<View>()
        // Starts as an empty rectangle at the origin until something writes a real area into it.
        val capturePoint = remember { mutableStateOf(IntRect(0, 0, 0, 0)) }
        val openScreenshot = remember { mutableStateOf(false) }

        // While the flag is true the dialog is shown; its dismiss callback clears the flag, so the
        // next recomposition drops the dialog.
        if (openScreenshot.value) {
            AlertDialogHost.show { openScreenshot.value = false }
        }

        HourlyNotifierHost(
            onMinimize = { onDismissRequest() },
        )

        GradientBox(
            context = activity,
            backgroundRes = themeColors.background,
        ) {
            // The mutable holders themselves are passed, not their values, so a write made through
            // them inside ResultPanels shows up here; setting openScreenshot to true, for example,
            // makes the dialog above appear.
            ResultPanels(
                isDetailsVisible = isDetailsVisible,
                pairData = pairData,
                splitFraction = splitFraction,
                onDismiss = onDismissRequest,
                isDarkTheme = isDarkTheme,
                textColor = themeColors,
                capturePoint = capturePoint,
                openScreenshot = openScreenshot,
                window = window,
                anchor = anchor,
                scanViewModel = scanViewModel,
                onShowResult = onShowResult,
                context = context,
            )
        }
    }

    /**
     * copyResult is the PixelCopy status code, and only PixelCopy.SUCCESS leads to a scan.
     */
    fun scanCapturedBitmap(
        scanViewModel: BarcodeViewModel,
        onShowResult: () -> Unit,
        context: Context,
        copyResult: Int,
        capturedBitmap: Bitmap,
        bounds: Rect,
        anchor: View,
    ) {
        when (copyResult) {
            PixelCopy.SUCCESS -> {
                // The bounds must lie inside capturedBitmap or createBitmap throws; for example,
                // bounds from (10,20) to (110,220) give a 100x200 crop.
                val croppedBitmap = Bitmap.createBitmap(
                    capturedBitmap, bounds.left, bounds.top, bounds.width(), bounds.height()
                )
                // The view's rotation in degrees is truncated to an Int, and ML Kit accepts only
                // 0, 90, 180 or 270 here.
                val inputImage = InputImage.fromBitmap(croppedBitmap, anchor.rotation.toInt())

                val scannerOptions = BarcodeScannerOptions.Builder()
                    .setBarcodeFormats(Barcode.FORMAT_ALL_FORMATS)
                    .build()

                val barcodeScanner = BarcodeScanning.getClient(scannerOptions)
                // process runs asynchronously, so exactly one of the two listeners fires later,
                // not before this method returns.
                barcodeScanner.process(inputImage)
                    .addOnSuccessListener(CallbackDelegate(BarcodeActionLambda(scanViewModel, 14, onShowResult, context), 6))
                    .addOnFailureListener(CallbackDelegate(context, 5))
            }
            else -> {
                // Any other status only logs; nothing is scanned and neither listener is attached.
                Log.e("PixelCopy", "Failed to capture window content")
            }
        }
    }

    /** PixelCopyCallback's name for scanCapturedBitmap, with the click callback as a Function0. */
    fun handlePixelCopyResult(
        scanViewModel: BarcodeViewModel,
        onShowResult: P4.a_2,
        context: Context,
        copyResult: Int,
        capturedBitmap: Bitmap,
        bounds: Rect,
        anchor: View,
    ) = scanCapturedBitmap(scanViewModel, { onShowResult() }, context, copyResult, capturedBitmap, bounds, anchor)

    @Composable
    @JvmStatic
    fun showImagePreview(imgURI: Uri, elevation: Float) {
        // Pan offsets in pixels, summed over every gesture and applied through offset below.
        val offsetX = remember { mutableFloatStateOf(0f) }
        val offsetY = remember { mutableFloatStateOf(0f) }
        // Starts at 1 and is multiplied by each pinch; the graphics layer scales by elevation
        // times this factor.
        val zoom = remember { mutableFloatStateOf(1f) }
        val angle = remember { mutableFloatStateOf(0f) }
        // pointerInput comes before offset and graphicsLayer, so gestures are read over the fixed
        // padded box, not over the moved and scaled image.
        val modifier = Modifier
            .sizeIn(maxWidth = 380.dp, maxHeight = 380.dp)
            .fillMaxSize()
            .padding(50.dp)
            .pointerInput(Unit) {
                // Zoom factors are multiplied, so two 1.5x pinches give 2.25x.
                detectTransformGestures { _, pan, gestureZoom, gestureRotation ->
                    zoom.floatValue *= gestureZoom
                    // Rotation adds up, so turns of 10 and then 5 degrees leave the image at 15
                    // degrees.
                    angle.floatValue += gestureRotation
                    offsetX.floatValue += pan.x
                    offsetY.floatValue += pan.y
                }
            }
            .offset { IntOffset(offsetX.floatValue.roundToInt(), offsetY.floatValue.roundToInt()) }
            .graphicsLayer(
                scaleX = elevation * zoom.floatValue,
                scaleY = elevation * zoom.floatValue,
                rotationZ = angle.floatValue,
            )

        // Coil loads the Uri asynchronously, and Fit keeps the image's aspect ratio inside the
        // box.
        AsyncImage(
            model = imgURI,
            contentDescription = null,
            modifier = modifier,
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
        )
    }
}
