/*
 * A one-argument function that casts its input to a list of CreateDataModal, hands it to
 * DataListViewModel.setItems and returns Unit. The element type isn't checked by the cast.
 */
package app.qrcode

import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal

/**
 * Hands the created codes a query delivers to the history's view model (kind 0, as
 * HistoryObserverCoroutine builds it), which filters them again.
 */
class ViewModelObserver(val viewModel: DataListViewModel, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        viewModel.setItems(value as List<CreateDataModal>?)
        return Unit
    }
}
