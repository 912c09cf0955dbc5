package app.viewmodels

// The main view model under the name this package's callers use.
typealias MainViewModel = app.qrcode.MainViewModel
