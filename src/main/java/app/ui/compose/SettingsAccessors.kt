/*
 * Composable getters the settings screen calls. getMainViewModel goes through mainViewModel, so
 * both names share one MainViewModel. getAdsConfig returns the AdsConfig object itself, and
 * isTablet reads a boolean resource, so its answer follows the current configuration.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.qrcode.AdDisplayViewModel
import app.qrcode.MainViewModel
import app.util.AdsConfig
import com.briletia.qr.barcode.scanner.reader.generator.R

// The accessors the settings screen calls, under its names.

@Composable
fun getMainViewModel(): MainViewModel = mainViewModel()

// The view model shared by the screens that show an ad on returning from a full-screen dialog.
// As with the other accessors, the first instance is kept and handed out from then on.
@Composable
fun getSharedViewModel(): AdDisplayViewModel {
    // The same once-only store as the main-screen getters: the ViewModelStoreOwner current at the
    // first call owns the instance.
    if (AdDisplayViewModel.instance == null) {
        AdDisplayViewModel.instance = viewModel<AdDisplayViewModel>()
    }
    return AdDisplayViewModel.instance as AdDisplayViewModel
}

// The ads and purchase settings store (purchase dialog and loading requests).
@Composable
fun getAdsConfig(): AdsConfig = AdsConfig

// True on screens of 600 dp and wider (values-sw600dp).
@Composable
fun isTablet(): Boolean = LocalContext.current.resources.getBoolean(R.bool.isTablet)
