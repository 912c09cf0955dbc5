package app.barcode

import androidx.annotation.DrawableRes
import app.util.BarcodeFormat2

/**
 * Associates a display name and title with a drawable and the format it represents.
 */
data class FormatItem(
    val engName: String,
    val title: String,
    @DrawableRes val imageResId: Int,
    val formatType: BarcodeFormat2
) {
    // The drawable id as the create grids' item cards read it.
    val image: Int get() = imageResId
}
