package viewmodels

/** The created history's view model (the favourite toggle's store), under the name the row menu uses. */
typealias DataViewModel = app.qrcode.DataListViewModel
