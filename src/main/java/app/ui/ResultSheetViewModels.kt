package app.ui

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.qrcode.BarcodeViewModel
import viewmodel.AdsViewModel

// The view models the scan result sheet (resultSheet) reads, under the names it calls them by. As in
// the app's other accessors, the first view model obtained is kept in its static field and returned
// on every later call, whatever the caller's owner.

@Composable
fun rememberAdsViewModel(): AdsViewModel {
    if (AdsViewModel.instance == null) {
        AdsViewModel.instance = viewModel<AdsViewModel>()
    }
    return AdsViewModel.instance as AdsViewModel
}

// The same instance as getBarcodeViewModel (HistoryScreenParts) keeps.
@Composable
fun rememberBarcodeViewModel(): BarcodeViewModel {
    if (BarcodeViewModel.instance == null) {
        BarcodeViewModel.instance = viewModel<BarcodeViewModel>()
    }
    return BarcodeViewModel.instance as BarcodeViewModel
}
