/*
 * Holds two flags: a Compose state for dismissal, and a state flow that is written through update.
 */
package app.qrcode

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The unlock screen's controller that the rewarded-ad handlers report to (DismissController, RewardedCallback,
 * RewardedAdRetry): dismissed once a waiting request is cancelled, and the failure flow, set when offline or when
 * the ad fails to show.
 */
class Controller {
    val dismissed = mutableStateOf(false)
    val repository = MutableStateFlow(false)

    /**
     * Writing the same value twice emits nothing new, because a StateFlow drops values equal to
     * its current one.
     */
    fun update(failed: Boolean) {
        repository.value = failed
    }
}

