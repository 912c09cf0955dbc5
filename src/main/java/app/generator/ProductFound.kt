/*
 * Copies a barcode dialog's result into the shared image holder, then creates the barcode and
 * renders it as a labelled bitmap in the chosen colour.
 */
package app.generator

import androidx.compose.runtime.MutableIntState
import app.barcode.BarcodeBitmaps
import app.qrcode.ImageHolder
import app.ui.BarcodeUtil
import app.util.BarcodeFormat2

/**
 * Fills the holder for a barcode the barcode dialog accepted: the formatted data, the typed text, the
 * format and the chosen colour, then draws it with its human-readable label. A failed draw leaves the
 * earlier bitmap in place; an exception from the drawing reaches the caller.
 */
fun onProductFound(holder: ImageHolder, colorState: MutableIntState, data: String, format: BarcodeFormat2, input: String) {
    holder.data = data
    holder.text = input
    holder.format = format
    holder.size = colorState.intValue
    val barcode = BarcodeUtil.createBarcodeBitmap(data, format, colorState.intValue)
    // The holder's fields are set before drawing, so they hold the new values whether or not a
    // bitmap follows.
    if (barcode != null) {
        holder.bitmap = BarcodeBitmaps.renderBarcode(format, barcode, data, colorState.intValue)
    }
}
