package app.ui2

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.qrcode.BarcodeViewModel
import app.qrcode.HistoryStore
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal
import java.text.SimpleDateFormat
import w4.ThemeColors

/**
 * The history list's row content as the block of a composable lambda taking (LazyItemScope, index,
 * Composer, changed), as ScreenLambda kind 2 builds it: each row is HistoryItemsContent for that
 * index, with the same states as the source form (app.ui.historyItems) passes.
 */
@Suppress("UNCHECKED_CAST")
fun HistoryItemsContent(
    activity: Activity,
    context: Context,
    isPremium: MutableState<Boolean>,
    selectedItems: MutableState<*>,
    isSelectionMode: MutableState<Boolean>,
    launcher: app.launcher.ActivityLauncher,
    dateFormat: SimpleDateFormat,
    items: List<*>,
    colors: ThemeColors,
    viewModel: BarcodeViewModel,
    historyStore: HistoryStore,
): (LazyItemScope, Int, Composer, Int) -> Unit = { scope, index, composer, changed ->
    scope.HistoryItemsContent(
        index, composer, changed, isPremium, items as List<ScanDataModal>, isSelectionMode,
        selectedItems as MutableState<List<Int>>, dateFormat, colors, context, activity, historyStore, viewModel,
        launcher,
    )
}
