/*
 * Hands a finished PixelCopy request to QrScanUi.handlePixelCopyResult, forwarding the result code
 * with the bitmap, rect, view, view model, callback and context it was built with.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.PixelCopy
import android.view.View
import app.qrcode.BarcodeViewModel
import app.functions.ActionCallback
import kotlin.jvm.internal.Ref

class PixelCopyCallback(private val bitmap: Bitmap, private val rectRef: Ref.ObjectRef<Rect?>, private val view: View?, private val callback: BarcodeViewModel, private val onCopied: ActionCallback, private val context: Context) : PixelCopy.OnPixelCopyFinishedListener {
    override fun onPixelCopyFinished(copyResult: Int) {
        // rectRef is read only when the copy finishes, so a Rect stored after construction is
        // used; a null rect or view throws a NullPointerException here.
        val rect = rectRef.element!!
        QrScanUi.handlePixelCopyResult(callback, onCopied, context, copyResult, bitmap, rect, view!!)
    }
}
