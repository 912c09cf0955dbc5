package app.ui.history

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LifecycleResumeEffect
import app.storage.DatabaseProvider
import app.ui.CreateDataAction
import app.ui.CreateDataContentLambda
import app.ui.FavoriteToggleAction2
import app.ui.HistoryContent
import app.ui.ResultActionRunner
import app.ui.getQrContentViewModel
import app.ui.getResources2
import app.ui.compose.createHistoryViewModel
import app.util.BarcodeFormat2
import com.briletia.qr.barcode.scanner.reader.generator.R
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref

/** The History pager's scanned page: the scan history list (app.ui.HistoryContent). */
@Composable
fun ScannedHistoryList() = HistoryContent()

/**
 * The History pager's created page, in the form of the scanned page (HistoryContent): date headers
 * (MM/dd/yyyy), each row drawn by the created rows' own content (CreateDataContentLambda: text, type
 * and date, type image, favourite star). A tap runs CreateDataAction's history mode (it re-renders the
 * code and opens CREATE_HISTORY_RESULT, or toggles the row in selection mode); a long press enters
 * selection (ResultActionRunner kind 8); Back leaves it; the star toggles the favourite (FavoriteToggleAction2). The delete dialog
 * deletes the selected rows, or all of them.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CreatedHistoryList() {
    val context = LocalContext.current
    val activity = LocalActivity.current!!
    val viewModel = createHistoryViewModel()
    val contentViewModel = getQrContentViewModel()
    val items by viewModel.items.collectAsState()
    val selectionMode = viewModel.selectionModeState.collectAsState()
    val selectedItems = viewModel.selectedItemsState.collectAsState()
    val showDeleteDialog by viewModel.showDeleteDialog.collectAsState()
    val deleteAll by viewModel.deleteAll.collectAsState()
    val filter by viewModel.filterType.observeAsState()
    LifecycleResumeEffect(key1 = null) {
        if (viewModel.database == null) {
            viewModel.database = DatabaseProvider(activity, 2)
        }
        viewModel.load()
        onPauseOrDispose { }
    }
    BackHandler(enabled = selectionMode.value) {
        viewModel.exitSelectionMode()
    }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    // CreateDataAction keeps its lazily made decoder here across taps.
    val decoderRef = remember { Ref.ObjectRef<Any?>() }
    val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.ENGLISH)
    // The stored types CreateDataAction draws as 1-D/2-D barcodes from the row's value.
    val barcodeTypes = items.filter { it.type_number in BarcodeFormat2.TYPE_EAN_8.typeId..BarcodeFormat2.TYPE_AZTEC.typeId }.map { it.type }
    when {
        items.isEmpty() -> Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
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
            itemsIndexed(items, key = { _, item -> item.id }) { index, item ->
                val previous = if (index > 0) items[index - 1] else null
                if (previous == null || sdf.format(item.timeInMillis) != sdf.format(previous.timeInMillis)) {
                    Text(sdf.format(item.timeInMillis), modifier = Modifier.padding(12.dp), fontSize = 15.sp)
                    HorizontalDivider()
                }
                val selected = Ref.BooleanRef().also { it.element = selectedItems.value.contains(item.id) }
                val onClick = CreateDataAction(
                    item, viewModel, selected, barcodeTypes, contentViewModel, decoderRef, context,
                    selectionMode as androidx.compose.runtime.MutableState<Boolean>,
                    selectedItems as androidx.compose.runtime.MutableState<List<Int>>, launcher
                )
                val menuState = remember { mutableStateOf(false) }
                ListItem(
                    modifier = Modifier.fillMaxWidth().combinedClickable(
                        onClick = onClick,
                        // ResultActionRunner kind 8: selection mode on, and the row selected.
                        onLongClick = ResultActionRunner(viewModel, item, selected, selectedItems, 8)
                    ),
                    headlineContent = { CreateDataContentLambda(item, 3).invoke(currentComposer, 0) },
                    supportingContent = { CreateDataContentLambda(item, 4).invoke(currentComposer, 0) },
                    leadingContent = { CreateDataContentLambda(item, 5).invoke(currentComposer, 0) },
                    trailingContent = {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            if (selectionMode.value) {
                                Checkbox(checked = selected.element, onCheckedChange = { onClick() })
                            } else {
                                // ResultActionRunner kind 9 shares the row's code image with the app's text.
                                IconButton(
                                    onClick = ResultActionRunner(barcodeTypes, item, decoderRef, context),
                                    modifier = Modifier.semantics { contentDescription = "share" }
                                ) {
                                    Icon(painterResource(R.drawable.ic_action_share), null, modifier = Modifier.size(25.dp))
                                }
                                IconButton(
                                    onClick = { FavoriteToggleAction2(item, viewModel, context, menuState, 0).invoke(); viewModel.load() },
                                    modifier = Modifier.semantics { contentDescription = "favourite" }
                                ) {
                                    CreateDataContentLambda(item, 6).invoke(currentComposer, 0)
                                }
                            }
                        }
                    }
                )
                HorizontalDivider()
            }
        }
    }
    if (showDeleteDialog) {
        AlertDialog(
            onDismissRequest = { viewModel.showDeleteDialog.value = false },
            confirmButton = {
                TextButton(onClick = { viewModel.confirmDelete(deleteAll) }) { Text(stringResource(R.string.ok)) }
            },
            dismissButton = {
                TextButton(onClick = { viewModel.showDeleteDialog.value = false }) { Text(stringResource(R.string.cancel)) }
            },
            title = { Text(stringResource(2131755366)) },
            text = {
                Text(
                    getResources2().getString(
                        R.string.selected_count,
                        if (deleteAll) items.size.toString() else selectedItems.value.size.toString()
                    ),
                    textAlign = TextAlign.Center
                )
            }
        )
    }
}
