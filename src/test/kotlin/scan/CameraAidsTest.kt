/*
 * Starts the scan tab on a generated picture and checks the CameraX state the screen sets. That
 * state comes from taps on the torch and zoom buttons and from light readings fed through a shadow
 * light sensor. setUp adds the sensor before each test so the screen finds it when it starts
 * listening. camera() reads the first available camera's info, whose torch and zoom states the
 * assertions compare.
 */
package scan

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.camera.core.CameraInfo
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** The scan screen's torch button, zoom buttons and auto light change the camera. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
class CameraAidsTest {
    private lateinit var lightSensor: Sensor

    @Before
    fun setUp() {
        // The device's light sensor, which the scan screen listens to while it is resumed.
        lightSensor = ShadowSensor.newInstance(Sensor.TYPE_LIGHT)
        // The sensor is registered before any scan tab starts, so the screen can find it when it
        // registers its listener.
        shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager).addSensor(lightSensor)
    }

    /**
     * first() throws if no camera is available.
     */
    private fun camera(): CameraInfo = ProcessCameraProvider.getInstance(app).get().availableCameraInfos.first()

    private fun light(lux: Float) {
        val sensors = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        // Delivers one reading to this sensor's listeners, then idles so the screen's reaction
        // reaches the camera before the test reads it.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(lightSensor, floatArrayOf(lux)).build(), lightSensor)
        idle()
    }

    @Test
    fun torchAndZoomButtonsChangeTheCamera() {
        freshStart()
        val main = startScanTab(codePicture(""))
        assertEquals(TorchState.OFF, camera().torchState.value)
        tapDescription(main, "flashlight")
        assertEquals(TorchState.ON, camera().torchState.value)
        tapDescription(main, "flashlight")
        assertEquals(TorchState.OFF, camera().torchState.value)

        tapDescription(main, "plus")
        tapDescription(main, "plus")
        // Each plus moves linear zoom by 0.1 from 0, so two taps give 0.2 and one minus returns to
        // 0.1, within 0.01.
        assertEquals(0.2f, camera().zoomState.value!!.linearZoom, 0.01f)
        tapDescription(main, "min")
        assertEquals(0.1f, camera().zoomState.value!!.linearZoom, 0.01f)
    }

    @Test
    fun autoLightTurnsTheTorchOnAtThirtyLuxOrLess() {
        freshStart()
        startScanTab(codePicture(""))
        // 31 lux leaves the torch off and 30 turns it on, so the threshold includes 30.
        light(31f)
        assertEquals(TorchState.OFF, camera().torchState.value)
        light(30f)
        assertEquals(TorchState.ON, camera().torchState.value)
    }

    @Test
    fun withAutoLightOffTheDarkLeavesTheTorchOff() {
        // With autolight seeded false, even 5 lux must leave the torch off.
        freshStart(mapOf("autolight" to false))
        startScanTab(codePicture(""))
        light(5f)
        assertEquals(TorchState.OFF, camera().torchState.value)
    }
}
