/*
 * Adapts the GDPR accept click to an ActionCallback: invoke always runs
 * GdprActivity.finishGdprFlow with the stored activity and context, whatever kind holds.
 */
package app.ui.screens

import android.app.Activity
import android.content.Context
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.GdprActivity

/**
 * The GDPR screen's "Get started" click as GdprOrientationLambda remembers it (kind 1 for the landscape layout, 2 for
 * the portrait one): both finish the GDPR flow ([GdprActivity.finishGdprFlow]: record it, open the next screen,
 * close this one), as GdprRoute's onAccept does.
 */
class DialogActionLambda(val context: Context, val activity: Activity, val kind: Int) : functions.ActionCallback {
    override fun invoke(): Any? {
        GdprActivity.finishGdprFlow(activity, context)
        // The result is whatever B4.p_2.a holds; nothing here reads it.
        return B4.p_2.a
    }
}
