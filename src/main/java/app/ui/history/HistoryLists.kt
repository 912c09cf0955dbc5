/*
 * Provides the two pages of the history pager. The scanned page only delegates to HistoryContent.
 * The created page collects the created-history view model's flows as Compose State, reloads on
 * every resume, and hands the rows and shared State objects to MainScreenCallbacks to fill a
 * LazyColumn, with a centred message when the list is empty. A delete confirmation composed after
 * the list follows the view model's showDeleteDialog and deleteAll, and both of its buttons go
 * back through the view model.
 */
package app.ui.history

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecycleResumeEffect
import app.storage.DatabaseProvider
import app.ui.CreateDataAction
import app.ui.CreateDataContentLambda
import app.ui.HistoryContent
import app.ui.ResultActionRunner
import app.ui.getQrContentViewModel
import app.ui.getResources2
import app.ui.compose.LocalThemeColors
import app.ui2.MainScreenCallbacks
import app.ui2.MenuSlots
import app.util.AppUtils
import androidx.compose.runtime.MutableState
import app.ui.compose.createHistoryViewModel
import app.util.BarcodeFormat2
import com.briletia.qr.barcode.scanner.reader.generator.R
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref

/** The History pager's scanned page: the scan history list (app.ui.HistoryContent). */
@Composable
fun ScannedHistoryList() = HistoryContent()

/**
 * The History pager's created page, in the form of the scanned page (HistoryContent): its rows are the first
 * commit's list content (MainScreenCallbacks kind 0, DataListHeader): date headers (MM/dd/yyyy), each row drawn
 * by the created rows' own content (CreateDataContentLambda) and trailing part (CardRotate: the row's "more"
 * menu with share, delete and the favourite toggle), a tap running CreateDataAction's history mode, a long press
 * selection (ResultActionRunner kind 8), and for a free user from the native-ad launch on the native ad in every
 * fifth slot. Back leaves selection. The delete dialog deletes the row its menu picked, the selected rows, or all of them.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CreatedHistoryList() {
    val context = LocalContext.current
    // The page needs an Activity host: the !! throws without one. The Activity is later used to
    // open the database and is passed to MainScreenCallbacks.
    val activity = LocalActivity.current!!
    val viewModel = createHistoryViewModel()
    val contentViewModel = getQrContentViewModel()
    val items by viewModel.items.collectAsState()
    // selectionMode, selectedItems and isPremium stay State objects rather than delegated values,
    // so the objects themselves can be cast and handed on to MainScreenCallbacks.
    val selectionMode = viewModel.selectionModeState.collectAsState()
    val selectedItems = viewModel.selectedItemsState.collectAsState()
    val showDeleteDialog by viewModel.showDeleteDialog.collectAsState()
    val deleteAll by viewModel.deleteAll.collectAsState()
    // Null until the LiveData holds a value; the empty-list message treats null the same as
    // TYPE_ALL.
    val filter by viewModel.filterType.observeAsState()
    val isPremium = AppUtils.isPremium.collectAsState()
    val colors = LocalThemeColors.current
    // Runs on every resume, not just once. The database is opened on the first resume with
    // DatabaseProvider(activity, 2) and reused afterwards. load() runs each time, so the list
    // reflects changes made while the screen was paused. onPauseOrDispose is empty because nothing
    // opened here is released.
    LifecycleResumeEffect(key1 = null) {
        if (viewModel.database == null) {
            viewModel.database = DatabaseProvider(activity, 2)
        }
        viewModel.load()
        onPauseOrDispose { }
    }
    // Back is intercepted only while selection mode is on; otherwise it passes on to the screen's
    // other handlers.
    BackHandler(enabled = selectionMode.value) {
        viewModel.exitSelectionMode()
    }
    // The result callback is empty, so results are ignored; the launcher itself is handed to
    // MainScreenCallbacks.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    // CreateDataAction keeps its lazily made decoder here across taps.
    val decoderRef = remember { Ref.ObjectRef<Any?>() }
    // A new formatter is built on every recomposition. The fixed English locale keeps the header
    // dates the same whatever the device language.
    val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
    // The stored types CreateDataAction draws as 1-D/2-D barcodes from the row's value.
    val barcodeTypes = items.filter { it.type_number in BarcodeFormat2.TYPE_EAN_8.typeId..BarcodeFormat2.TYPE_AZTEC.typeId }.map { it.type }
    when {
        // An empty list replaces the LazyColumn entirely, so no headers or ad slots are built.
        items.isEmpty() -> Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With no filter or TYPE_ALL the empty state reads as no records; any other filter
            // shows the corrupted_file_data string instead.
            val message = if (filter == null || filter == BarcodeFormat2.TYPE_ALL) R.string.no_records_found else R.string.corrupted_file_data
            Text(
                stringResource(message),
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                color = Color.Gray,
                fontSize = 18.sp,
                textAlign = TextAlign.Center
            )
        }
        else -> LazyColumn(modifier = Modifier.fillMaxSize()) {
            // The first commit's list content (MainScreenCallbacks kind 0, DataListHeader): the rows, and for a
            // free user from the native-ad launch on, the native ad in every fifth slot.
            MainScreenCallbacks(
                activity, context, isPremium as MutableState<Any?>, selectedItems as MutableState<Any?>,
                selectionMode as MutableState<Any?>, launcher, sdf, items, barcodeTypes, decoderRef, colors,
                viewModel, contentViewModel
            ).invoke(this)
        }
    }
    // Composed after the list, so it layers over the page. Both buttons only call the view model,
    // and the dialog goes away only when showDeleteDialog emits false.
    if (showDeleteDialog) {
        AlertDialog(
            onDismissRequest = { viewModel.dismissDeleteDialog() },
            confirmButton = {
                TextButton(onClick = { viewModel.confirmDelete(deleteAll) }) { Text(stringResource(R.string.ok)) }
            },
            dismissButton = {
                TextButton(onClick = { viewModel.dismissDeleteDialog() }) { Text(stringResource(R.string.cancel)) }
            },
            // The first commit's MenuSlots holds the created page's delete dialog icon and title.
            icon = MenuSlots.DividerSlot as @Composable () -> Unit,
            title = MenuSlots.PaddingSlot as @Composable () -> Unit,
            text = {
                Text(
                    getResources2().getString(
                        R.string.selected_count,
                        when {
                            // The count follows a precedence: a row picked from its menu wins,
                            // then delete-all, then the selection. For example, with a menu row
                            // set, "1" shows even if ten rows are selected.
                            viewModel.selectedItem.value != null -> "1"
                            deleteAll -> items.size.toString()
                            else -> selectedItems.value.size.toString()
                        }
                    ),
                    textAlign = TextAlign.Center
                )
            }
        )
    }
}
