/*
 * Saves a record of a generated code: invoking it builds a CreateDataModal from the ImageHolder
 * state and the code string, stamps it with the current time, and stores it through
 * DatabaseProvider.
 */
package app.ui

import android.content.Context

import app.storage.DatabaseProvider
import app.qrcode.ImageHolder
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal

import java.util.Calendar

class SaveDataCoroutine(
    private val state: ImageHolder,
    private val context: Context,
    private val code: String
) {
    suspend operator fun invoke() {
        // Nothing is saved while no barcode format is set
        val f = state.format ?: return

        // personalizedQrCodePath is always null here, and type_number comes from the non-null
        // format.
        val model = CreateDataModal(
            data = code,
            type_number = f.typeNumber,
            type = state.content,
            datatoshow = state.displayText,
            timeInMillis = Calendar.getInstance().timeInMillis,
            personalizedQrCodePath = null,
            barCodeColor = state.barCodeColor
        )

        DatabaseProvider(context).saveCreateData(model)
    }
}
