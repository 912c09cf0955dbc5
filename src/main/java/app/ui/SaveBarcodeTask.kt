/*
 * Stores a created code as a history record, built from the view model's current fields and the
 * current time. Nothing is saved when barcodeType is null.
 */
package app.ui

import android.content.Context
import app.qrcode.QrContentViewModel
import app.storage.DatabaseProvider
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import java.util.Calendar

/**
 * content is saved as the record's type field.
 */
class SaveBarcodeTask(
    private val uiState: QrContentViewModel,
    private val context: Context,
    private val content: String
) {

    /**
     * The view model's fields are read when run executes, not at construction. A new
     * DatabaseProvider with argument 2 is created on each call.
     */
    suspend fun run() {
        uiState.barcodeType?.let {
            DatabaseProvider(context, 2).saveCreateData(
                CreateDataModal(
                    type = content,
                    type_number = it.typeNumber,
                    data = uiState.description,
                    datatoshow = uiState.text,
                    timeInMillis = Calendar.getInstance().timeInMillis,
                    personalizedQrCodePath = uiState.content,
                    barCodeColor = uiState.color
                )
            )
        }
    }
}
