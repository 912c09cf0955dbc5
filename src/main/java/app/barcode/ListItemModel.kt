package app.barcode

import androidx.annotation.ColorRes

/**
 * One entry of a colour picker: the colour resource it shows and applies.
 */
data class ListItemModel(
    @JvmField @ColorRes val colorResId: Int
)
