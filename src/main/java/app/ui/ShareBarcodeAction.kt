/*
 * Acts as the copy or share callback for a scanned result. The mode's ordinal picks the text:
 * ordinal 21 takes a slice of the barcode's raw value, and every other ordinal uses the fallback
 * text given at construction. Copying always ends with a short confirmation toast, and sharing
 * passes the text to AppUtils.shareContent together with fixed message and title strings.
 */
package app.ui

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.util.AppUtils
import app.util.BarcodeFormat2
import com.google.mlkit.vision.barcode.common.Barcode
import com.briletia.qr.barcode.scanner.reader.generator.R

// kind 0 copies the content to the clipboard, any other kind shares it
class ShareBarcodeAction(
    val context: Context,
    val fallbackText: String,
    val modeState: MutableState<BarcodeFormat2?>,
    val barcodeState: MutableState<Barcode?>,
    val kind: Int,
) : () -> Unit {

    override fun invoke() {
        // modeState must be non-null when invoked, or the !! throws.
        val ordinal = this.modeState.value!!.ordinal
        val text = fallbackText
        val currentContext = context
        if (this.kind == 0) {
            when (ordinal) {
                // Ordinal 21 takes the text between the first "=" and the first "&": for "a=b&c"
                // it yields "b". A raw value without "&" is taken up to its end.
                21 -> {
                    val barcode = barcodeState.value
                    // With no barcode or no raw value the text is null, and that null is what gets
                    // copied.
                    val upiUrl = barcode?.rawValue?.let { rawUrl ->
                        val end = rawUrl.indexOf("&").let { if (it < 0) rawUrl.length else it }
                        barcodeState.value?.rawValue?.let { fullUrl ->
                            val start =
                                barcodeState.value?.rawValue?.let { url ->
                                    url.indexOf("=") + 1
                                } ?: 0
                            // The slice starts just after the first "="; with no "=", indexOf
                            // gives -1 so it starts at 0, and "ab&c" yields "ab".
                            fullUrl.substring(start, end)
                        }
                    }
                    AppUtils.copyToClipboard(currentContext, upiUrl)
                }

                // These branches make the same copy call as the default and behave alike.
                1, 2, 3, 7 -> AppUtils.copyToClipboard(currentContext, text)
                9, 10 -> AppUtils.copyToClipboard(currentContext, text)
                else -> AppUtils.copyToClipboard(currentContext, text)
            }

            // Confirmation shown for every copy, for the short toast duration.
            Toast.makeText(
                currentContext,
                R.string.text_copied,
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Sharing repeats the ordinal 21 slicing above, so both paths must change together.
        when (ordinal) {
            21 -> {
                val barcode = barcodeState.value
                val upiUrl = barcode?.rawValue?.let { rawUrl ->
                    val end = rawUrl.indexOf("&").let { if (it < 0) rawUrl.length else it }
                    barcodeState.value?.rawValue?.let { fullUrl ->
                        val start = barcodeState.value?.rawValue?.let { url ->
                            url.indexOf("=") + 1
                        } ?: 0
                        fullUrl.substring(start, end)
                    }
                }
                // A null raw value shares null as the text.
                AppUtils.shareContent(
                    currentContext,
                    null,
                    upiUrl,
                    "QR Code Scanner & Generator - thought it would be helpful!",
                    "QR Scanner and Generator"
                )
            }

            // As with copying, ordinals 1, 2, 3 and 7 share the fallback text exactly as the
            // default branch does.
            1, 2, 3, 7 -> {
                AppUtils.shareContent(
                    currentContext,
                    null,
                    text,
                    "QR Code Scanner & Generator - thought it would be helpful!",
                    "QR Scanner and Generator"
                )
            }

            else -> {
                AppUtils.shareContent(
                    currentContext,
                    null,
                    text,
                    "QR Code Scanner & Generator - thought it would be helpful!",
                    "QR Scanner and Generator"
                )
            }
        }
    }
}
