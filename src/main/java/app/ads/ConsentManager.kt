/*
 * Keeps one consent-information object per process and drives the consent check. requestUpdate
 * asks for the current status. gatherConsent chains that request with loading and showing the form
 * when it is required. Success and failure both set requestCompleted and run the callback, so the
 * caller's continuation runs on either answer.
 */
package app.ads

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * The UMP consent singleton (also called ConsentHelper, ConsentFormHolder and, in app.qrcode and
 * managers, ConsentManager): asks for the consent status, shows the consent form when it is
 * required, and tells the caller when that is done.
 */
class ConsentManager private constructor(context: Context) {
    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    // The same object under the name the ad loaders read.
    val information: ConsentInformation get() = consentInformation

    // Set once a consent status request has answered, either way.
    var requestCompleted = false

    companion object {
        // True skips the terms preference when the ad request is built.
        @JvmField
        var skipConsent = false

        private var instance: ConsentManager? = null

        /**
         * Stores the application context, so the singleton holds no activity. The first caller's
         * context is the one kept.
         */
        @JvmStatic
        fun getInstance(context: Context): ConsentManager =
            instance ?: ConsentManager(context.applicationContext).also { instance = it }
    }

    /** Requests the consent status; [onDone] runs after the answer, success or failure. */
    fun requestUpdate(activity: Activity, onDone: () -> Unit) {
        consentInformation.requestConsentInfoUpdate(
            activity,
            ConsentRequestParameters.Builder().build(),
            {
                requestCompleted = true
                onDone()
            },
            {
                requestCompleted = true
                onDone()
            }
        )
    }

    /** Requests the consent status and shows the consent form if it is required, then runs [onDone]. */
    fun gatherConsent(activity: Activity, onDone: () -> Unit = {}) {
        requestUpdate(activity) {
            // The form step runs whether the status request succeeded or failed. onDone runs after
            // it and ignores any form error.
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { onDone() }
        }
    }
}
