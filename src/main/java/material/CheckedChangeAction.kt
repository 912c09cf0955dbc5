/*
 * Toggles one created item's id in the view model's selection and copies the resulting membership
 * into a shared boolean box.
 */
package material

import app.qrcode.DataListViewModel
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import kotlin.jvm.internal.Ref

/**
 * One of R8's merged lambda classes, under the name the created history row calls it by (CardRotate);
 * [kind] 16 is that row's selection box: a change toggles the row's id in the selection, as a tap on
 * the row does in selection mode (CreateDataAction), and [selected] is refreshed from the selection.
 * Its scan-row twin is B0.E_2 kind 17.
 */
class CheckedChangeAction(
    @JvmField val selected: Ref.BooleanRef,
    @JvmField val kind: Int,
    @JvmField val viewModel: DataListViewModel,
    @JvmField val modal: CreateDataModal,
) : (Boolean) -> Unit {

    /**
     * The checkbox value is not read; whether the id is already in the selection alone decides add
     * or remove.
     */
    override fun invoke(checked: Boolean) {
        val id = modal.id
        val selection = viewModel.selectedItemsState
        if (selection.value.contains(id)) {
            // Removal stores a new value without the id, while adding goes through addSelection.
            selection.value = selection.value - id
        } else {
            viewModel.addSelection(id)
        }
        // The value is read back from the selection rather than flipped, so the box matches what
        // the selection now holds.
        selected.element = selection.value.contains(id)
    }
}
