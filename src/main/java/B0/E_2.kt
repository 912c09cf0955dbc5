/*
 * Toggles one scan's id in the history store's selection when its checkbox changes. It then copies
 * the resulting membership into the shared Ref, where the row reads it.
 */
package B0

import app.qrcode.HistoryStore
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal
import kotlin.jvm.internal.Ref

/**
 * One of R8's merged lambda classes, under its name; [kind] picks the body. Kind 17 is the scan
 * history row's selection box (HistoryScreenContent): a change toggles the row's id in the
 * selection, as a tap on the row does in selection mode (ScanResultAction), and [selected] is
 * refreshed from the selection.
 */
class E_2(
    @JvmField val selected: Ref.BooleanRef,
    @JvmField val kind: Int,
    @JvmField val store: HistoryStore,
    @JvmField val item: ScanDataModal,
) : (Boolean) -> Unit {

    /**
     * The store's current selection decides which way to toggle, so two calls in a row return the
     * id to where it started.
     */
    override fun invoke(checked: Boolean) {
        val id = item.id
        if (store.selectedItems.value.contains(id)) {
            store.unselect(id)
        } else {
            store.select(id)
        }
        // Membership is read back from the store rather than assumed, so selected always matches
        // what the store now holds.
        selected.element = store.selectedItems.value.contains(id)
    }
}
