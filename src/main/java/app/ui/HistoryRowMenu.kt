/*
 * Composes the history row's dropdown entries for one scan. It builds DropdownMenuItems of kind 1
 * from the context, menu state, scan and store, then invokes the result at once.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.qrcode.HistoryStore
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal

/**
 * The row menu's entries: DropdownMenuItems kind 1 (share, the history-state entry and the
 * favourite toggle) for this row's scan, run with the menu's composer.
 */
@Composable
fun ColumnScope.ScanResultMenuItems(
    context: Context,
    state: MutableState<Boolean>,
    modal: ScanDataModal,
    viewModel: HistoryStore,
) {
    // The ColumnScope receiver goes in as the lambda's scope, along with the current composer; a
    // changed mask of 0 marks no argument as known unchanged.
    DropdownMenuItems(1, context, state, modal, viewModel).invoke(this, currentComposer, 0)
}
