package app.actions

import android.content.Context
import app.util.AppUtils

/**
 * A click action on a context, kind picking the body (written from its caller, AdSettingsContent):
 * kind 10 opens the privacy policy page and kind 11 the terms of use page (the two links under the
 * ad personalisation screen).
 */
class ContextAction(val context: Context, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            10 -> AppUtils.openPrivacyOrTerms(context, true)
            else -> AppUtils.openPrivacyOrTerms(context, false)
        }
    }
}
