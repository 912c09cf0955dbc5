/*
 * A view model holding one Compose-observable visibility flag and its setter; every write
 * recomposes the readers of the flag.
 */
package app.qrcode

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/**
 * The like-us dialog's controller, as ActionRunnable, LikeUsDismissAction and SetupScreenContent take
 * it: whether the dialog is showing. LikeUsViewModel (getLikeUsViewModel) is the instance.
 */
open class DialogController : ViewModel() {
    val showing = mutableStateOf(false)

    fun setShowing(value: Boolean) {
        showing.value = value
    }
}
