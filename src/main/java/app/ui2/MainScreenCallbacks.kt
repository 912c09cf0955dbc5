/*
 * Acts as a single-argument callback whose behaviour is fixed by the constructor used. The first
 * constructor stores kind 0; when invoked with a LazyListScope, it adds list entries backed by a
 * ListItemContentHolder. The second stores kind 1; when invoked with an ActivityResult, it starts
 * camera scanning if the result code is 113. Both constructors fill all the same fields but with
 * different types per kind, and invoke casts them back, so each field's meaning depends on kind.
 */
package app.ui2

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer

import androidx.activity.result.ActivityResult
import androidx.camera.view.LifecycleCameraController
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import app.theme.ThemeColors
import app.qrcode.DataListViewModel
import app.qrcode.QrContentViewModel
import app.viewmodel.ScanResultHolder
import app.qrcode.BarcodeViewModel

import java.text.SimpleDateFormat
import java.util.concurrent.ExecutorService

class MainScreenCallbacks : Function1<Any?, Any?> {

    val kind: Int
    /**
     * Holds the items list for kind 0 and the ScanResultHolder for kind 1.
     */
    val payload: Any?
    val context: Context
    /**
     * Holds an Activity for kind 0 and a LifecycleOwner for kind 1.
     */
    val owner: Any?
    val stateA: MutableState<Any?>
    val stateB: MutableState<Any?>
    /**
     * Holds a SimpleDateFormat for kind 0 and an ExecutorService for kind 1. source pairs the same
     * way, as a DataListViewModel or a MediaPlayer.
     */
    val resource: Any?
    val colors: ThemeColors
    val source: Any?
    val holder: Any?
    val viewModel: ViewModel
    val ref: kotlin.jvm.internal.x
    val stateC: MutableState<Any?>
    /**
     * Holds an e.k_2 value for kind 0 and the result MutableState for kind 1.
     */
    val launcher: Any?

    constructor(
        activity: Activity,
        context: Context,
        stateA: MutableState<Any?>,
        stateB: MutableState<Any?>,
        stateC: MutableState<Any?>,
        launcher: e.k_2,
        format: SimpleDateFormat,
        items: List<*>,
        list: List<*>,
        ref: kotlin.jvm.internal.x,
        colors: ThemeColors,
        dataViewModel: DataListViewModel,
        contentViewModel: QrContentViewModel,
    ) {
        // kind 0 makes invoke treat its argument as a LazyListScope and read the fields assigned
        // below.
        kind = 0
        this.payload = items
        this.context = context
        this.owner = activity
        this.stateA = stateA
        this.stateB = stateB
        this.resource = format
        this.colors = colors
        this.source = dataViewModel
        this.holder = list
        this.viewModel = contentViewModel
        this.ref = ref
        this.stateC = stateC
        this.launcher = launcher
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val listScope = value as LazyListScope
                // Integer division fixes itemCount: 10 items give 10 + 2 = 12, 3 items give 3, and
                // an empty list gives 0.
                val items = payload as List<*>
                // One extra slot for every four items.
                val itemCount = items.size + items.size / 4
                val content = ListItemContentHolder(
                    owner as Activity,
                    context,
                    stateA,
                    stateB,
                    stateC,
                    launcher as e.k_2,
                    resource as SimpleDateFormat,
                    items,
                    holder as List<*>,
                    ref,
                    colors,
                    source as DataListViewModel,
                    viewModel as QrContentViewModel
                )
                // itemCount, not items.size, is passed to p0.LazyColumnScope.items, together with
                // the holder wrapped by M0.f_2 under a fixed key.
                p0.LazyColumnScope.items(listScope, itemCount, M0.f_2(-1215764257, content, true))
                return Unit
            }
            else -> {
                val executor = resource as ExecutorService
                val player = source as MediaPlayer
                val scanViewModel = viewModel as BarcodeViewModel
                val resultState = launcher as MutableState<Any?>
                val result = value as ActivityResult
                // Any result code other than 113 returns Unit without touching the holder, the
                // controller or the scanner.
                if (result.resultCode == 113) {
                    (payload as ScanResultHolder).setActive(true)
                    val controller = holder as LifecycleCameraController
                    val lifecycleOwner = owner as LifecycleOwner
                    // The controller is bound before scanning starts and outside the try. An
                    // exception from bindToLifecycle therefore propagates, while one from
                    // startScanning is only printed, leaving the holder active and the controller
                    // bound.
                    controller.bindToLifecycle(lifecycleOwner)
                    try {
                        ScannerScreenKt.startScanning(
                            context, stateA, stateB,
                            executor,
                            lifecycleOwner,
                            player,
                            colors, stateC, scanViewModel, ref,
                            resultState
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                return Unit
            }
        }
    }

    constructor(
        scanResultHolder: ScanResultHolder,
        controller: LifecycleCameraController,
        lifecycleOwner: LifecycleOwner,
        context: Context,
        stateA: MutableState<Any?>,
        stateB: MutableState<Any?>,
        executor: ExecutorService,
        player: MediaPlayer,
        colors: ThemeColors,
        stateC: MutableState<Any?>,
        scanViewModel: BarcodeViewModel,
        ref: kotlin.jvm.internal.x,
        resultState: MutableState<Any?>,
    ) {
        // kind 1 makes invoke expect an ActivityResult, and the casts made there match the
        // assignments below.
        kind = 1
        this.payload = scanResultHolder
        this.holder = controller
        this.owner = lifecycleOwner
        this.context = context
        this.stateA = stateA
        this.stateB = stateB
        this.resource = executor
        this.source = player
        this.colors = colors
        this.stateC = stateC
        this.viewModel = scanViewModel
        this.ref = ref
        this.launcher = resultState
    }
}
