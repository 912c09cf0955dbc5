package app.qrcode

// The scanned codes' history under the name this package's callers use.
typealias ScanHistoryViewModel = app.qrcode.HistoryStore
