/*
 * Saves one scan as a new ScanDataModal row through a DatabaseProvider created on each call,
 * carrying the mode's typeId, the label, the scanned text from the shared reference and the
 * current time in milliseconds.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.storage.DatabaseProvider
import app.util.BarcodeFormat2
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal
import java.util.Calendar
import kotlin.jvm.internal.Ref

class ScanSaveCoroutine(
    val label: String,
    val scanState: Ref.ObjectRef<*>,
    val context: Context,
    val historyState: MutableState<BarcodeFormat2>,
) {
    suspend operator fun invoke() {
        // The reference's element must hold a String by the time this runs, or the cast throws.
        DatabaseProvider(this.context, 2).saveScanData(
            ScanDataModal(
                0, historyState.value.typeId,
                label,
                scanState.element as String,
                Calendar.getInstance().timeInMillis,
                false
            )
        )
    }
}
