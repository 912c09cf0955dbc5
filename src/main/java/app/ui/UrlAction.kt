/*
 * Dispatches on kind each time it is clicked. Kinds 0 and 1 are matched exactly, and every other
 * value, not just 2, falls through to sharing. It holds nothing but its constructor values, so one
 * instance can be invoked repeatedly.
 */
package app.ui

import android.content.Context
import app.util.AppUtils

/**
 * A URL card's first-row button (R8-merged lambda, kind picks the body), on the card's text: 0 copies it
 * (AppUtils.copyToClipboard), 1 opens it (QrActions.openUrl: a link, or a web search for other text), 2 shares it
 * as text (AppUtils.shareContent without a bitmap).
 */
class UrlAction(private val text: String?, private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> AppUtils.copyToClipboard(context, text)
            1 -> QrActions.openUrl(context, text)
            else -> AppUtils.shareContent(context, null, text, null, null)
        }
    }
}
