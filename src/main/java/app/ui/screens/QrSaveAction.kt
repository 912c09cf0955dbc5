/*
 * Handles saving a personalized QR code. When unlocked, it renders the view model's QR image to a
 * bitmap, decodes its text, copies the bitmap, text and QR data into the shared
 * QrContentViewModel, and then opens the generated-result screen. Otherwise it opens the unlock
 * screen. The two variant branches run the same steps and differ only in how a missing image is
 * handled.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import app.navigation.ScreenNavigator
import app.qrcode.QrCodeViewModel
import app.qrcode.QrContentViewModel
import app.ui.Layout
import app.launcher.ActivityLauncher
import app.barcode.BarcodeDecoder
import app.util.ScanSource

class QrSaveAction(
    private val viewModel: QrCodeViewModel,
    private val qrContent: QrContentViewModel,
    private val isUnlocked: MutableState<Boolean>,
    private val decoder: Lazy<BarcodeDecoder>,
    private val launcher: ActivityLauncher,
    private val context: Context,
    private val variant: Int
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> {
                if (isUnlocked.value) {
                    val image = viewModel.qrImage
                    // With variant 0, a null qrImage means nothing is saved and no screen is
                    // opened.
                    if (image != null) {
                        val bitmap = Layout.toBitmap(image)
                        // decoder is Lazy, so the decoder is created on the first unlocked save
                        // that has an image, and that instance is reused afterwards.
                        val text = decoder.value.decode(bitmap)
                        // qrContent is filled before navigating, so every field is set by the time
                        // the result screen is opened.
                        qrContent.bitmap = bitmap
                        qrContent.content = text
                        qrContent.displayText = viewModel.qrCodeData
                        qrContent.secondaryText = viewModel.qrCodeDataToShowText
                        qrContent.barcodeType = viewModel.qrCodeType
                        ScreenNavigator.open(launcher, context, ScanSource.GENERATED_QR_RESULT)
                    }
                } else {
                    ScreenNavigator.open(launcher, context, ScanSource.UNLOCK_PERSONALIZED_QR_SCREEN)
                }
            }
            else -> {
                if (isUnlocked.value) {
                    // Every variant other than 0 requires qrImage to be set before invoke; if it
                    // is null, !! throws a NullPointerException.
                    val image = viewModel.qrImage!!
                    val bitmap = Layout.toBitmap(image)
                    val text = decoder.value.decode(bitmap)
                    qrContent.bitmap = bitmap
                    qrContent.content = text
                    qrContent.displayText = viewModel.qrCodeData
                    qrContent.secondaryText = viewModel.qrCodeDataToShowText
                    qrContent.barcodeType = viewModel.qrCodeType
                    ScreenNavigator.open(launcher, context, ScanSource.GENERATED_QR_RESULT)
                } else {
                    ScreenNavigator.open(launcher, context, ScanSource.UNLOCK_PERSONALIZED_QR_SCREEN)
                }
            }
        }
    }
}
