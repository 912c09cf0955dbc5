/*
 * A view model holding the current barcode's bitmap, data, text, format and colour as plain
 * properties, not observable state, so writing one triggers no redraw. content, displayText and
 * caption all read or write text, and size reads and writes barCodeColor. A write through any of
 * these names is therefore seen through all of them.
 */
package app.qrcode

import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import app.util.BarcodeFormat2

/**
 * Holds the barcode being created or shown: its rendered bitmap, the encoded data, the typed text, its
 * format and colour, and the texts the result card and the create-history row take from it.
 */
class ImageHolder : ViewModel() {
    var bitmap: Bitmap? = null
    var data: String? = null
    var text: String? = null
    var format: BarcodeFormat2? = null
    // The texts the result card and the create-history row take are the typed text: the row keeps it in its
    // type column (the history redraws a barcode from it) and as its shown text, and the card shows it
    // under the code (for the product barcode, its fields' lines).
    var content: String?
        get() = text
        set(value) { text = value }
    var displayText: String?
        get() = text
        set(value) { text = value }
    /**
     * Never null: a missing text reads as an empty string.
     */
    val caption: String
        get() = text ?: ""
    var barCodeColor: Int = 0

    // The create forms store the chosen colour under this name (the value they pass to
    // createBarcodeBitmap's colour); it is the same field as barCodeColor.
    var size: Int
        get() = barCodeColor
        set(value) {
            barCodeColor = value
        }
}
