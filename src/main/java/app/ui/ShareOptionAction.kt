/*
 * Turns validated form input into a QR code for one of three messaging targets picked by kind: 0
 * is Telegram, 1 is Viber and any other value is WhatsApp. Each branch asks its form's
 * isInputValid to check targetRef, uriState and nameState, and only on success builds the bitmap,
 * fills the builder and calls onDone. The three branches differ only in the form they ask and the
 * type they set, and the method always returns Unit.
 */
package app.ui

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.qrcode.QrContentViewModel
import app.util.AppUtils
import app.util.BarcodeFormat2
import kotlin.jvm.internal.Ref

class ShareOptionAction(private val targetRef: Ref.ObjectRef<String?>, private val builder: QrContentViewModel, private val onDone: ActionCallback, private val textState: MutableState<String>, private val context: Context, private val uriState: MutableState<String?>, private val nameState: MutableState<String?>, private val kind: Int) : ActionCallback {
    public override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Cases 13, 24 and 28 of TextStateSetter all store the text unchanged, so
                // validation messages reach textState as given.
                val setter = TextStateSetter(textState, 13)
                if (TelegramForm.isInputValid(targetRef, context, uriState, nameState, setter)) {
                    // targetRef.element is read only after validation, and the same string feeds
                    // the bitmap, the content and the preview text, so all three match; the label
                    // is always cleared to an empty string.
                    val bitmap: Bitmap = AppUtils.createQrBitmap(targetRef.element)
                    builder.setBitmap(bitmap)
                    builder.label = ""
                    builder.setContent(targetRef.element)
                    builder.setPreviewText(targetRef.element)
                    builder.type = BarcodeFormat2.TYPE_TELEGRAM
                    // onDone runs only after the builder is fully set; on invalid input the
                    // builder keeps its old values and onDone is not called.
                    onDone.invoke()
                }
            }

            1 -> {
                val setter = TextStateSetter(textState, 24)
                if (ViberForm.isInputValid(targetRef, context, uriState, nameState, setter)) {
                    val bitmap: Bitmap = AppUtils.createQrBitmap(targetRef.element)
                    builder.setBitmap(bitmap)
                    builder.label = ""
                    builder.setContent(targetRef.element)
                    builder.setPreviewText(targetRef.element)
                    builder.type = BarcodeFormat2.TYPE_VIBER
                    onDone.invoke()
                }
            }

            else -> {
                // Reached for every kind other than 0 and 1, so an unknown kind still yields a
                // WhatsApp code.
                val setter = TextStateSetter(textState, 28)
                if (WhatsAppForm.isInputValid(targetRef, context, uriState, nameState, setter)) {
                    val bitmap: Bitmap = AppUtils.createQrBitmap(targetRef.element)
                    builder.setBitmap(bitmap)
                    builder.label = ""
                    builder.setContent(targetRef.element)
                    builder.setPreviewText(targetRef.element)
                    builder.type = BarcodeFormat2.TYPE_WHATSAPP
                    onDone.invoke()
                }
            }
        }
        return Unit
    }
}
