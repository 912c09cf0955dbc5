package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.roundToIntRect
import functions.OneArgFunction

/**
 * An onGloballyPositioned callback that records a layout's bounds (R8-merged lambda, kind picks the body). Kind 16,
 * SharePreviewContent's scan frame: its bounds in the window go to the state, and to [frame], which the scan button
 * (ActionInvoker kind 3) crops the window copy to, as ResultPanels' capturePoint does.
 */
class PositionStateUpdater(private val state: MutableState<*>, private val kind: Int) : OneArgFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val bounds = (p1 as LayoutCoordinates).boundsInWindow().roundToIntRect()
        frame = bounds
        (state as MutableState<Any?>).value = bounds
        return Unit
    }

    companion object {
        /** The scan frame's bounds in the window, as last laid out. */
        @JvmField
        var frame: IntRect = IntRect(0, 0, 0, 0)
    }
}
