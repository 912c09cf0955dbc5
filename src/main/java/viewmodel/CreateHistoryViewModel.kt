package viewmodel

// The created codes' history under the name this package's callers use.
typealias CreateHistoryViewModel = app.qrcode.DataListViewModel
