/*
 * Reacts to lifecycle events of the scanner screen. On resume it may rebind the camera, then
 * registers the light sensor listener and, when allowed, the helper's sensor listener. On pause it
 * unregisters both and turns the torch off through the CameraControl that CameraBinder published
 * in QrDialogs.sharedInstance. Other events are ignored, and the rebind happens only while
 * AppUtils.isSplashDone is true, which is cleared on first use.
 */
package app.ui2

import preview.startCamera
import preview.lifecycleOwner
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.concurrent.tasks.CameraControl
import app.qrcode.BarcodeViewModel
import app.ui.QrDialogs
import app.ui.util2.Layout
import app.util.AppUtils
import androidx.core.content.ContextCompat
import app.concurrent.tasks.setTorchEnabled
import theme.ThemeColors
import preview.FloatStateHolder
import java.util.concurrent.ExecutorService

/**
 * Lifecycle observer that controls the torch and light sensor listeners.
 */
internal class TorchObserver(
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
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {

            Lifecycle.Event.ON_RESUME -> {
                // The flag is reset before the permission check, so if CAMERA is not granted on
                // that resume the rebind is skipped and not retried later unless the flag is set
                // true again.
                if (AppUtils.isSplashDone) {
                    AppUtils.isSplashDone = false
                    if (ContextCompat.checkSelfPermission(
                            context, Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {

                        // Unbinds first, then repeats the start-and-bind sequence PreviewFactory
                        // uses, so the camera is bound afresh.
                        controller.unbind()
                        Layout.checkMainThread()
                        controller.lifecycleOwner = lifecycleOwner
                        controller.startCamera(null)
                        bindCameraProvider(
                            context = context,
                            torchState = torchState,
                            cameraState = cameraState,
                            executor = executor,
                            lifecycleOwner = lifecycleOwner,
                            mediaPlayer = mediaPlayer,
                            soundSource = soundSource,
                            flashState = flashState,
                            analyzerHolder = analyzerHolder,
                            cameraRef = cameraRef,
                            zoomState = zoomState
                        )
                    }
                }
                // Registered on every resume, whether or not the rebind ran; ON_PAUSE unregisters
                // it, keeping registration paired with the resumed state.
                sensorManager.registerListener(
                    sensorListener,
                    lightSensor,
                    SensorManager.SENSOR_DELAY_NORMAL
                )

                // Register the helper's sensor listener when enabled
                try {
                    val proxHelper = torchSensorHelper
                    val proxSensor = proxHelper.sensor
                    // All three must hold: a sensor exists, the feature is enabled for this
                    // context, and suspended is false; a suspended value that is not a Boolean
                    // throws, and the catch only prints it.
                    if (proxSensor != null && AppUtils.languageManager.isEnabled(context) && !(proxHelper.suspended.value as Boolean)
                    ) {

                        // Uses the helper's own sensor manager, the same one that unregisters this
                        // listener on pause.
                        proxHelper.sensorManager.registerListener(
                            proxHelper.listener,
                            proxSensor,
                            SensorManager.SENSOR_DELAY_NORMAL
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            Lifecycle.Event.ON_PAUSE -> {
                sensorManager.unregisterListener(sensorListener)
                // Runs even when the helper's listener was not registered on the last resume.
                torchSensorHelper.sensorManager.unregisterListener(torchSensorHelper.listener)

                // Turn off flash while paused
                exposureState.value = false
                // Null until CameraBinder's run has finished binding, for example when the screen
                // pauses before the provider is ready; then only an error is logged.
                val cameraControl: CameraControl? =
                    QrDialogs.sharedInstance
                if (cameraControl != null) {

                    cameraControl.setTorchEnabled(false)
                    Log.d("TorchManager", "Torch is now " + "OFF")
                } else {
                    Log.e("TorchManager", "CameraControl is not initialized")
                }
            }

            else -> {
                // no-op
            }
        }
    }
}
