/*
 * Handles dismissal of the consent form. With no error, it hides the state flag. With an error, it
 * either keeps the flag shown and reposts the shared retry runnable after 3000 ms, using up one
 * retry from the shared counter, or it hides the flag and shows the error message in a long toast.
 * The counter and the runnable sit in Ref holders shared with the code that created this listener.
 */
package app.ui2

import android.content.Context
import android.os.Handler
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import kotlin.jvm.internal.Ref

class ConsentFormDismissListener(
    @JvmField val retryCounter: Ref.IntRef,
    @JvmField val visibleState: MutableState<Boolean>,
    @JvmField val handler: Handler,
    @JvmField val retryRunnable: Ref.ObjectRef<Runnable>,
    @JvmField val appContext: Context,
) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        // Example: error code 3 with a counter of 2 leaves the counter at 1 and a retry pending,
        // while a counter of 0 leads to the toast instead.
        if (formError != null) {
            try {
                // Error code 3 schedules another attempt while retries remain.
                if (formError.errorCode == 3 && retryCounter.element > 0) {
                    visibleState.value = true
                    retryCounter.element--
                    handler.postDelayed(retryRunnable.element!!, 3000L)
                } else {
                    visibleState.value = false
                    Toast.makeText(appContext, formError.message, Toast.LENGTH_LONG).show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                visibleState.value = false
                Toast.makeText(appContext, formError.message, Toast.LENGTH_LONG).show()
            }
        } else {
            visibleState.value = false
        }
    }
}
