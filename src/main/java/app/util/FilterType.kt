package app.util

// The history filter takes the code types, with TYPE_ALL for no filter.
typealias FilterType = BarcodeFormat2
