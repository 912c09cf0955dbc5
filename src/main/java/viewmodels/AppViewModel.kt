package viewmodels

// The main view model under the name the navigation graph's compiled form uses.
typealias AppViewModel = app.qrcode.MainViewModel
