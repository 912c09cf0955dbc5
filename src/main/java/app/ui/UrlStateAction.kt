/*
 * Runs a web search or a share on the card's text. invoke chooses between the two static helpers,
 * and TextAction also calls those helpers directly under its own kind numbers, 3 and 4.
 */
package app.ui

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.util.AppUtils

/**
 * A URL card's second-row buttons (R8-merged lambda, kind picks the body), on the card's text: 0 "Search on web"
 * (the text as a web search query, the search QrActions.openUrl makes of plain text), 1 "Share site" (the text
 * shared, AppUtils.shareContent without a bitmap). The card also hands its two states; nothing in the tree tells
 * what these buttons set in them, so they are kept and left as they are.
 */
class UrlStateAction(
    private val context: Context,
    private val text: String?,
    private val expandedState: MutableState<Boolean>,
    private val statusState: MutableState<Int>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) searchOnWeb(context, text) else shareSite(context, text)
    }

    companion object {
        @JvmStatic
        fun searchOnWeb(context: Context, text: String?) {
            // A null text does nothing. Otherwise the text is URI-encoded, so "a b&c" becomes
            // "a%20b%26c", then appended as the search query and opened through QrActions.openUrl.
            if (text != null) QrActions.openUrl(context, "https://www.google.com/search?q=" + Uri.encode(text))
        }

        @JvmStatic
        fun shareSite(context: Context, text: String?) = AppUtils.shareContent(context, null, text, null, null)
    }
}
