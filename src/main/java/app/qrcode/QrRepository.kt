package app.qrcode

/** The product barcode form's holder under the name ResultScreenContent2 gives it: SubmitAction draws into an ImageHolder. */
typealias QrRepository = ImageHolder
