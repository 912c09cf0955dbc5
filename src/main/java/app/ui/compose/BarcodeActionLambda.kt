/*
 * Takes the scan result as an untyped list and uses its first barcode. The result view model is
 * filled before anything is shown, so the result screen opened at the end reads complete state.
 */
package app.ui.compose

import android.content.Context
import android.widget.Toast
import app.qrcode.BarcodeViewModel
import com.google.mlkit.vision.barcode.common.Barcode
import scan.BarcodeHandling
import scan.ScanAutoActions
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * The success handler of the image scan (QrScanUi.scanCapturedBitmap, through CallbackDelegate
 * kind 6) with the barcode list ML Kit found in the captured picture. Kind 14: the first barcode's
 * text and type go to the result view model, as on the camera path (BarcodeHandling), and
 * [onShowResult] opens the result; a picture with no code in it shows the scan hint toast, as a
 * failed scan does (CallbackDelegate kind 5).
 */
class BarcodeActionLambda(
    val scanViewModel: BarcodeViewModel,
    val kind: Int,
    val onShowResult: () -> Unit,
    val context: Context,
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        // Any argument that is not a List fails this cast.
        val barcodes = o as List<*>
        if (barcodes.isEmpty()) {
            Toast.makeText(context, R.string.scan_hint, Toast.LENGTH_SHORT).show()
            return Unit
        }
        // Only the first barcode is used; any others found in the picture are ignored.
        val barcode = barcodes[0] as Barcode
        val type = BarcodeHandling.typeOf(barcode)
        scanViewModel.content = barcode.rawValue
        scanViewModel.scannedBarcode.value = barcode
        // The type is set before loadTitle runs, and loadTitle receives the same type.
        scanViewModel.setBarcodeType(type)
        scanViewModel.loadTitle(type)
        ScanAutoActions.apply(context, barcode.rawValue)
        // Called last, after the view model and the auto actions, so the result screen sees the
        // scanned values.
        onShowResult()
        return Unit
    }
}
