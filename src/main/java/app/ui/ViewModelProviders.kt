/*
 * Fetches the BarcodeViewModel inside a composition and hands it back to ordinary code. The block
 * run with the composer stores it in a local, which is returned afterwards.
 */
package app.ui

import androidx.compose.runtime.Composer
import app.qrcode.BarcodeViewModel
import B0.runComposable

/**
 * The view-model accessors the compiled-form dialogs call with their composer. The scan result's view
 * model is BarcodeViewModel (its code type, title and content), the instance getBarcodeViewModel keeps.
 */
object ViewModelProviders {
    @JvmStatic
    fun getScanResultViewModel(composer: Composer): BarcodeViewModel {
        var viewModel: BarcodeViewModel? = null
        runComposable(composer) { viewModel = getBarcodeViewModel() }
        return viewModel!!
    }
}
