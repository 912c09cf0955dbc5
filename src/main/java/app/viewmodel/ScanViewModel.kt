package app.viewmodel

/**
 * The scan screen's view model under the name MainScreenCallbacks imports: the analyzer's
 * BarcodeViewModel, which ScannerScreenKt.startScanning takes.
 */
typealias ScanViewModel = app.qrcode.BarcodeViewModel
