/*
 * Callback whose body depends on kind: kind 22 unbinds the captured camera controller and ignores
 * its argument.
 */
package B0

import androidx.camera.view.LifecycleCameraController

/**
 * R8-merged one-argument lambda (kind picks the body), written from its callers.
 * Kind 22: the scan preview's AndroidView onRelease, capturing the camera controller: the view is
 * going away, so the controller lets go of the camera.
 */
class P0_2(val captured: Any?, val kind: Int) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        // Kinds without a branch fall through and do nothing.
        when (kind) {
            22 -> (captured as LifecycleCameraController).unbind()
        }
    }
}
