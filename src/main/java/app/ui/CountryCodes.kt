/*
 * Extends ResultViewModel with a loader that runs StringArrayLoader on the IO dispatcher inside
 * viewModelScope, and with a flow over the view model's exposed live data. The flow emits nothing
 * while that live data holds no value.
 */
package app.ui

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// The country-code list of the WhatsApp and Telegram create dialogs (QrDialogs), held in ResultViewModel's
// live data.

/**
 * Loads the country-code array off the main thread and posts it to [ResultViewModel.liveData], through the
 * first commit's StringArrayLoader.
 */
@Suppress("UNCHECKED_CAST")
fun ResultViewModel.loadCountryCodes(context: Context) {
    // Tied to viewModelScope, so an unfinished load is cancelled when the view model is cleared.
    viewModelScope.launch(Dispatchers.IO, block = StringArrayLoader(context, this, null) as suspend CoroutineScope.() -> Unit)
}

/** The loaded country codes, as a flow of the view model's live data. */
@Suppress("UNCHECKED_CAST")
val ResultViewModel.countryCodes: Flow<List<String>>
    get() = (exposedLiveData as LiveData<List<String>>).asFlow()
