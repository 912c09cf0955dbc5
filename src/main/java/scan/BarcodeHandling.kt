/*
 * Routes a detected barcode: it is classified once, stored in the view model with its text, type
 * and title, and passed to the auto copy and search step, and then the result screen is flagged
 * and launched. Classification goes by barcode format first, and by MLKit's value type only for
 * formats it does not list.
 */
package scan

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import app.qrcode.BarcodeViewModel
import app.util.BarcodeFormat2
import app.util.ScanSource
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import com.google.mlkit.vision.barcode.common.Barcode
import kotlin.jvm.internal.Ref

/**
 * What the scan screen does with the barcode the analyzer handles (BarcodeFeedbackAction): the
 * result view model takes the barcode, its text and type, the result dialog state turns on, and the result
 * screen (FullScreenDialogsActivity, RESULT_DIALOG) opens through the activity launcher the scan
 * screen keeps in [resultRef], so its close code (113) comes back to the scan screen, which scans
 * again. The auto copy and auto search settings act first (ScanAutoActions).
 */
object BarcodeHandling {
    @Suppress("UNCHECKED_CAST")
    fun handle(
        store: BarcodeViewModel,
        context: Context,
        resultRef: Ref.ObjectRef<*>,
        dialogState: MutableState<*>,
        barcode: Barcode,
    ) {
        // Classified once and reused, so the type and the title loaded for it always agree.
        val type = typeOf(barcode)
        // rawValue can be null; content is then null and the auto actions are skipped.
        store.content = barcode.rawValue
        store.scannedBarcode.value = barcode
        store.setBarcodeType(type)
        store.loadTitle(type)
        // Runs before the result screen launches, so the copy toast or a browser opens while the
        // scan screen is still current.
        ScanAutoActions.apply(context, barcode.rawValue)
        (dialogState as MutableState<Any?>).value = true
        // Held in a static on the result activity rather than an intent extra, so it stays set for
        // later launches until something changes it.
        FullScreenDialogsActivity.dialogSource = ScanSource.RESULT_DIALOG
        // With no launcher in resultRef yet, the ?. skips the launch: the view model and dialog
        // flag are still updated, but no screen opens.
        val intent = Intent(context, FullScreenDialogsActivity::class.java)
        (resultRef.element as ActivityResultLauncher<Intent>?)?.launch(intent)
    }

    /** The app's code type for a detected barcode: 1-D and 2-D formats by format, QR codes by content. */
    fun typeOf(barcode: Barcode): BarcodeFormat2 = when (barcode.format) {
        // Format is tested first, so an EAN-13 barcode with value type PRODUCT stays TYPE_EAN_13.
        Barcode.FORMAT_EAN_8 -> BarcodeFormat2.TYPE_EAN_8
        Barcode.FORMAT_EAN_13 -> BarcodeFormat2.TYPE_EAN_13
        Barcode.FORMAT_UPC_E -> BarcodeFormat2.TYPE_UPC_E
        Barcode.FORMAT_UPC_A -> BarcodeFormat2.TYPE_UPC_A
        Barcode.FORMAT_CODE_39 -> BarcodeFormat2.TYPE_CODE_39
        Barcode.FORMAT_CODE_93 -> BarcodeFormat2.TYPE_CODE_93
        Barcode.FORMAT_CODE_128 -> BarcodeFormat2.TYPE_CODE_128
        // Any ITF barcode is typed ITF-14, whatever its length.
        Barcode.FORMAT_ITF -> BarcodeFormat2.TYPE_ITF_14
        Barcode.FORMAT_PDF417 -> BarcodeFormat2.TYPE_PDF_417
        Barcode.FORMAT_CODABAR -> BarcodeFormat2.TYPE_CODABAR
        Barcode.FORMAT_DATA_MATRIX -> BarcodeFormat2.TYPE_DATAMATRIX
        Barcode.FORMAT_AZTEC -> BarcodeFormat2.TYPE_AZTEC
        // A payment link (upi://pay?pa=...&...) is the code type kept at ordinal 21.
        else -> if (barcode.rawValue.orEmpty().startsWith("upi:", ignoreCase = true)) BarcodeFormat2.TYPE_UPI
        else when (barcode.valueType) {
            // Reached only after the upi: test fails, so a payment link is TYPE_UPI whatever its
            // value type; "UPI:..." matches too, because case is ignored.
            Barcode.TYPE_CONTACT_INFO -> BarcodeFormat2.TYPE_CONTACT
            Barcode.TYPE_EMAIL -> BarcodeFormat2.TYPE_EMAIL
            Barcode.TYPE_ISBN, Barcode.TYPE_PRODUCT -> BarcodeFormat2.TYPE_PRODUCT_QRCODE
            Barcode.TYPE_SMS -> BarcodeFormat2.TYPE_SMS
            Barcode.TYPE_URL -> BarcodeFormat2.TYPE_URL
            Barcode.TYPE_WIFI -> BarcodeFormat2.TYPE_WIFI
            Barcode.TYPE_GEO -> BarcodeFormat2.TYPE_LOCATION
            // Unlisted value types, such as phone numbers or plain text, become TYPE_TEXT.
            Barcode.TYPE_CALENDAR_EVENT -> BarcodeFormat2.TYPE_EVENT
            else -> BarcodeFormat2.TYPE_TEXT
        }
    }
}
