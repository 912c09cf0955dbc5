/*
 * Adapts SettingsToggleAction to a plain () -> Unit: each invoke builds a fresh
 * SettingsToggleAction from the four stored values and runs it at once, so nothing is kept between
 * clicks.
 */
package app.ui.screens

import android.content.Context
import app.qrcode.QrCodeViewModel

/**
 * Click on a styled-QR option, under the name its callers build it by: the first commit's SettingsToggleAction
 * (kind picks the index it sets: 0 pixel shape, 1 background, 2 solid colour, 3 gradient, 4 frame, 5 ball; the code
 * is then drawn again with the new choice).
 */
class ItemCallback(
    val state: QrCodeViewModel,
    val index: Int,
    val context: Context,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        SettingsToggleAction(state, index, context, kind).invoke()
    }
}
