package viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.storage.DatabaseProvider
import app.util.BarcodeFormat2
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The create dialogs' view model: saves a code they built (My Card, Snapchat, WhatsApp...) to the
 * create history. The accessor keeps the first instance in [instance].
 */
class CreateQRViewModel : ViewModel() {

    companion object {
        @JvmField
        var instance: CreateQRViewModel? = null
    }

    // codeKind is the kind label (AppConstants.TYPE_QR), displayText what the history row shows
    // (the value itself when empty), source the form's label, which names the row's code type.
    fun generateAndSaveQRCode(context: Context, value: String, codeKind: String, displayText: String, source: String) {
        val format = when (source) {
            "MyCard" -> BarcodeFormat2.TYPE_MY_CARD
            else -> BarcodeFormat2.entries.firstOrNull { it.name == "TYPE_" + source.uppercase() } ?: BarcodeFormat2.TYPE_TEXT
        }
        val modal = CreateDataModal(
            type = codeKind,
            type_number = format.typeNumber,
            data = value,
            datatoshow = displayText.ifEmpty { value },
            timeInMillis = Calendar.getInstance().timeInMillis,
            personalizedQrCodePath = ""
        )
        val appContext = context.applicationContext
        viewModelScope.launch(Dispatchers.IO) {
            DatabaseProvider(appContext).saveCreateData(modal)
        }
    }
}
