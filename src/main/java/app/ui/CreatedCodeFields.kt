/*
 * Gives other names to existing fields without storing anything: each property reads and writes
 * straight through to a field of QrContentViewModel, CreateDataModal or DataListViewModel, so a
 * value set under either name is at once seen under the other.
 */
package app.ui

import android.graphics.Bitmap
import app.qrcode.QrContentViewModel
import app.util.BarcodeFormat2
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal

// The names CreateDataAction uses for the created code's fields (as ResultSaveAction does under its own):
// the view model's type is barcodeType, barcodeBitmap its bitmap, barcodeValue its raw content; a saved
// row's barcodeValue is its type column, where the barcode forms store the typed content (SaveBarcodeTask).

var QrContentViewModel.type: BarcodeFormat2?
    get() = barcodeType
    set(value) { barcodeType = value }

var QrContentViewModel.barcodeBitmap: Bitmap?
    get() = bitmap
    set(value) { bitmap = value }

var QrContentViewModel.barcodeValue: String
    get() = content
    set(value) { content = value }

/**
 * Read-only and nullable: a saved row's barcodeValue is null whenever its type field is.
 */
val CreateDataModal.barcodeValue: String?
    get() = type

// The created-codes history's selected ids (DataListViewModel.selectedItemsState), as CreateDataAction's
// selection-mode tap removes an id from it.
val app.qrcode.DataListViewModel.selection: kotlinx.coroutines.flow.MutableStateFlow<List<Int>>
    get() = selectedItemsState
