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
    var content: String? = null
    var displayText: String? = null
    var caption: String = ""
    var barCodeColor: Int = 0

    // The create forms store the chosen colour under this name (the value they pass to
    // createBarcodeBitmap's colour); it is the same field as barCodeColor.
    var size: Int
        get() = barCodeColor
        set(value) {
            barCodeColor = value
        }
}
