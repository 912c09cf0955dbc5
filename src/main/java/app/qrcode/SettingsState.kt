package app.qrcode

// The settings switches' view model under the name the compiled-form callers use.
typealias SettingsState = app.viewmodels.SettingsViewModel
