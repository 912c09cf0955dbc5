/*
 * Keeps the scan history rows, their type filter and the multi-select state for the history
 * screen. Rows come in through load or setItems, which store the full list in allItems and publish
 * it to scanList. They then derive filteredList and items from filterType, and setFilter reruns
 * that derivation. Each write path (setFavorite, deleteItem, confirmDelete) goes to the DAO and
 * then calls load. load does nothing until onResume has opened the database. LiveData values are
 * set directly, so these methods must run on the main thread.
 */
package app.qrcode

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.storage.DatabaseProvider
import app.util.BarcodeFormat2
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The scanned codes' history: the rows of ScanDataModal, narrowed by the type filter, with the
 * selection of the history screen. DataListViewModel is its twin for created codes.
 */
class HistoryStore : ViewModel() {

    /**
     * Starts null, and this class never assigns it.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        var instance: HistoryStore? = null
    }

    /**
     * Null until onResume opens it; while it is null, load returns without reading anything.
     */
    var database: DatabaseProvider? = null

    /**
     * Starts at TYPE_ALL, so the first refresh passes every row through unfiltered.
     */
    val filterType = MutableLiveData<BarcodeFormat2>(BarcodeFormat2.TYPE_ALL)
    /**
     * Both getters return the same LiveData object, so observers of either name see the same
     * changes.
     */
    val filterState: MutableLiveData<BarcodeFormat2>
        get() = filterType

    val filteredList = MutableLiveData<List<ScanDataModal>>()

    /**
     * The unfiltered rows last loaded; a null list passed to setItems is stored here as empty, so
     * filtering never sees null.
     */
    private var allItems: List<ScanDataModal> = emptyList()

    /**
     * Selected row ids as an immutable list; each change replaces the whole list, so collectors
     * receive a new value every time.
     */
    val selectedItemsState = MutableStateFlow<List<Int>>(emptyList())

    val selectionModeState = MutableStateFlow(false)

    // The filtered list and the selection as the main screen collects them.
    val items = MutableStateFlow<List<ScanDataModal>>(emptyList())
    val selectedItems: MutableStateFlow<List<Int>> get() = selectedItemsState

    fun loadHistory() = load()

    // Whether the history was opened from the first tab.
    var fromFirstTab = false

    // Reads every saved scan, newest first, and applies the filter.
    fun load() {
        // Until the history opens the database (its resume or live-data effect) there is nothing to read.
        setItems((database ?: return).getDao().getAllScanData())
    }

    /**
     * allItems is set before scanList and the refresh, so both derived lists come from the new
     * rows. Example: rows of types A, B, A with filter A give filteredList and items the two A
     * rows, while scanList keeps all three.
     */
    fun setItems(items: List<ScanDataModal>?) {
        allItems = items ?: emptyList()
        scanList.value = allItems
        refreshFilteredList()
    }

    fun refreshFilteredList() {
        // TYPE_ALL skips filtering and reuses allItems as it is; any other filter keeps the rows
        // whose getTypeInfo equals it, in load order.
        filteredList.value = if (filterType.value == BarcodeFormat2.TYPE_ALL) allItems else allItems.filter {
            it.getTypeInfo() == filterType.value
        }
        // items mirrors filteredList as a StateFlow for Compose collectors; the empty fallback
        // only satisfies the nullable LiveData value.
        items.value = filteredList.value ?: emptyList()
    }

    /**
     * The new filter is stored first, because refreshFilteredList reads filterType.value.
     */
    fun setFilter(filterType: BarcodeFormat2) {
        this.filterType.value = filterType
        refreshFilteredList()
    }

    fun selectType(filterType: BarcodeFormat2) = setFilter(filterType)

    fun clearSelection() {
        selectedItemsState.value = emptyList()
    }

    /**
     * Leaving selection mode also drops every selected id, so the next selection starts empty.
     */
    fun exitSelectionMode() {
        selectionModeState.value = false
        clearSelection()
    }

    // A failed update is only logged; the list is read again either way.
    fun setFavorite(id: Int, isFavorite: Boolean) {
        // Exceptions from the DAO are printed and swallowed, including the one from a null
        // database; load then reads the list again.
        try {
            database!!.getDao().setScanFlag(id, isFavorite)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        load()
    }

    /**
     * Follows the same pattern as setFavorite: one row is deleted by id, any failure is printed,
     * and the list is reloaded.
     */
    fun deleteItem(id: Int) {
        try {
            database!!.getDao().deleteScanData(id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        load()
    }

    // The history screen's state (HistoryContent): every saved scan, unfiltered (the screen applies
    // the filter), the selection mode, and the delete dialog (shown while showBanner is true;
    // deleteAll says whether it deletes every scan or only the selected ones).
    val scanList = MutableLiveData<List<ScanDataModal>>()

    val isSelectionMode: MutableStateFlow<Boolean>
        get() = selectionModeState

    /**
     * Visibility of the delete dialog; stop flips it and dismissDeleteDialog clears it.
     */
    val showBanner = MutableStateFlow(false)

    val deleteAll = MutableStateFlow(false)

    val showMessage = MutableLiveData(false)

    // Back on the history screen (the main activity): the database is opened once and the scans
    // are read again.
    fun onResume(activity: Context) {
        // The provider is created only once per store; later resumes reuse it and just read the
        // rows again.
        if (database == null) {
            database = DatabaseProvider(activity, 2)
        }
        load()
    }

    /**
     * Also clears the menu-picked row, so the next confirmDelete falls back to deleting all rows
     * or the selected ones.
     */
    fun dismissDeleteDialog() {
        showBanner.value = false
        selectedItem.value = null
    }

    // Deletes the row the menu picked, or every scan, or the selected ones, then leaves selection mode and closes
    // the dialog.
    fun confirmDelete(all: Boolean) {
        val picked = selectedItem.value
        // A row picked from the menu wins over everything, then all, then the current selection.
        // Example: picked row 7 with all = true deletes only id 7. With no picked row and all =
        // false, selection [2, 5] deletes ids 2 and 5.
        val ids = if (picked != null) listOf(picked.id) else if (all) allItems.map { it.id } else selectedItemsState.value
        // Each id is deleted in its own try, so one failing delete doesn't stop the rest.
        for (id in ids) {
            try {
                database!!.getDao().deleteScanData(id)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Cleanup runs even if deletes failed: the selection is cleared, the dialog hidden and the
        // picked row reset, and then the list is read again.
        exitSelectionMode()
        dismissDeleteDialog()
        load()
    }

    fun select(id: Int) {
        // Appends without checking for duplicates: selecting 4 twice gives [4, 4].
        selectedItemsState.value = selectedItemsState.value + id
    }

    fun unselect(id: Int) {
        // List minus removes only the first match, so [4, 4] becomes [4]; an id that isn't present
        // leaves the list unchanged.
        selectedItemsState.value = selectedItemsState.value - id
    }

    // Long press on a row: selection mode on, and the row's id selected.
    val selectionMode: MutableStateFlow<Boolean>
        get() = selectionModeState

    fun addSelection(id: Int) = select(id)

    // Whether the history pager shows this (the scanned codes') page, as the filter asks it:
    // fromFirstTab, which the History tab's click sets.
    val isActive: Boolean
        get() = fromFirstTab

    // The scan row the row menu's delete picks (ActionRunnable kind 9), before it shows the delete dialog
    // (refresh, as DataListViewModel.toggleFilterVisible for the created rows).
    val selectedItem = MutableStateFlow<ScanDataModal?>(null)

    /**
     * refresh calls stop, so it toggles the delete dialog rather than reloading any rows.
     */
    fun refresh() = stop()

    // ServiceStopAction's names for what DataListViewModel, the created list's twin, does under its own names
    // (ControllerReleaseAction): reset clears the selection and reload leaves selection mode (clearSelection,
    // disableSelectionMode); stop shows or hides the delete dialog (toggleFilterVisible).
    fun reset() = clearSelection()

    fun reload() = exitSelectionMode()

    /**
     * Toggles rather than sets: calling it twice returns the dialog to its earlier visibility.
     */
    fun stop() {
        showBanner.value = !showBanner.value
    }
}
