package app.ui.screens

import android.content.Context
import app.qrcode.QrCodeViewModel

/**
 * Click on a styled-QR option: kind picks the index it sets (0 pixel shape, 1 background, 4 frame,
 * 5 ball); the code is then drawn again with the new choice.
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
            4 -> state.frameIndex.intValue = index
            else -> state.ballIndex.intValue = index
        }
        state.generateQrBitmap(context)
    }
}
