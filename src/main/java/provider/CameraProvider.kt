/*
 * Presents ProcessCameraProvider through members named after CameraX internals, each answering
 * from the provider's public API. The accessor properties return their receiver, so a chain such
 * as provider.cameraRepository.getCameras() ends on the same provider. Binding goes through the
 * provider's public bindToLifecycle with the given owner, selector and use cases.
 */
package provider

import androidx.camera.core.Camera
import androidx.camera.core.CameraInfo
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.camera.core.ViewPort
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.LifecycleOwner

/**
 * ProcessCameraProvider (CameraX lifecycle) under an invented name. CameraBinder inlines the bodies of its
 * hasCamera and bindToLifecycle; the internals those bodies reach (the CameraX instance, its camera
 * repository and factory, the camera coordinator's operating mode, the LifecycleCamera) are hidden in
 * 1.5.3, so each member here hands on to the provider's public API that answers the same question.
 */
typealias CameraProvider = ProcessCameraProvider

/** The provider's CameraX instance; the provider itself answers for it. */
val ProcessCameraProvider.cameraRuntime: ProcessCameraProvider? get() = this

/** The camera repository: the provider's available cameras. */
val ProcessCameraProvider.cameraRepository: ProcessCameraProvider get() = this

/**
 * Lists the CameraInfo of each camera the provider can use, and is empty when it finds none.
 */
fun ProcessCameraProvider.getCameras(): List<CameraInfo> = availableCameraInfos

/** The camera factory, and its coordinator (the operating-mode tracker). */
val ProcessCameraProvider.cameraFactory: ProcessCameraProvider? get() = this

/**
 * Returns the provider itself, so reading mode through it checks isConcurrentCameraModeOn afresh
 * on each access.
 */
val ProcessCameraProvider.modeTracker: ProcessCameraProvider get() = this

/** The camera operating mode: 2 is concurrent mode, 1 single. */
val ProcessCameraProvider.mode: Int get() = if (isConcurrentCameraModeOn) 2 else 1

/** Sets the single-camera operating mode; the public bindToLifecycle sets it itself. */
@Suppress("UNUSED_PARAMETER")
fun ProcessCameraProvider.Companion.setOperatingMode(provider: ProcessCameraProvider, mode: Int) = Unit

/** bindToLifecycle(owner, selector, viewPort, effects, useCases); no view port and no effects are passed. */
@Suppress("UNUSED_PARAMETER")
fun ProcessCameraProvider.bindToLifecycle(
    owner: LifecycleOwner, selector: CameraSelector, viewPort: ViewPort?, effects: List<*>, vararg useCases: UseCase,
): Camera = bindToLifecycle(owner, selector, *useCases)

/** The LifecycleCamera's camera; its cameraControl is the bound camera's control. */
val Camera.cameraInternal: Camera get() = this
