package app.qrcode

/** The view model that loads the native ad (viewmodel.AdsViewModel) under the name the barcode form takes it by. */
typealias NativeAdViewModel = viewmodel.AdsViewModel
