package app.image

import android.graphics.Bitmap
import app.barcode.BarcodeDecoder

/**
 * The loader of a saved personalized QR image (ResultSaveAction keeps one in a ref, as CreateDataAction keeps a
 * BarcodeDecoder): app.barcode.BarcodeDecoder.
 */
typealias ImageFileLoader = BarcodeDecoder

/** The image at [path], decoded (BarcodeDecoder.loadBitmap), called on the loader instance. */
fun BarcodeDecoder.loadBitmap(path: String): Bitmap? = BarcodeDecoder.loadBitmap(path)
