/*
 * A no-argument action that opens one of two legal pages from context, picked by kind, and returns
 * B4.p_2.a as its result.
 */
package app.actions

import android.content.Context
import app.util.AppUtils

/**
 * A click action on a context, kind picking the body (written from its callers): the links of the GDPR screen
 * (GdprOrientationLambda: kinds 1 and 2 in the landscape layout, 3 and 4 in the portrait one) and of the ad
 * personalisation screen (AdSettingsContent: kinds 10 and 11). Kinds 1, 3 and 10 open the privacy policy page (the
 * first link, "Privacy Policy"), the others the terms of use page (the second link, "Terms of Use").
 */
class ContextActionLambda(val context: Context, val kind: Int) : functions.ActionCallback {
    override fun invoke(): Any? {
        when (kind) {
            // Kinds 1, 3 and 10 pass true. Every other kind, including unlisted ones, passes
            // false.
            1, 3, 10 -> AppUtils.openPrivacyOrTerms(context, true)
            else -> AppUtils.openPrivacyOrTerms(context, false)
        }
        return B4.p_2.a
    }
}
