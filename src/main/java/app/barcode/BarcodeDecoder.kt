/*
 * Turns images back into barcode text. decode copies a bitmap's ARGB pixels into a luminance
 * source, binarizes them, and lets ZXing try every format it supports. loadBitmap reads an image
 * file for that purpose, and its result may be null for a missing or unreadable file, so callers
 * check it before decode.
 */
package app.barcode

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer

/**
 * Reads a rendered or stored code image back: decode(bitmap) gives the text a bitmap encodes (ZXing),
 * loadBitmap(path) loads a saved personalized QR image from its file path.
 */
class BarcodeDecoder(val context: Context) {

    // The text the bitmap encodes; an image with no readable code gives "".
    fun decode(bitmap: Bitmap): String {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val binary = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(width, height, pixels)))
        return try {
            // TRY_HARDER makes the reader search longer, trading speed for more codes found in
            // rotated or noisy images.
            MultiFormatReader().decode(binary, mapOf(DecodeHintType.TRY_HARDER to true)).text
        } catch (e: NotFoundException) {
            ""
        }
    }

    companion object {
        @JvmStatic
        fun loadBitmap(path: String): Bitmap? = BitmapFactory.decodeFile(path)
    }
}
