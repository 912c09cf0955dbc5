package store

/** The scan result view model CameraBinder hands the analyzer (CameraBundle.analyzerHolder), as BarcodeFeedbackAction names it. */
typealias ScanStore = app.qrcode.BarcodeViewModel
