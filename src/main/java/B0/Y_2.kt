/*
 * One-argument callback chosen by kind: kind 29 takes the slider's Float, stores it in the
 * captured double state and gives the same value to the camera controller as linear zoom.
 */
package B0

import androidx.camera.view.LifecycleCameraController
import androidx.compose.runtime.MutableDoubleState

/**
 * R8-merged one-argument lambda (kind picks the body), written from its callers.
 * Kind 29: the scan screen's zoom slider onValueChange: the slider position (0..1) goes to the
 * slider state and, as linear zoom, to the camera controller.
 */
class Y_2(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            29 -> {
                // arg must be a Float or the cast throws. setLinearZoom takes 0 to 1, so 0.5 asks
                // for halfway between the camera's minimum and maximum zoom.
                val value = arg as Float
                (second as MutableDoubleState).doubleValue = value.toDouble()
                (first as LifecycleCameraController).setLinearZoom(value)
            }
        }
    }
}
