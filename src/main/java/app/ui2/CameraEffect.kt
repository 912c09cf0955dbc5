/*
 * Builds a TorchObserver from the effect's fields each time the Compose disposable effect runs,
 * attaches it to the lifecycle owner, and returns a CleanupAction holding the same owner, observer
 * and executor for disposal. Because a fresh observer is made on each run, the cleanup for a run
 * refers only to that run's observer.
 */
package app.ui2

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.MediaPlayer
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.qrcode.BarcodeViewModel
import app.ui.permission.CleanupAction
import functions.OneArgFunction
import theme.ThemeColors
import preview.FloatStateHolder
import java.util.concurrent.ExecutorService

/**
 * Disposable effect registering a [TorchObserver] on the lifecycle owner
 * and returning the cleanup action used when the Compose scope is disposed.
 */
internal class CameraEffect(
    private val controller: FloatStateHolder,
    private val context: Context,
    private val lightSensor: Sensor,
    private val sensorManager: SensorManager,
    private val mediaPlayer: MediaPlayer,
    private val torchState: MutableState<Any?>,
    private val cameraState: MutableState<Any?>,
    private val flashState: MutableState<Any?>,
    private val zoomState: MutableState<Any?>,
    private val exposureState: MutableState<Any?>,
    private val lifecycleOwner: LifecycleOwner,
    private val executor: ExecutorService,
    private val cameraRef: kotlin.jvm.internal.x,
    private val torchSensorHelper: SensorHolder,
    private val sensorListener: LightSensorListener,
    private val soundSource: ThemeColors,
    private val analyzerHolder: BarcodeViewModel,
) : (DisposableEffectScope) -> CleanupAction {

    /** Sets up lifecycle observer and returns disposal callback. */
    override fun invoke(scope: DisposableEffectScope): CleanupAction {
        // Every field is passed through unchanged; the observer does the torch, sensor and
        // rebinding work on lifecycle events.
        val torchObserver: LifecycleEventObserver = TorchObserver(
            controller,
            context,
            lightSensor,
            sensorManager,
            mediaPlayer,
            torchState,
            cameraState,
            flashState,
            zoomState,
            exposureState,
            lifecycleOwner,
            executor,
            cameraRef,
            torchSensorHelper,
            sensorListener,
            soundSource,
            analyzerHolder,
        )
        // A newly added observer is brought up to the owner's current state, so if the owner is
        // already resumed, TorchObserver gets ON_RESUME at once and registers its sensor
        // listeners.
        lifecycleOwner.lifecycle.addObserver(torchObserver)

        // Receives the same observer instance that was added, together with kind 6.
        return CleanupAction(
            lifecycleOwner,
            torchObserver,
            executor,
            6
        )
    }
}
