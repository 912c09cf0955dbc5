/*
 * Turns one button press into one of two delete dialogs. When [host] is true the
 * DataListViewModel's dialog opens; otherwise the HistoryStore's banner flag is raised. In both
 * cases deleteAll is the negation of pendingScan.
 */
package app.ui.actions

import android.content.Context
import androidx.compose.runtime.MutableState
import app.qrcode.DataListViewModel
import app.qrcode.HistoryStore
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * The History top bar's select/delete button (icon R.drawable.ic_select, AdaptableTopBarContent): it opens the
 * delete dialog of the page on screen, for the selected rows in selection mode, otherwise for all of
 * them. [host] is true while the created page is on screen; [pendingScan] says whether a selection is on.
 */
class SelectionAction(
    val viewModel: DataListViewModel,
    val scanner: HistoryStore,
    val context: Context,
    val pendingScan: MutableState<Boolean>,
    val host: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        if (host.value) {
            // For example, pendingScan true (rows are selected) gives deleteAll false, so only the
            // selection is deleted; with no selection, everything is.
            viewModel.deleteAll.value = !pendingScan.value
            viewModel.showDeleteDialog.value = true
        } else {
            scanner.deleteAll.value = !pendingScan.value
            scanner.showBanner.value = true
        }
    }
}
