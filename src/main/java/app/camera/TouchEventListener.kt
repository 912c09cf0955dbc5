package app.camera

import android.view.MotionEvent

/**
 * Touch events: forwards each motion event to the filter's touch handler.
 */
class TouchEventListener(
    private val filter: TouchEventFilter,
    private val cameraModeFlags: Int
) : (MotionEvent) -> Unit {

    override fun invoke(event: MotionEvent) {
        // Both branches forward the event the same way, so the flags do not change how the event
        // is handled.
        when (cameraModeFlags) {
            0 -> filter.onTouchEvent(event)
            else -> filter.onTouchEvent(event)
        }
    }

}
