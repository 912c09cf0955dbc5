package app.qrcode

import android.annotation.SuppressLint
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import app.storage.DatabaseProvider
import app.util.BarcodeFormat2

import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal

import kotlinx.coroutines.flow.MutableStateFlow

class DataListViewModel: ViewModel() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        var instance: DataListViewModel? = null
    }

    var database: DatabaseProvider? = null

    val filterType = MutableLiveData<BarcodeFormat2>(BarcodeFormat2.TYPE_ALL)
    val filteredList = MutableLiveData<List<CreateDataModal>>()

    private var allItems: List<CreateDataModal> = emptyList()

    val filterActive = MutableLiveData(false)

    val filterVisibleState = MutableStateFlow(false)

    val selectedItemsState = MutableStateFlow<List<Int>>(emptyList())

    val selectionModeState = MutableStateFlow(false)

    val pendingDeleteState = MutableStateFlow<CreateDataModal?>(null)

    val messages = MutableLiveData<Int>()

    // The filtered list and the selection as the main screen collects them; isSelected is true
    // while the history pager shows the created codes' page.
    val items = MutableStateFlow<List<CreateDataModal>>(emptyList())
    val selectedItems: MutableStateFlow<List<Int>> get() = selectedItemsState
    var isSelected = false

    fun loadHistory() = load()

    fun refreshFilteredList(){
        // TYPE_ALL shows every item; any other filter keeps items whose getTypeInfo() equals it
        // exactly.
        filteredList.value = if(filterType.value==BarcodeFormat2.TYPE_ALL)allItems else allItems?.filter {
           it.getTypeInfo() == filterType.value
       }
        items.value = filteredList.value ?: emptyList()
    }
    fun removeItem(index: Int) {
        // Removes the given value from the selection list, not the element at that position; it is
        // a no-op if the value is absent.
        selectedItemsState.value = selectedItemsState.value.minus(index)
    }
    fun applyFilter(filterType: BarcodeFormat2) {
        this.filterType.value = filterType
        // Any filter other than TYPE_ALL marks the filter as active.
        filterActive.value = filterType!= BarcodeFormat2.TYPE_ALL
        Log.d("ActiveScreen", "filter Add")
        refreshFilteredList()
    }

    fun clearSelection(){
        selectedItemsState.value = emptyList()
    }
    fun disableSelectionMode(){
        selectionModeState.value = false
    }
    fun deleteItem(item_id: Int) {
        // Requires database to be set before the call, or this throws.
        val provider = database!!
        try {
            // A failed delete is only logged; the list is still reloaded below.
            provider.getDao().deleteData(item_id)
        }catch (e:Exception){
            e.printStackTrace()
        }
        // The observer takes the list once, after the delete, and removes itself.
        val liveData = database!!.getDao().getObservableData()
        liveData.observeForever(object : Observer<List<CreateDataModal>> {
            override fun onChanged(value: List<CreateDataModal>) {
                liveData.removeObserver(this)
                allItems = value
                // Treats a null result as an empty list so the filter below always has a list.
                if(allItems == null){
                    allItems = emptyList()
                }
                refreshFilteredList()
            }
        })

    }
    // Reads every saved created code, newest first, and applies the filter.
    fun load() {
        // Until the history opens the database (its resume or live-data effect) there is nothing to read.
        setItems((database ?: return).getDao().getAllData())
    }

    fun setItems(items: List<CreateDataModal>?) {
        allItems = items ?: emptyList()
        refreshFilteredList()
    }

    fun setFilter(filterType: BarcodeFormat2) = applyFilter(filterType)

    fun selectType(filterType: BarcodeFormat2) = applyFilter(filterType)

    fun toggleFilterVisible(){
        filterVisibleState.value = !filterVisibleState.value
    }

    fun setItemFlag(item_id: Int, keepNote: Boolean) {
        // Requires database to be set; a failure in setFlag is only logged and nothing is
        // refreshed.
        val provider = database!!
        try {
            provider.getDao().setFlag(item_id,keepNote)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    // Long press on a row: selection mode on, and the row's id selected (as HistoryStore does for
    // scans).
    val selectionMode: MutableStateFlow<Boolean>
        get() = selectionModeState

    fun addSelection(id: Int) {
        selectedItemsState.value = selectedItemsState.value + id
    }

    // The row a history menu acts on (ActionRunnable kind 7 sets it before the dialog opens): the
    // pending-delete row above.
    val selectedItem: MutableStateFlow<CreateDataModal?>
        get() = pendingDeleteState

    // The created page's delete dialog (as HistoryStore's showBanner/deleteAll for scans): shown while
    // showDeleteDialog is true (the flag the row menu's delete toggles, toggleFilterVisible); deleteAll says whether
    // it deletes every created code or the selected ones.
    val showDeleteDialog: MutableStateFlow<Boolean>
        get() = filterVisibleState

    val deleteAll = MutableStateFlow(false)

    fun exitSelectionMode() {
        disableSelectionMode()
        clearSelection()
    }

    fun dismissDeleteDialog() {
        showDeleteDialog.value = false
        pendingDeleteState.value = null
    }

    // Deletes the row the menu picked, or every created code, or the selected ones, then leaves selection mode,
    // closes the dialog and reads the list again.
    fun confirmDelete(all: Boolean) {
        val picked = pendingDeleteState.value
        val ids = if (picked != null) listOf(picked.id) else if (all) allItems.map { it.id } else selectedItemsState.value
        for (id in ids) {
            try {
                database!!.getDao().deleteData(id)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        exitSelectionMode()
        dismissDeleteDialog()
        load()
    }

    // Whether the History pager shows the created page, as a state the top bar follows (isSelected above
    // is read when the filter opens).
    val createdPageShown = MutableStateFlow(false)
}
