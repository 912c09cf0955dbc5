/*
 * Turns the text of a Facebook, Instagram or YouTube field into a link for linkRef, or reports an
 * error. Each check returns true and clears the error with null when the field holds any character
 * above a space. Otherwise it sets the error and leaves linkRef untouched, so callers should read
 * linkRef only after a true result.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.briletia.qr.barcode.scanner.reader.generator.R
import kotlin.jvm.internal.Ref

// The three platforms' input checks (FacebookShareTask.run, ScanSourceCheck.run, PainterResources.run), in
// the style of validateXInput: a field with a visible character gives a link in linkRef (a full link to the
// platform is kept as typed, anything else is put after the platform's address for the picked option),
// an empty one the error of the picked option.

/** A link to [host] as typed, or the typed name after its www address. */
private fun platformLink(text: String, host: String): String =
    if (text.startsWith("https://$host/") || text.startsWith("https://www.$host/")) text else "https://www.$host/" + text.trim()

/** Facebook: a profile or page name after the facebook.com address. */
fun validateFacebookInput(
    onError: (String?) -> Unit,
    context: Context,
    urlState: MutableState<String>,
    typeState: MutableIntState,
    linkRef: Ref.ObjectRef<String>,
): Boolean {
    // Any character above a space counts, so a field of only spaces or tabs is treated as empty.
    if (urlState.value.trim { it <= ' ' }.length > 0) {
        linkRef.element = platformLink(urlState.value, "facebook.com")
        onError(null)
        return true
    }
    // A profile and a page are both names here, so both get the username message.
    onError(context.getString(R.string.error_invalid_username))
    return false
}

/** Instagram: a username after the instagram.com address, or a URL. */
fun validateInstagramInput(
    onError: (String?) -> Unit,
    context: Context,
    urlState: MutableState<String>,
    typeState: MutableIntState,
    linkRef: Ref.ObjectRef<String>,
): Boolean {
    if (urlState.value.trim { it <= ' ' }.length > 0) {
        linkRef.element = platformLink(urlState.value, "instagram.com")
        onError(null)
        return true
    }
    // The error follows the picked option: 1 gets the username message, and any other number gets
    // the URL one.
    onError(context.getString(if (typeState.intValue == 1) R.string.error_invalid_username else R.string.error_invalid_url))
    return false
}

/** YouTube: a channel name (1) or a video id (2) after the youtube.com addresses, or a URL (3) as typed. */
fun validateYouTubeInput(
    onError: (String?) -> Unit,
    context: Context,
    urlState: MutableState<String>,
    typeState: MutableIntState,
    linkRef: Ref.ObjectRef<String>,
): Boolean {
    val text = urlState.value.trim()
    if (text.isNotEmpty()) {
        // A typed http or https address wins over the picked option and is kept as typed.
        linkRef.element = if (text.startsWith("https://") || text.startsWith("http://")) {
            text
        } else {
            when (typeState.intValue) {
                2 -> "https://www.youtube.com/watch?v=$text"
                3 -> "https://$text"
                else -> "https://www.youtube.com/@" + text.removePrefix("@")
            }
        }
        onError(null)
        return true
    }
    // As with the link, the message is chosen by option, and the channel message is the fallback
    // for any unlisted number.
    onError(context.getString(when (typeState.intValue) {
        2 -> R.string.enter_video_id
        3 -> R.string.error_invalid_url
        else -> R.string.enter_channel_name
    }))
    return false
}
