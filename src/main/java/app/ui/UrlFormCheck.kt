/*
 * Validates the URL field and, only when it passes, fills the two result references that the
 * caller reads next.
 */
package app.ui

import android.content.Context
import android.util.Patterns
import androidx.compose.runtime.MutableState
import com.briletia.qr.barcode.scanner.reader.generator.R
import kotlin.jvm.internal.Ref

/**
 * The URL form's check before its create and personalized buttons (ScanResultAction kinds 1 and 2),
 * under the name they call. An empty URL, or one that does not match WEB_URL (as SubmitAction checks
 * its URL field), asks for focus, shows invalid_url through onError and returns false. Otherwise the
 * error is cleared (null, as kind 0 clears it), resultQR takes the trimmed URL and resultFinal the
 * "URL: " line shown with it.
 */
fun checkAndRequestPermission(
    resultQR: Ref.ObjectRef<String>,
    resultFinal: Ref.ObjectRef<String>,
    context: Context,
    focusRequest: MutableState<Boolean>,
    urlInput: MutableState<*>,
    onError: (Any?) -> Any?,
): Boolean {
    // The state's value is cast to String, and the trim means "  a.com " is checked and stored as
    // "a.com".
    val url = (urlInput.value as String).trim()
    if (url.isEmpty() || !Patterns.WEB_URL.matcher(url).matches()) {
        // The flag is only ever set to true here, so a true set by an earlier failure stays true
        // after a later success.
        focusRequest.value = true
        onError(context.getString(R.string.invalid_url))
        return false
    }
    // The error is cleared before the results are written, so an earlier error line disappears
    // once the input succeeds.
    onError(null)
    resultQR.element = url
    resultFinal.element = context.getString(R.string.url) + url
    return true
}
