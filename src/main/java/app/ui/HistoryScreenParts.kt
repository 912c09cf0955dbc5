/*
 * Supplies the scan history screen with its view-model accessors, its dialog buttons and text, a
 * no-records toast and the lazy list's rows. The accessors that read an instance field keep the
 * first view model they obtain and return that same object on every later call. The list builder
 * widens the item count so extra rows fit between scans, and it hands every raw index to
 * HistoryItemsContent together with the shared states. The delete buttons send their clicks back
 * to HistoryStore, which owns the dialog and the deletion.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.qrcode.BarcodeViewModel
import app.qrcode.HistoryStore
import app.qrcode.MainViewModel
import app.qrcode.QrContentViewModel
import app.ui.compose.mainViewModel
import app.ui.compose.scanHistoryViewModel
import app.ui2.HistoryItemsContent
import app.ui2.SelectedCountLabel
import com.briletia.qr.barcode.scanner.reader.generator.R
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal
import java.text.SimpleDateFormat
import theme.ThemeColors

// The pieces the scan history screen (HistoryContent) and the dialogs beside it in ScanDialogsKt
// call, under their names.

// As in the app's other accessors, the first view model obtained is kept in its static field and
// returned on every later call, whatever the caller's owner (the scan history's is the instance the
// main screen's scanHistoryViewModel() keeps).
@Composable
fun getHistoryViewModel(): HistoryStore = scanHistoryViewModel()

@Composable
fun getBarcodeViewModel(): BarcodeViewModel {
    // viewModel() runs only while instance is null. After that the cached object is returned even
    // when the current ViewModelStoreOwner is a different one.
    if (BarcodeViewModel.instance == null) {
        BarcodeViewModel.instance = viewModel<BarcodeViewModel>()
    }
    return BarcodeViewModel.instance as BarcodeViewModel
}

// The view model that takes the full-screen dialogs' results (code 111 navigates): MainViewModel.
@Composable
fun getResultViewModel(): MainViewModel = mainViewModel()

@Composable
fun getQrContentViewModel(): QrContentViewModel {
    // loadQrContent writes the same static field, so this accessor and that one return whichever
    // QrContentViewModel was fetched first.
    if (QrContentViewModel.instance == null) {
        QrContentViewModel.instance = viewModel<QrContentViewModel>()
    }
    return QrContentViewModel.instance as QrContentViewModel
}

// material3's AlertDialog under the name HistoryDialog uses.
@Composable
fun CustomAlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    icon: @Composable () -> Unit,
    title: @Composable () -> Unit,
    text: @Composable () -> Unit
) = AlertDialog(onDismissRequest = onDismissRequest, confirmButton = confirmButton, icon = icon, title = title, text = text)

// HistoryDialog's confirm button: it closes the dialog.
@Composable
fun ScanDialogContent(colors: ThemeColors, onDismissRequest: () -> Unit) {
    // The button only calls onDismissRequest and passes no result back.
    TextButton(onClick = onDismissRequest) {
        Text(stringResource(R.string.ok), color = colors.primary)
    }
}

// The history view model's message flag, shown once as a toast when the screen opens.
fun showHistoryMessage(context: Context, showMessage: State<Boolean?>) {
    // The flag is compared with true, so a null value (nothing posted yet) shows no toast. The
    // toast appears on every call made while the flag is true, so the caller decides how often it
    // shows.
    if (showMessage.value == true) {
        Toast.makeText(context, context.getString(R.string.no_records_found), Toast.LENGTH_SHORT).show()
    }
}

/**
 * The history list's rows (the compiled form is ScreenLambda kind 2): one extra row for every four
 * scans, each row drawn by HistoryItemsContent, which puts a banner ad in every fifth slot.
 */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.historyItems(
    activity: Activity,
    context: Context,
    isPremium: State<Boolean>,
    selectedItems: State<List<Int>>,
    isSelectionMode: State<Boolean>,
    launcher: ManagedActivityResultLauncher<*, *>,
    dateFormat: SimpleDateFormat,
    items: List<ScanDataModal>,
    colors: ThemeColors,
    barcodeViewModel: BarcodeViewModel,
    historyStore: HistoryStore
) {
    // The states come from collectAsState, whose State objects are MutableState underneath; the
    // row code takes them as such.
    val count = items.size + items.size / 4
    // Example: 10 scans give 10 + 10/4 = 12 rows, because integer division drops the remainder; 3
    // scans give 3 rows and no extra one. HistoryItemsContent receives the raw row index and has
    // to map it back into items itself. The casts need the passed States to be MutableState
    // objects at runtime.
    items(count) { index ->
        HistoryItemsContent(
            index, currentComposer, 0, isPremium as MutableState<Boolean>, items,
            isSelectionMode as MutableState<Boolean>, selectedItems as MutableState<List<Int>>, dateFormat, colors,
            context, activity, historyStore, barcodeViewModel, launcher
        )
    }
}

// The delete dialog's buttons and text on the history screen.
@Composable
fun DeleteConfirmButton(viewModel: HistoryStore, deleteAll: State<Boolean>) {
    // deleteAll is read when OK is tapped, not during composition, so confirmDelete receives the
    // value that is current at the tap.
    TextButton(onClick = { viewModel.confirmDelete(deleteAll.value) }) {
        Text(stringResource(R.string.ok))
    }
}

@Composable
fun DeleteDismissButton(viewModel: HistoryStore) {
    // Cancel only calls dismissDeleteDialog; the selection and the stored scans are left as they
    // are here.
    TextButton(onClick = { viewModel.dismissDeleteDialog() }) {
        Text(stringResource(R.string.cancel))
    }
}

// The first commit's SelectedCountLabel: in selection mode the number of selected scans, otherwise "1" (the row
// the menu picked). The states come from collectAsState, MutableStates underneath.
@Composable
fun DeleteDialogText(isSelectionMode: State<Boolean>, selectedItems: State<List<Int>>) =
    SelectedCountLabel(isSelectionMode as MutableState<*>, selectedItems as MutableState<*>, 0).invoke(currentComposer, 0)
