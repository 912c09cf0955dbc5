package app.ui.screens

import android.content.Context
import app.qrcode.QrCodeViewModel

/**
 * Click on a styled-QR option: kind picks the index it sets (0 pixel shape, 1 background, 2 solid colour,
 * 3 gradient, 4 frame, 5 ball); the code is then drawn again with the new choice. A colour turns the gradient
 * off and a gradient turns it on, so only one of the two grids shows a selection (ListItemContent).
 */
class ItemCallback(
    val state: QrCodeViewModel,
    val index: Int,
    val context: Context,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> state.eyeIndex.intValue = index
            1 -> state.backgroundIndex.intValue = index
            2 -> {
                state.solidColorIndex.intValue = index
                state.gradientEnabled.value = false
            }
            3 -> {
                state.gradientIndex.intValue = index
                state.gradientEnabled.value = true
            }
            4 -> state.frameIndex.intValue = index
            else -> state.ballIndex.intValue = index
        }
        state.generateQrBitmap(context)
    }
}
