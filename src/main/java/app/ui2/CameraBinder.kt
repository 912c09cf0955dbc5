/*
 * Binds a barcode-scanning image analysis use case to a lifecycle once a camera provider future
 * completes. It then publishes the camera's CameraControl in QrDialogs.sharedInstance, which
 * TorchObserver reads on pause to turn the torch off. run waits for the provider, builds and
 * validates the analysis config, and hands everything to bindCamera. bindCamera installs a
 * CameraBundle as the analyzer under two nested locks, picks a camera selection with a fallback,
 * checks the operating mode and binds.
 */
package app.ui2

import android.content.Context
import android.media.MediaPlayer
import android.os.Trace
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import app.concurrent.tasks.AnalysisConfig
import app.concurrent.tasks.CameraControl
import app.concurrent.tasks.ConfigChecks
import app.concurrent.tasks.LensFilter
import app.concurrent.tasks.OptionsSnapshot
import app.qrcode.BarcodeViewModel
import app.ui.QrDialogs
import app.ui.compose.PairedLambda
import app.ui.screens.CallbackDelegate
import app.ui.util2.AnalysisUseCase
import androidx.camera.core.UseCase
import app.ui.util2.CameraSelection
import collections.EmptyList
import com.google.common.util.concurrent.ListenableFuture
import provider.CameraProvider
import analysis.AnalysisBuilder
import tracing.LabelContent
import theme.ThemeColors
import java.util.concurrent.ExecutorService
import provider.cameraRuntime
import provider.cameraRepository
import provider.getCameras
import provider.cameraFactory
import provider.modeTracker
import provider.mode
import provider.setOperatingMode
import provider.bindToLifecycle
import provider.cameraInternal
import analysis.configure
import analysis.options
import analysis.insert
import app.ui.util2.analyzerLock
import app.ui.util2.analyzerWrapper
import app.ui.util2.analyzer
import app.ui.util2.activate
import app.ui.util2.select

/**
 * Constructor arguments are only stored and forwarded unchanged to the analyzer built in
 * bindCamera.
 */
internal class CameraBinder(
    private val bindingTask: ListenableFuture<*>,
    private val cameraRef2: MutableState<Any?>,
    private val selector: MutableState<Any?>,
    private val executor: ExecutorService,
    private val lifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val mediaPlayer: MediaPlayer,
    private val soundSource: ThemeColors,
    private val flashState: MutableState<Any?>,
    private val analyzerHolder: BarcodeViewModel,
    private val cameraRef: kotlin.jvm.internal.x,
    private val zoomState: MutableState<Any?>,
) : Runnable {
    override fun run() {
        // get blocks the running thread until bindingTask completes and rethrows a failed task as
        // an exception; the !! that follows throws if the result is null.
        val cameraProviderVar: CameraProvider? = bindingTask.get() as CameraProvider?
        cameraProviderVar!!
        val pairedLambdaVar = PairedLambda(cameraRef2, selector)
        // The builder is configured and given AnalysisConfig.analysisOption with 0 before the
        // snapshot is taken from its options.
        val analysisBuilder = AnalysisBuilder(1)
        analysisBuilder.configure(1)
        analysisBuilder.options.insert(AnalysisConfig.analysisOption, 0)
        val optionsSnapshot = OptionsSnapshot.from(analysisBuilder.options)

        val analysisConfig = AnalysisConfig(optionsSnapshot)
        ConfigChecks.validate(analysisConfig)

        // Assigned only when bindCamera returns normally; an exception from waiting, validation or
        // binding leaves the earlier value in place.
        QrDialogs.sharedInstance =
            bindCamera(
                cameraProviderVar,
                pairedLambdaVar,
                analysisConfig,
                context,
                mediaPlayer,
                soundSource,
                flashState,
                analyzerHolder,
                cameraRef,
                zoomState
            )
    }

    private fun bindCamera(
        cameraProviderVar: CameraProvider,
        pairedLambdaVar: PairedLambda,
        analysisConfigVar: AnalysisConfig,
        contextVar: Context,
        mediaPlayerVar: MediaPlayer,
        soundSourceVar: ThemeColors,
        flashStateVar: MutableState<Any?>,
        analyzerHolderVar: BarcodeViewModel,
        cameraRefVar: kotlin.jvm.internal.x,
        zoomStateVar: MutableState<Any?>,
    ): CameraControl {
        val cameraController: AnalysisUseCase = AnalysisUseCase(analysisConfigVar)
        val cameraBundle = CameraBundle(
            cameraProviderVar,
            pairedLambdaVar,
            contextVar,
            mediaPlayerVar,
            soundSourceVar,
            flashStateVar,
            analyzerHolderVar,
            cameraRefVar,
            zoomStateVar,
        )
        val analyzerExecutor = executor
        // Install the analyzer callback and its executor
        synchronized(cameraController.analyzerLock) {
            // analyzerLock is held while the wrapper's lock is taken, so callback and executor
            // change together; code needing both locks should take them in this order.
            val analyzerWrapper = cameraController.analyzerWrapper
            val callback = CallbackDelegate(cameraBundle, 15)
            synchronized(analyzerWrapper.lock) {
                analyzerWrapper.callback = callback
                analyzerWrapper.executor = analyzerExecutor
            }
            // activate runs only when no analyzer was set before; assigning the analyzer first
            // would make this test always false.
            if (cameraController.analyzer == null) {
                cameraController.activate()
            }
            cameraController.analyzer = cameraBundle
        }

        val set = LinkedHashSet<LensFilter>()
        set.add(LensFilter(1))

        var cameraSelection = CameraSelection(set)
        var hasCamera = false
        // If select throws IllegalArgumentException, hasCamera stays false and the selection is
        // rebuilt from LensFilter(0); a null cameraRuntime throws from !!, which is not caught.
        Trace.beginSection(LabelContent.sectionLabel("CX:hasCamera"))
        try {
            val runtime = cameraProviderVar.cameraRuntime!!
            cameraSelection.select(runtime.cameraRepository.getCameras())
            hasCamera = true
        } catch (e: IllegalArgumentException) {
            /* ignore */
        } finally {
            Trace.endSection()
        }

        if (!hasCamera) {
            val set = LinkedHashSet<LensFilter>()
            set.add(LensFilter(0))
            cameraSelection = CameraSelection(set)
        }
        val useCases = arrayOf<UseCase>(cameraController)
        // Stays 0 when cameraRuntime is null, so the mode check passes without reading a factory.
        var cameraMode = 0
        Trace.beginSection(LabelContent.sectionLabel("CX:bindToLifecycle"))
        val boundCamera = try {
            val runtime = cameraProviderVar.cameraRuntime
            if (runtime != null) {
                val factory = runtime.cameraFactory
                if (factory == null) {
                    throw IllegalStateException("CameraX not initialized yet.")
                }
                cameraMode = factory.modeTracker.mode
            }
            // Mode 2 is rejected as concurrent camera mode; otherwise the provider is set to mode
            // 1 and only the analysis use case is bound.
            if (cameraMode == 2) {
                throw UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first")
            }
            CameraProvider.setOperatingMode(cameraProviderVar, 1)
            cameraProviderVar.bindToLifecycle(
                lifecycleOwner,
                cameraSelection,
                null,
                EmptyList.instance,
                *useCases,
            )
        } finally {
            Trace.endSection()
        }
        return boundCamera.cameraInternal.cameraControl
    }
}
