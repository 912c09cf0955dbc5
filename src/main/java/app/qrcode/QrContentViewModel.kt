package app.qrcode

import android.graphics.Bitmap
import android.graphics.Color

import androidx.lifecycle.ViewModel

import app.util.BarcodeFormat2

/**
 * Holds state for one generated code; only the shown setters write it.
 */
class QrContentViewModel : ViewModel() {
    companion object {
        var instance: QrContentViewModel? = null
    }
    @JvmField var bitmap:Bitmap?= null
    @JvmField var displayText:String = ""
    @JvmField var content:String = ""
    @JvmField var secondaryText:String = ""
    // Black by default
    @JvmField var color:Int = Color.BLACK
    /**
     * Null until setBarcodeType is called.
     */
    @JvmField var barcodeType:BarcodeFormat2? = null

    fun setBitmap(newBitmap:Bitmap?){
        bitmap = newBitmap
    }

    fun setDisplayText(newData: String){
        displayText = newData
    }

    fun setSecondaryText(newData: String){
        secondaryText = newData
    }


    fun setBarcodeType(newType: BarcodeFormat2){
        barcodeType = newType
    }

    // The created code's bitmap under the name the share action reads.
    var qrBitmap: Bitmap?
        get() = bitmap
        set(value) { bitmap = value }

    // The code's raw content, as the card form's action sets it.
    fun setContent(newData: String) {
        content = newData
    }
}
