package app.barcode

import androidx.annotation.DrawableRes
import app.util.BarcodeFormat2

/**
 * Associates a display name and title with a drawable and the format it represents.
 */
data class QRModel(
    val engName: String,
    val title: String,
    @DrawableRes val imageResId: Int,
    val formatType: BarcodeFormat2
)
