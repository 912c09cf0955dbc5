package app.barcode

/**
 * The create grids' entries (app.ui2.GridContent kinds 0 and 1, ListItemContent's FormatItem list) under the name
 * CallbackLambda variants 9 and 10 give them: their key is the entry's [name], its English name.
 */
typealias OptionItem = FormatItem

/** The entry's English name, as the grids' key lambda (CallbackLambda 9 and 10) reads it. */
val FormatItem.name: String get() = engName
