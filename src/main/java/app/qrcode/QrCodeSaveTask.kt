package app.qrcode

/**
 * The barcode card's holder under the name CardContentLambda (the compiled twin of DataModalSlot variant 1) gives
 * it: its bitmap and the text shown under it.
 */
typealias QrCodeSaveTask = ImageHolder
