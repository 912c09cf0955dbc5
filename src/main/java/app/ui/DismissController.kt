/*
 * Bundles the state that a pending request shares with its listener. cancelPendingRequest clears
 * the running flag, removes the queued timeout from the handler and hides the visibility flag.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.os.Handler
import androidx.compose.runtime.MutableState
import ads.RewardedAdManager
import app.launcher.ActivityLauncher
import app.qrcode.Controller
import kotlin.jvm.internal.Ref

/** Stops a pending request and resets the visibility state. */
class DismissController(
    val isRunning: MutableState<Boolean>,
    val isVisible: MutableState<Boolean>,
    val repository: ads.RewardedAdManager,
    val activity: Activity,
    val handlerRef: Ref.ObjectRef<Handler?>,
    val timeoutRunnable: Runnable,
    val controller: Controller,
    val context: Context,
    val onDismiss: () -> Unit,
    val launcher: ActivityLauncher,
    val jobRef: Ref.ObjectRef<*>,
    val sheetState: androidx.compose.runtime.H0_2
) {
    fun cancelPendingRequest() {
        isRunning.value = false
        // Any exception from the removal is printed and swallowed, so the visibility reset below
        // still runs.
        try {
            val handler = handlerRef.element
            if (handler != null) {
                handler.removeCallbacks(timeoutRunnable)
                // Nulling the shared reference makes a second call skip the removal.
                handlerRef.element = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Checked before the next line clears isVisible, so dismissed is set only when something
        // was actually shown.
        if (isVisible.value) controller.dismissed.value = true
        isVisible.value = false
    }

    // The running flag and the ad manager under the names RewardedLoadListener reads them by.
    val isLoading: MutableState<Boolean> get() = isRunning
    val adManager: RewardedAdManager get() = repository
}
