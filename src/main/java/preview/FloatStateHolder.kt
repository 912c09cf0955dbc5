/*
 * Splits camera binding into two steps: setting an owner, then starting. Each controller's owner
 * is kept in a side map until startCamera binds the controller with it.
 */
package preview

import androidx.camera.view.LifecycleCameraController
import androidx.lifecycle.LifecycleOwner
import java.util.WeakHashMap

/**
 * LifecycleCameraController under an invented name. The code binds it in two steps, as bindToLifecycle does
 * inside: it sets the lifecycle owner, then starts the camera (`startCamera(null)`); here the owner is kept
 * until that call, which hands on to bindToLifecycle(owner).
 */
typealias FloatStateHolder = LifecycleCameraController

/**
 * Weak keys let a discarded controller be collected together with its entry, but the owner is held
 * strongly for as long as the controller lives.
 */
private val owners = WeakHashMap<LifecycleCameraController, LifecycleOwner>()

var LifecycleCameraController.lifecycleOwner: LifecycleOwner?
    get() = owners[this]
    set(value) {
        owners[this] = value
    }

@Suppress("UNUSED_PARAMETER")
fun LifecycleCameraController.startCamera(restoreStateRunnable: Runnable?) {
    // If no owner is set, or it was set to null, nothing is bound and the call does nothing.
    owners[this]?.let { bindToLifecycle(it) }
}
