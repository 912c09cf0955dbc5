/*
 * Read-only extension properties that expose CreateDataModal's stored columns under other names,
 * plus one-line forwarders on QrContentViewModel, BitmapFactoryHelper and BarcodeBitmaps. Each
 * member only delegates, so its nullability, side effects and failures are exactly those of the
 * member it wraps.
 */
package app.ui

import android.graphics.Bitmap
import app.barcode.BarcodeBitmaps
import app.qrcode.QrContentViewModel
import app.util.BarcodeFormat2
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal

// The names ResultSaveAction uses for a saved row's fields, the created code's fields and the drawing calls, as
// CreateDataAction's history mode (2) uses them under its own (CreatedCodeFields): a row's category and raw
// content are its type column, its format code the colour it was drawn in, its type code type_number.

val CreateDataModal.category: String?
    get() = type

val CreateDataModal.rawContent: String?
    get() = barcodeValue

val CreateDataModal.formatCode: Int
    get() = barCodeColor

val CreateDataModal.typeCode: Int
    get() = typeNumber

/**
 * Both view-model setters return whatever the wrapped setter returns and add no checks of their
 * own.
 */
fun QrContentViewModel.updateBitmap(newBitmap: Bitmap) = setBitmap(newBitmap)

fun QrContentViewModel.updateTypeInfo(newType: BarcodeFormat2) = setBarcodeType(newType)

/** The barcode drawn from [data] in [color] (BitmapFactoryHelper.createBarcodeBitmap). */
fun BitmapFactoryHelper.createBitmap(data: String, type: BarcodeFormat2, color: Int): Bitmap? =
    createBarcodeBitmap(data, type, color)

/** The barcode image with its label laid out for [format] (BarcodeBitmaps.renderBarcode). */
fun BarcodeBitmaps.createQrBitmap(format: BarcodeFormat2, barcodeBitmap: Bitmap?, barcodeText: String, color: Int): Bitmap =
    renderBarcode(format, barcodeBitmap, barcodeText, color)
