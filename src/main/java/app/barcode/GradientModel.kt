package app.barcode

import androidx.annotation.ColorRes

/**
 * One gradient preset: its start and end colour resources and its direction (1 vertical, 2 horizontal,
 * 4 right diagonal, any other value left diagonal).
 */
data class GradientModel(
    @ColorRes val startColorResId: Int,
    @ColorRes val endColorResId: Int,
    val direction: Int
)
