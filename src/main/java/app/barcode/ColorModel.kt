package app.barcode

// The colour grid's item (ListItemContent kind 0) under the other name the code gives it: ListItemModel.
typealias ColorModel = ListItemModel
