/*
 * Turns a value built by a create form into the shown result and a saved history row.
 * generateAndSaveQRCode picks a BarcodeFormat2 from the form's label and fills a CreateDataModal.
 * It then writes the bitmap, texts and format into the shared QrContentViewModel, making and
 * storing one if none exists, and saves the row off the main thread. shownText must be set just
 * before that call, since the call reads it once and then clears it.
 */
package viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import app.qrcode.QrContentViewModel
import app.storage.DatabaseProvider
import app.util.AppUtils
import app.util.BarcodeFormat2
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The create dialogs' view model: draws a code they built (My Card, Snapchat, WhatsApp...) into the
 * created code's result and saves it to the create history. The accessor keeps the first instance in [instance].
 */
class CreateQRViewModel : ViewModel() {

    companion object {
        @JvmField
        var instance: CreateQRViewModel? = null
    }

    // The text the form gave for the result just before asking for the code (My Card's readable summary), or null.
    var shownText: String? = null

    // codeKind is the kind label (AppConstants.TYPE_QR), displayText what the history row shows
    // (the value itself when empty), source the form's label, which names the row's code type.
    fun generateAndSaveQRCode(context: Context, value: String, codeKind: String, displayText: String, source: String) {
        // MyCard needs its own branch because its upper-cased lookup name, TYPE_MYCARD, is not
        // TYPE_MY_CARD. A label with no matching entry, such as "Foo" looking for TYPE_FOO, falls
        // back to TYPE_TEXT.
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
        // The code is drawn into the created code's result (the QR view model the result screen shows), whose
        // shown text is the form's (or the code itself); then it is saved.
        (QrContentViewModel.instance ?: QrContentViewModel().also { QrContentViewModel.instance = it }).let {
            it.setBitmap(AppUtils.generateQrCode(value))
            it.content = ""
            it.setDisplayText(value)
            // The secondary text prefers displayText, then shownText, then the value: with
            // displayText empty and shownText null it repeats the value.
            it.setSecondaryText(displayText.ifEmpty { shownText ?: value })
            it.barcodeType = format
        }
        // Cleared so that one form's summary never reaches a later call.
        shownText = null
        val appContext = context.applicationContext
        // Not viewModelScope: the accessors keep the first instance for every later form, and the scope of that
        // instance ends with the activity it was made in, which would drop the later forms' saves.
        CoroutineScope(Dispatchers.IO).launch {
            DatabaseProvider(appContext).saveCreateData(modal)
        }
    }
}
