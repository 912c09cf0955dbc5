/*
 * Builds the Scan tab's camera, sensor and result state and hands all of it, by position, to
 * ScanScreen. Long-lived objects sit in remember, so recompositions reuse the same controller,
 * executor, player and listeners. The sensor objects are keyed on the context or the sensor
 * manager. Activity results come back through resultLauncher, which rebinds the camera with
 * bindCameraProvider. Picked images go to the app's own send target, and a Ref gives code built
 * before the launcher a way to reach it.
 */
package app.ui2

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.MediaPlayer
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.view.LifecycleCameraController
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.qrcode.ScanManager
import app.util.AppUtils
import app.util.isShown
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import theme.ThemeColors
import java.util.concurrent.Executors

/**
 * The Scan tab: builds the state, the camera controller, the analyzer's executor and the light
 * sensor listener the scan screen ([ScanScreen]) and its camera code share, registers the
 * lifecycle observer ([CameraEffect]: rebind on resume, torch off on pause) and draws the screen
 * in a scaffold.
 */
@Composable
fun ScannerScreen() {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val colors = ThemeColors.current
    // The controller drives the preview, zoom and torch only: the frames go to the scan screen's own
    // ImageAnalysis (CameraBinder), bound to the same camera, and a camera cannot take that second
    // analysis stream beside the controller's default capture and analysis streams ("No supported
    // surface combination"), nor can the controller bind those where the camera has no still stream.
    val controller = remember(context) { LifecycleCameraController(context).apply { setEnabledUseCases(0) } }
    // One worker thread, so analyzer frames run one at a time in arrival order; the same executor
    // is shared by the launcher callback, the lifecycle effect and ScanScreen.
    val executor = remember { Executors.newSingleThreadExecutor() }
    // The beep the analyzer plays when the beep setting is on; the app's beep sound is not in res/.
    val mediaPlayer = remember { MediaPlayer() }
    // The instance the result sheet reads (getBarcodeViewModel keeps it), so a scan reaches the result screen.
    val barcodeViewModel = app.ui.getBarcodeViewModel()
    val sensorManager = remember(context) { context.getSystemService(Context.SENSOR_SERVICE) as SensorManager }
    // Null on devices without a light sensor; that null decides at the effect below whether any
    // lifecycle observer is registered.
    val lightSensor: Sensor? = remember(sensorManager) { sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT) }

    val isHidden = remember { mutableStateOf(false) }
    // The detected barcode's box and whether it is shown (set by the analyzer's box highlighter).
    val previewBounds = remember { mutableStateOf<android.graphics.RectF?>(null) }
    // False at start, so no box is drawn until one is reported.
    val showPreviewBounds = remember { mutableStateOf(false) }
    // The highlight colour the analyzer reports, and the result dialog's state.
    val highlight = remember { mutableStateOf<Any?>(null) }
    val resultDialog = remember { mutableStateOf(false) }
    val isPremium = remember { mutableStateOf(AppUtils.isPremium(context)) }
    // One torch state shared by the light listener, the lifecycle effect and ScanScreen; off at
    // start.
    val isFlashOn = remember { mutableStateOf(false) }
    // Turned on when the torch is switched off by hand: the auto-light listener then stays off.
    val flashAvailable = remember { mutableStateOf(false) }
    val showDialog = remember { mutableStateOf(false) }
    val sliderState = remember { mutableDoubleStateOf(0.0) }
    val sliderValue = remember { mutableFloatStateOf(0f) }
    val lux = remember { mutableFloatStateOf(0f) }
    // Keyed on the context, like the manager; it receives the lux and torch states themselves, not
    // copies of their values.
    val sensorListener = remember(context) { LightSensorListener(context, lux, isFlashOn) }
    val sensorHolder = remember(sensorManager) { SensorHolder(sensorManager, sensorListener, lightSensor, flashAvailable) }
    // Its callback sets AppUtils.isShown, which writes the showing flag of the single shared
    // LikeUsViewModel.
    val scanner = remember { ScanManager { AppUtils.isShown = true } }

    // Runs once while the tab is composed. The stored check is OR-ed in, so an emitted false with
    // a stored true still gives true.
    LaunchedEffect(Unit) { AppUtils.isPremium.collect { isPremium.value = it || AppUtils.isPremium(context) } }
    // Opening the tab logs Main_Scan_Btn_Clk and stores the camera check (ScanButtonClickEffect).
    val cameraGranted = remember { mutableStateOf<Boolean?>(null) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(Unit, block = ScanButtonClickEffect(context, cameraGranted, null) as suspend CoroutineScope.() -> Unit)

    // The launcher's own callback passes this ref to bindCameraProvider before the launcher
    // exists; the ref lets that code reach it once it is set below.
    val resultRef = remember { Ref.ObjectRef<Any?>() }
    // Results of the activities the scan screen opens (the result screen, personalized QR) come
    // back here: code 113 (the result screen closed) binds the camera and starts scanning again,
    // as MainScreenCallbacks kind 1 does; a failed start is logged.
    val resultLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 113) {
            // The dialog flag clears first, then the preview binds, then the analyzer; any other
            // result code changes nothing here.
            resultDialog.value = false
            controller.bindToLifecycle(lifecycleOwner)
            // A failure is printed and swallowed, leaving the dialog closed and only the preview
            // bound.
            try {
                bindCameraProvider(
                    context, previewBounds.asAny(), showPreviewBounds.asAny(), executor, lifecycleOwner, mediaPlayer,
                    colors, highlight, barcodeViewModel, resultRef, resultDialog.asAny()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    // Assigned on every composition, so the ref always holds the latest launcher before any
    // callback reads it.
    resultRef.element = resultLauncher

    // The picked image goes to the app's own share target, as an image shared into the app does.
    val imagePicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            // A null uri, as from a cancelled picker, starts nothing; setPackage limits the send
            // intent to this app's own handlers.
            context.startActivity(
                Intent(Intent.ACTION_SEND).setPackage(context.packageName).setType("image/*")
                    .putExtra(Intent.EXTRA_STREAM, uri)
            )
        }
    }

    // With no light sensor the whole effect is skipped, so no lifecycle observer is added at all.
    if (lightSensor != null) {
        // Keyed on the owner: a new owner runs the old effect's disposal, then this block again.
        DisposableEffect(lifecycleOwner) {
            CameraEffect(
                controller, context, lightSensor, sensorManager, mediaPlayer, previewBounds.asAny(),
                showPreviewBounds.asAny(), highlight, resultDialog.asAny(), isFlashOn.asAny(), lifecycleOwner, executor,
                resultRef, sensorHolder, sensorListener, colors, barcodeViewModel
            ).invoke(this)
        }
    }

    // Under 600 dp counts as compact: a 411 dp width is compact, 800 dp is not.
    val isCompact = LocalConfiguration.current.screenWidthDp < 600
    // The cast changes only the static type; ScanScreen gets the same state object the other
    // callers write.
    @Suppress("UNCHECKED_CAST")
    val screen = ScanScreen(
        isHidden, controller, lifecycleOwner, context, previewBounds, showPreviewBounds, executor, mediaPlayer,
        colors, highlight as MutableState<Boolean>, barcodeViewModel, resultRef, resultDialog, scanner, imagePicker,
        sensorManager, isPremium, isFlashOn, sensorHolder, flashAvailable, isCompact, showDialog, sliderState,
        sliderValue
    )
    Scaffold(containerColor = Color.Black) { padding -> screen(padding) }
}
