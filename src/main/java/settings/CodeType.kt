package settings

// The code types under the name this package's callers use.
typealias CodeType = app.util.BarcodeFormat2
