/*
 * Five composable getters, one per view model class: main screen, scan history, a
 * DataListViewModel handed out by createHistoryViewModel, ads and dialogs. Each reads its class's
 * static instance field, fills it once from viewModel() and returns it. Because viewModel() is
 * itself composable, every getter must be called from composition, and the five bodies follow the
 * same steps.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import app.qrcode.DataListViewModel
import app.qrcode.MainViewModel
import app.qrcode.ScanHistoryViewModel
import com.briletia.qr.barcode.scanner.reader.generator.viewmodels.DialogViewModel
import viewmodel.AdsViewModel

// The main screen's view models. As in the app's other accessors, the first call stores the view
// model in its static field, and all later calls return that same instance whatever their owner.

@Composable
fun mainViewModel(): MainViewModel {
    // viewModel() runs only while the field is null, so the ViewModelStoreOwner that is current at
    // the first call decides where the instance lives.
    if (MainViewModel.instance == null) {
        MainViewModel.instance = viewModel<MainViewModel>()
    }
    // The cast uses as, not as?, so a null field at this point throws instead of returning null.
    return MainViewModel.instance as MainViewModel
}

@Composable
fun scanHistoryViewModel(): ScanHistoryViewModel {
    if (ScanHistoryViewModel.instance == null) {
        ScanHistoryViewModel.instance = viewModel<ScanHistoryViewModel>()
    }
    return ScanHistoryViewModel.instance as ScanHistoryViewModel
}

@Composable
fun createHistoryViewModel(): DataListViewModel {
    if (DataListViewModel.instance == null) {
        DataListViewModel.instance = viewModel<DataListViewModel>()
    }
    return DataListViewModel.instance as DataListViewModel
}

@Composable
fun adsViewModel(): AdsViewModel {
    if (AdsViewModel.instance == null) {
        AdsViewModel.instance = viewModel<AdsViewModel>()
    }
    return AdsViewModel.instance as AdsViewModel
}

@Composable
fun dialogViewModel(): DialogViewModel {
    if (DialogViewModel.instance == null) {
        DialogViewModel.instance = viewModel<DialogViewModel>()
    }
    return DialogViewModel.instance as DialogViewModel
}
