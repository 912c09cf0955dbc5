/*
 * A function object passed where a (String, String, BarcodeFormat2) callback is expected. It
 * stores the chosen QR data in the view model and then moves on to the next screen.
 */
package app.ui.screens

import android.content.Context
import app.qrcode.QrCodeViewModel
import app.ui.compose.ComposeLambda
import app.ui.compose.launchNext
import app.launcher.ActivityLauncher
import app.util.BarcodeFormat2

class QrCodeActionHandler(
    private val viewModel: QrCodeViewModel,
    private val context: Context,
    private val launcher: ActivityLauncher,
    private val variant: Int
) : (String, String, BarcodeFormat2) -> Unit {
    override fun invoke(qrCodeData: String, qrCodeDataToShowText: String, qrCodeType: BarcodeFormat2) {
        // The view model is updated before launchNext is called, so the data is already set when
        // the next launch begins.
        viewModel.setQrCodeData(context, qrCodeData, qrCodeDataToShowText, qrCodeType)
        ComposeLambda.launchNext(launcher, context)
    }
}
