package app.ui

import android.graphics.Bitmap
import app.util.BarcodeFormat2

// BitmapFactoryHelper: the barcode drawing CreateDataAction calls, BarcodeUtil.createBarcodeBitmap (ZXing).
object BitmapFactoryHelper {
    @JvmStatic
    fun createBarcodeBitmap(data: String, type: BarcodeFormat2, color: Int): Bitmap? = BarcodeUtil.createBarcodeBitmap(data, type, color)
}
