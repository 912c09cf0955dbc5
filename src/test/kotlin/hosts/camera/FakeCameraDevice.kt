/*
 * Registers one camera with Robolectric's CameraManager shadow, built from characteristics set one
 * key at a time on a shadowed CameraCharacteristics object. Every fixture calls install() before
 * launching a screen. It returns at once when id "0" is already listed, so repeated calls add
 * nothing.
 */
package hosts.camera

import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.util.Size
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder

/**
 * Stand-in for the camera device, on the test side (it uses Robolectric's camera2 shadows): a back
 * camera "0" with a flash unit, 4x digital zoom and 640x480 YUV/PRIVATE streams, so the real CameraX
 * camera2 implementation finds, opens and binds it (use cases, torch and zoom). Frames come from
 * hosts.camera.FileLens (stubs/). CameraX must also be configured: the app's manifest needs camera2's
 * default config provider entry, or a test calls
 * ProcessCameraProvider.configureInstance(Camera2Config.defaultConfig()) first.
 */
object FakeCameraDevice {
    fun install(context: Context) {
        // A second call in the same test finds id "0" listed and leaves the manager as it is.
        if ("0" in context.getSystemService(CameraManager::class.java)!!.cameraIdList) return
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        val shadow = Shadow.extract<ShadowCameraCharacteristics>(characteristics)
        shadow.set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK)
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
        shadow.set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
        shadow.set(
            CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES,
            intArrayOf(CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE),
        )
        shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        // A 1280x960 array, twice each side of the 640x480 streams below, so the sensor and the
        // streams share the same 4:3 shape.
        shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, Rect(0, 0, 1280, 960))
        // Reported as the maximum digital zoom, a ratio of 4.
        shadow.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f)
        shadow.set(
            CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
            StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(ImageFormat.YUV_420_888, Size(640, 480))
                .addOutputSize(ImageFormat.PRIVATE, Size(640, 480))
                .build(),
        )
        // The same CameraManager the check above reads, so a later install() sees id "0".
        shadowOf(context.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
    }
}
