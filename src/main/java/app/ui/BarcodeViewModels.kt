package app.ui

import androidx.compose.runtime.Composer
import app.qrcode.BarcodeViewModel

/** The result screens' view model as the compiled-form full-screen dialogs fetch it: the one ViewModelProviders gives. */
object BarcodeViewModels {
    @JvmStatic
    fun rememberBarcodeViewModel(composer: Composer): BarcodeViewModel = ViewModelProviders.getScanResultViewModel(composer)
}
