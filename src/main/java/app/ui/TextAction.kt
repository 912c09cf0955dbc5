/*
 * Runs one of two URL-card actions on fixed text: kind 3 searches the web for it and any other
 * kind shares it, both through UrlStateAction's static helpers.
 */
package app.ui

import android.content.Context

/**
 * A URL card's second-row buttons in CardContentLambda (R8-merged lambda, kind picks the body), on the card's
 * text: 3 "Search on web", 4 "Share site", as UrlCard's UrlStateAction does.
 */
class TextAction(private val context: Context, private val text: String?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 3) UrlStateAction.searchOnWeb(context, text) else UrlStateAction.shareSite(context, text)
    }
}
