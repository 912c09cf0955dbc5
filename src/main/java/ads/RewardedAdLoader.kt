/*
 * Holds the reward screen's observable state: a showing flag, a watched-video count seeded from
 * preferences, and a shared unlocked flag.
 */
package ads

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import prefs.AppPrefs

/** The rewarded-ad manager under the name CallbackAdapter.onUserEarnedReward reads it by. */
typealias RewardedAdLoader = RewardedAdManager

/**
 * The unlock screen's state that an earned reward updates (CallbackAdapter.onUserEarnedReward): whether the ad is
 * showing, the rewarded videos watched towards the personalized QR code, and the unlocked flag, which the designer
 * below the unlock screen follows (it reads the unlock again when a reward sets it).
 */
class RewardedUnlockViewModel(val context: Context) {
    val isAdShowing = mutableStateOf(false)
    /**
     * The preference store is read only here, when the view model is built.
     */
    val doneVideos = mutableIntStateOf(AppPrefs.store.doneVideoCount(context))
    val qrCodeState = UnlockState

    /**
     * Declared as an object, so every view model shares one unlocked flag, exposed as read-only
     * State.
     */
    object UnlockState {
        val unlocked: State<Boolean> = mutableStateOf(false)
    }
}
