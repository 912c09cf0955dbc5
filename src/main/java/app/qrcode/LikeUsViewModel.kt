package app.qrcode

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel

/**
 * The like-us dialog's view model, as getLikeUsViewModel obtains it: the first instance is kept in
 * [instance] and handed out from then on.
 */
class LikeUsViewModel : DialogController() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        var instance: LikeUsViewModel? = null
    }
}
