/*
 * Runs the post-scan actions the settings enable, reading each setting fresh from preferences on
 * every call; copy and search are independent, so both can fire for one scan.
 */
package scan

import android.content.Context
import android.widget.Toast
import app.ui.openUrlOrSearch
import app.util.AdsConfig
import app.util.AppUtils
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * The settings-driven actions after a scan, for the camera (BarcodeHandling) and the image
 * (BarcodeActionLambda) paths alike: with auto copy on ("isAutoCopyClipBoardOn") the code's text
 * goes to the clipboard, with auto search on ("isAUtoSearchOn") a link opens in the browser and
 * any other text is searched on the web (openUrlOrSearch, as the result sheet's open/search button).
 */
object ScanAutoActions {
    fun apply(context: Context, text: String?) {
        // A barcode without raw text triggers neither action.
        if (text == null) return
        if (AdsConfig.isAutoCopyClipboardOn(context)) {
            AppUtils.copyToClipboard(context, text)
            Toast.makeText(context, R.string.text_copied, Toast.LENGTH_SHORT).show()
        }
        // The copy and its toast happen before the search, so the clipboard is set even if opening
        // the browser fails.
        if (AdsConfig.isAutoSearchOn(context)) {
            openUrlOrSearch(context, text)
        }
    }
}
