/*
 * Polls the consent manager held in statusHolder. While its consent status is 0 and its request is
 * not completed, the runnable reposts the shared retry action every 1000 ms, using up
 * retryCounter. Once the status or the completion flag changes, it passes all the captured state
 * to showPrivacyOptions.
 */
package app.ui2

import android.app.Activity
import android.content.Context
import android.os.Handler
import androidx.compose.runtime.MutableState
import app.launcher.ActivityLauncher
import kotlin.jvm.internal.Ref
import app.ads.ConsentManager

class ConsentRetryRunnable(
    @JvmField val statusHolder: Ref.ObjectRef<Any>,
    @JvmField val retryCounter: Ref.IntRef,
    @JvmField val handler: Handler,
    @JvmField val retryAction: Ref.ObjectRef<Runnable>,
    @JvmField val isRetrying: MutableState<Boolean>,
    @JvmField val hostActivity: Activity,
    @JvmField val attemptsLeft: Ref.IntRef,
    @JvmField val appContext: Context,
    @JvmField val launcher: ActivityLauncher,
) : Runnable {
    override fun run() {
        // Consent status 0 is still unknown: poll again while retries remain.
        if ((statusHolder.element!! as ConsentManager).consentInformation.consentStatus == 0 &&
            !(statusHolder.element!! as ConsentManager).requestCompleted
        ) {
            if (retryCounter.element > 0) {
                retryCounter.element--
                handler.postDelayed(retryAction.element!!, 1000L)
            } else {
                // When the retries run out, the counter is reset to 20 for a later round and
                // isRetrying is cleared, so polling stops without calling showPrivacyOptions.
                retryCounter.element = 20
                isRetrying.value = false
            }
        } else {
            showPrivacyOptions(
                statusHolder,
                hostActivity,
                isRetrying,
                attemptsLeft,
                handler,
                retryAction,
                appContext,
                launcher,
            )
        }
    }
}
