package app.qrcode

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/**
 * The like-us card's dialog state (SetupScreenContent, LikeUsDismissAction, ActionRunnable kind 5):
 * whether the card is showing.
 */
class DialogController : ViewModel() {
    val showing = mutableStateOf(false)

    fun setShowing(isShowing: Boolean) {
        showing.value = isShowing
    }
}
