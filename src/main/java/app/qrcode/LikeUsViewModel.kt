/*
 * A DialogController subclass that adds showDialog, a pass-through to setShowing, and a nullable
 * static slot for a shared instance. This class itself never fills that slot.
 */
package app.qrcode

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel

/**
 * The like-us dialog's view model, as getLikeUsViewModel obtains it: the first instance is kept in
 * [instance] and handed out from then on.
 */
class LikeUsViewModel : DialogController() {

    /** Shows or hides the card, as the rating prompt (DispatchLambda kind 26) calls it. */
    fun showDialog(show: Boolean) = setShowing(show)

    companion object {
        @SuppressLint("StaticFieldLeak")
        var instance: LikeUsViewModel? = null
    }
}
