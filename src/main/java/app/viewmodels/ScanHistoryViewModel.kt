package app.viewmodels

// The scanned codes' history under the name this package's callers use.
typealias ScanHistoryViewModel = app.qrcode.HistoryStore
