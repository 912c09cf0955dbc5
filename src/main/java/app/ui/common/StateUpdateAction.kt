package app.ui.common

import androidx.compose.runtime.MutableState
import app.functions.ActionCallback

/**
 * A click that sets a state (R8-merged lambda, kind picks the body). Kind 20, SharePreviewContent's info button:
 * sets its flag to true, which opens the hint dialog (QrScanUi.showResultDialog's openScreenshot).
 */
class StateUpdateAction(private val state: MutableState<*>, private val kind: Int) : ActionCallback {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (state as MutableState<Any?>).value = true
        return Unit
    }
}
