/*
 * Draws the image-scan screen as three layouts emitted one after another into the caller's layout:
 * the picture centred, a close button at the top end, and a column with the capture frame, hint,
 * slider and scan button. The frame's window bounds are stored in capturePoint whenever layout
 * places it. Pressing scan reads those bounds, copies the whole window into a bitmap with
 * PixelCopy, and passes the bitmap and bounds to PixelCopyCallback on the main thread.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.roundToIntRect
import androidx.compose.ui.unit.sp
import app.qrcode.BarcodeViewModel
import app.util.AppUtils
import com.briletia.qr.barcode.scanner.reader.generator.R
import kotlin.jvm.internal.Ref
import theme.ThemeColors

/**
 * The image-scan dialog's panels (QrScanUi.showResultDialog), drawn as SharePreviewContent draws
 * them: the picture (QrScanUi.showImagePreview, centred; the shared [AppUtils.lastSharedUri], or
 * the scan view model's text as a Uri when [isDetailsVisible]), a close button at the top end, and
 * in a column spread evenly over the screen a 150 dp header, a framed box
 * whose window bounds go to [capturePoint], the hint R.string.scan_hint with its info button
 * ([openScreenshot]), the 1x-2x scale slider ([splitFraction]) and the scan button. The scan
 * button copies the window (PixelCopy) and PixelCopyCallback hands the copy, cropped to the
 * frame, to QrScanUi.scanCapturedBitmap. [isDarkTheme] picks the larger button and the narrower
 * slider, as isEnabled does there.
 */
@Composable
fun ResultPanels(
    isDetailsVisible: Boolean,
    pairData: State<String?>,
    splitFraction: MutableFloatState,
    onDismiss: () -> Unit,
    isDarkTheme: Boolean,
    textColor: ThemeColors,
    capturePoint: MutableState<IntRect>,
    openScreenshot: MutableState<Boolean>,
    window: Window,
    anchor: Ref.ObjectRef<View>,
    scanViewModel: BarcodeViewModel,
    onShowResult: () -> Unit,
    context: Context,
) {
    // Written on each composition, so the scan button passes the view the panels are currently
    // hosted in.
    anchor.element = LocalView.current
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // With details visible, the view model's text is parsed as a Uri, and a null text gives no
        // picture; otherwise the last shared Uri is used.
        val uri = if (isDetailsVisible) pairData.value?.let { Uri.parse(it) } else AppUtils.lastSharedUri
        if (uri != null) {
            // The preview is drawn at the slider's scale, from 1 to 2.
            QrScanUi.showImagePreview(uri, splitFraction.floatValue)
        }
    }
    // Fills the screen so the close button can sit at the end edge, 10 dp plus 5 dp in from the
    // corner.
    Row(modifier = Modifier.fillMaxSize().padding(10.dp), horizontalArrangement = Arrangement.End) {
        IconButton(onClick = onDismiss, modifier = Modifier.padding(top = 5.dp, end = 5.dp)) {
            Icon(Icons.Filled.Close, contentDescription = null, tint = textColor.text)
        }
    }
    // SpaceEvenly spreads the header, the frame group and the button group with equal gaps from
    // top to bottom.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // An empty 150 dp column that only takes up space at the top.
        Column(modifier = Modifier.height(150.dp)) {}
        Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            // Sized by the share_preview_size dimension. Its window bounds are rounded to whole
            // pixels each time it is placed; for example, a frame laid out from 100.4,300.6 to
            // 500.4,700.6 is stored as 100,301 to 500,701.
            Box(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.share_preview_size))
                    .background(Color(0x00010E23), RoundedCornerShape(10.dp))
                    .border(4.dp, textColor.accent, RoundedCornerShape(10.dp))
                    .onGloballyPositioned { capturePoint.value = it.boundsInWindow().roundToIntRect() }
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Kept to one line, so a longer hint is cut at the edge.
                Text(stringResource(R.string.scan_hint), color = Color(0xFFFF9800), fontSize = 15.sp, maxLines = 1)
                // The info button only sets openScreenshot to true.
                IconButton(onClick = { openScreenshot.value = true }) {
                    Icon(Icons.Filled.Info, contentDescription = null, tint = Color.White)
                }
            }
            // As drawn there: disabled, the pinch on the picture scales it.
            Slider(
                value = splitFraction.floatValue,
                onValueChange = { splitFraction.floatValue = it },
                modifier = Modifier.padding(top = 5.dp).fillMaxWidth(if (isDarkTheme) 0.4f else 0.6f),
                enabled = false,
                valueRange = 1f..2f,
            )
        }
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            // The frame is read at the moment of the press, so it matches the latest layout; in
            // the dark theme the button is 58 dp tall instead of 48 dp.
            Button(
                onClick = { scanWindowFrame(window, capturePoint.value, anchor.element, scanViewModel, onShowResult, context) },
                modifier = Modifier.height(if (isDarkTheme) 58.dp else 48.dp).fillMaxWidth(0.4f),
                colors = ButtonDefaults.buttonColors(containerColor = textColor.accent, contentColor = Color.White),
            ) {
                Text(stringResource(R.string.scan))
            }
        }
    }
}

/** The scan button (ActionInvoker kind 3): copies the window and scans the framed part of it. */
fun scanWindowFrame(
    window: Window, frame: IntRect, view: View?, scanViewModel: BarcodeViewModel, onShowResult: () -> Unit, context: Context,
) {
    // The bitmap is sized to the decor view, so the frame's window coordinates index straight into
    // it; a frame from 100,300 to 500,700 marks a 400 by 400 region.
    val decor = window.decorView
    val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
    // The bounds travel to the callback in a holder.
    val bounds = Ref.ObjectRef<Rect?>()
    bounds.element = Rect(frame.left, frame.top, frame.right, frame.bottom)
    // Wraps onShowResult so the callback can reach it through the ActionCallback interface.
    val onCopied = object : app.functions.ActionCallback {
        override fun invoke(): Any? = onShowResult()
    }
    // The copy is asynchronous: PixelCopy reports to the callback through a main-looper handler,
    // so this function returns before any scan has happened.
    PixelCopy.request(
        window, bitmap, PixelCopyCallback(bitmap, bounds, view, scanViewModel, onCopied, context),
        Handler(Looper.getMainLooper()),
    )
}

/** The scan view model the image-scan dialog fills: the one the result sheet reads. */
@Composable
fun CameraPermissionChecker.Companion.obtainScanViewModel(): BarcodeViewModel = getBarcodeViewModel()

/** The image-scan dialog's flag for its larger button and narrower slider: the system's dark theme. */
@Composable
fun WhatsAppActions.isDarkTheme(): Boolean = isSystemInDarkTheme()

/**
 * The image-scan dialog's info dialog (QrScanUi.showResultDialog): it repeats the hint R.string.scan_hint
 * and closes with OK or outside, through [onDismiss].
 */
object AlertDialogHost {
    // Has no title and no dismiss button, and it stays up as long as the caller keeps composing
    // it, so onDismiss has to clear the caller's flag for it to close.
    @Composable
    fun show(onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.ok)) } },
            text = { Text(stringResource(R.string.scan_hint)) },
        )
    }
}
