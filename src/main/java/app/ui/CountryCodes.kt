package app.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.briletia.qr.barcode.scanner.reader.generator.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// The country-code list of the WhatsApp and Telegram create dialogs (QrDialogs), held in ResultViewModel's
// live data.

/**
 * Loads the country-code array off the main thread and posts it to [ResultViewModel.liveData], as
 * StringArrayLoader's body (the compiled form of this coroutine) does.
 */
fun ResultViewModel.loadCountryCodes(context: Context) {
    viewModelScope.launch(Dispatchers.IO) {
        liveData.postValue(context.resources.getStringArray(R.array.country_codes).toList())
    }
}

/** The loaded country codes, as a flow of the view model's live data. */
@Suppress("UNCHECKED_CAST")
val ResultViewModel.countryCodes: Flow<List<String>>
    get() = (exposedLiveData as LiveData<List<String>>).asFlow()
