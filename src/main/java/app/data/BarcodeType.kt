package app.data

// The code types under the name this package's callers use.
typealias BarcodeType = app.util.BarcodeFormat2
