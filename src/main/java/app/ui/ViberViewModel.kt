/*
 * Holds the country-code list for the Viber form. The list starts empty and is replaced in full
 * from a string-array resource each time loadItems runs.
 */
package app.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import com.briletia.qr.barcode.scanner.reader.generator.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The Viber form's country-code list (QrActions.ViberDialog): [items], filled by [loadItems]. */
class ViberViewModel : ViewModel() {
    private val itemsState = MutableStateFlow<List<String>>(emptyList())
    /**
     * A read-only view, so within this class only loadItems changes the list.
     */
    val items: StateFlow<List<String>> = itemsState.asStateFlow()

    fun loadItems(context: Context) {
        itemsState.value = context.resources.getStringArray(R.array.country_codes).toList()
    }
}
