/*
 * Records one completed scan: reloads the view model title for the current mode, writes the saved
 * scan count back one higher (0 becomes 1), then hands the label and scanned value to
 * ScanSaveCoroutine.
 */
package app.ui

import android.content.Context
import app.util.AppUtils
import app.util.BarcodeFormat2
import app.qrcode.BarcodeViewModel
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CounterUpdateCoroutine(
    val viewModel: BarcodeViewModel,
    val context: Context,
    val modeState: MutableState<BarcodeFormat2>,
    val messageIdState: MutableState<Int>,
    val scanState: Ref.ObjectRef<*>,
) {
    suspend operator fun invoke() {
        viewModel.loadTitle(modeState.value)
        AppUtils.languageManager.setSavedScanCount(
            context,
            AppUtils.languageManager.getSavedScanCount(context) + 1
        )
        val string = context.getString(messageIdState.value)
        // The new scope belongs to no lifecycle, so invoke returns before the save finishes and
        // errors in it never reach the caller.
        CoroutineScope(Dispatchers.Default).launch {
            ScanSaveCoroutine(
                string,
                scanState,
                context,
                modeState
            ).invoke()
        }
    }
}
