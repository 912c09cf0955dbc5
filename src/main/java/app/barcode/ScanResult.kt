package app.barcode

/**
 * The tab the main screen's bottom bar or side rail hands to its click handler (ScanResultHandler,
 * handleScanResult): the same class as [MenuItem], under the name the compiled-form bar uses.
 */
typealias ScanResult = MenuItem
