/*
 * Saves one scanned barcode to history when run as a suspend lambda. It takes the format held in
 * the settings state, the barcode's raw text, a title string and the current time, then hands the
 * record to a new DatabaseProvider.
 */
package app.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import app.storage.DatabaseProvider
import app.util.BarcodeFormat2
import com.google.mlkit.vision.barcode.common.Barcode
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import com.briletia.qr.barcode.scanner.reader.generator.R

class SaveScanSuspend(
    val context: Context,
    val barcode: Barcode,
    val settingsState: MutableState<BarcodeFormat2>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The format is read when invoke runs, not at construction, so a settings change made
        // before the lambda runs is still stored.
        val scanDataModal = ScanDataModal(
            type = settingsState.value.format,
            Title = context.resources.getString(R.string.title_url),
            data = barcode.rawValue,
            timeInMillis = Calendar.getInstance().timeInMillis
        )
        DatabaseProvider(context).saveScanData(scanDataModal)
    }
}
