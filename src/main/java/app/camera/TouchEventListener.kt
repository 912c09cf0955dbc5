package app.camera

import android.view.MotionEvent
import androidx.camera.view.PreviewView

/**
 * Touch events: forwards each motion event to the preview view's touch handler.
 */
class TouchEventListener(
    private val previewView: PreviewView,
    private val cameraModeFlags: Int
) : (MotionEvent) -> Unit {

    override fun invoke(event: MotionEvent) {
        // Both branches forward the event the same way, so the flags do not change how the event
        // is handled.
        when (cameraModeFlags) {
            0 -> previewView.onTouchEvent(event)
            else -> previewView.onTouchEvent(event)
        }
    }

}
