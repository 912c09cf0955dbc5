package app.dispatch

import android.content.Context
import android.os.SystemClock

import androidx.compose.runtime.MutableState
import androidx.concurrent.futures.CallbackToFutureAdapter

import ads.NativeAdLoader
import ads.RewardedAdLoader

import billing.BillingHelper

import callbacks.StatusCallback

import camera.ThreadChecks
import camera.ZoomValues

import capture.ImageCaptureNode

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent

import common.SharedSupport

import coroutines.PendingResult
import coroutines.WorkHandle

import font.AsyncCall
import font.CompletionAction

import futures.AsyncTransform

import gesture.PinchGesture

import imaging.DispatchRunnable
import imaging.ImageAvailableListener
import imaging.ImageReaderSource
import imaging.acquireImage

import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException

import launcher.ResultCallback

import layout.DensityHolder

import listeners.ResponseListener

import org.json.JSONException

import prefs.AppPrefs

import preview.CameraPreview
import preview.SessionHolder
import preview.TextureSurface

import processing.ProcessingOutput
import processing.SettableResult

import purchase.PurchaseStatus

import snapshot.SnapshotRegistry

import support.Logger

import video.DataFetcher

import kotlin.math.max
import kotlin.math.min

// Shared callback object: [kind] selects the behaviour and [target] holds the object it works on.
class CallbackAdapter(@JvmField val target: Any?, @JvmField val kind: Int) : ImageAvailableListener,
    CallbackToFutureAdapter.Resolver<Any?>, AsyncTransform<Any?, Any?>, SynchronizationGuard.CriticalSection<Any?>,
    Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, SuccessContinuation<ConfigContainer?, Any?>,
    Transformer<SessionEvent, Any?>, ResultCallback<Any?>,
    NativeAd.OnNativeAdLoadedListener, OnUserEarnedRewardListener {

    // Handle for a registered apply observer; dispose() unregisters it.
    constructor(observer: (Set<Any>, Any) -> Unit) : this(observer, 5)

    override fun onImageAvailable(reader: ImageReaderSource) {
        try {
            val image: AutoCloseable? = reader.acquireImage()
            if (image != null) {
                ThreadChecks.checkMainThread()
                Logger.w("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: $image")
                image.close()
            }
        } catch (e: IllegalStateException) {
            // Nothing was acquired, so nothing has to be discarded.
        }
    }

    override fun apply(o: SessionEvent): Any? {
        return EventGDTLogger.a(target as EventGDTLogger, o)
    }

    fun dispose() {
        synchronized(SnapshotRegistry.lock) {
            SnapshotRegistry.applyObservers = SnapshotRegistry.applyObservers - target
        }
    }

    fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        BillingHelper.purchaseInProgress = false
        val responseCode = billingResult.a
        val helper = target as BillingHelper
        if (responseCode == 0 && list != null) {
            // purchaseState 4 marks a pending purchase
            if (list[0].c.optInt("purchaseState", 1) != 4) {
                AppPrefs.store.savePurchase(helper.context as Context)
                AppPrefs.setPremium(true)
                val status = PurchaseStatus.DONE
                (helper.statusCallback as StatusCallback).invoke(status)
            }
            for (purchase in list) {
                val json = purchase.c
                if (json.optInt("purchaseState", 1) != 4 && !json.optBoolean("acknowledged", true)) {
                    val token = json.optString("token", json.optString("purchaseToken"))
                    if (token == null) {
                        throw IllegalArgumentException("Purchase token must be set")
                    }
                    val params = com.android.billingclient.api.a_2()
                    params.d = token
                    val listener = ResponseListener(25)
                    (helper.billingClient as com.android.billingclient.api.b_2).a(params, listener)
                }
            }
            return
        }
        if (responseCode == 7) {
            AppPrefs.store.savePurchase(helper.context as Context)
            AppPrefs.setPremium(true)
            val status = PurchaseStatus.RESTORE
            (helper.statusCallback as StatusCallback).invoke(status)
            return
        }
        (helper.statusCallback as StatusCallback).invoke(PurchaseStatus.FAIL)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResult(o: Any?) {
        ((target as MutableState<*>).value as (Any?) -> Unit).invoke(o)
    }

    fun onGesture(gesture: SharedSupport) {
        val preview = target as CameraPreview
        if (gesture is PinchGesture) {
            val controller = preview.controller
            if (controller != null) {
                if (!controller.isUseCasesAttached()) {
                    Logger.w("CameraController", "Use cases not attached to camera.")
                } else if (!controller.pinchToZoomEnabled) {
                    Logger.d("CameraController", "Pinch to zoom disabled.")
                } else {
                    val scale = gesture.scale
                    Logger.d("CameraController", "Pinch to zoom with scale: $scale")
                    ThreadChecks.checkMainThread()
                    val zoomValues = controller.zoomState.current() as ZoomValues?
                    if (zoomValues != null) {
                        controller.setZoomRatio(
                            min(
                                max(
                                    zoomValues.zoomRatio()
                                            * (if (scale > 1.0f) MathUtils.rescale(scale, 1.0f, 2.0f, 1.0f) else 1.0f - (1.0f - scale) * 2.0f),
                                    zoomValues.minZoomRatio()
                                ),
                                zoomValues.maxZoomRatio()
                            )
                        )
                    }
                }
            }
        }
    }

    override fun execute(): Any? {
        return when (kind) {
            13 -> (target as EventStore).cleanUp()
            14 -> (target as ClientHealthMetricsStore).loadClientMetrics()
            15 -> Uploader.c(target as Uploader)
            else -> WorkInitializer.a(target as WorkInitializer)
        }
    }

    fun toPixels(f: Float): Float {
        return (target as DensityHolder).density.scale() * f
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            1 -> {
                val node = target as ImageCaptureNode
                SharedSupport.mainExecutor().execute(DispatchRunnable(3, node, completer))
                return node.toString() + " [fetch@" + SystemClock.uptimeMillis() + "]"
            }
            2 -> {
                val result = target as SettableResult
                result.completer = completer
                return "SettableFuture hashCode: " + result.hashCode()
            }
            3 -> {
                (target as ProcessingOutput).closeCompleter = completer
                return "SurfaceOutputImpl close future complete"
            }
            7 -> {
                val fetcher = target as DataFetcher
                fetcher.encoder.executor.execute(DispatchRunnable(20, fetcher, completer))
                return "fetchData"
            }
            8 -> {
                val pending: WorkHandle = target as PendingResult
                pending.invokeOnCompletion(CompletionAction(6, completer, pending))
                return "Deferred.asListenableFuture"
            }
            else -> {
                (target as TextureSurface).frameCompleter.set(completer)
                return "textureViewImpl_waitForNextFrame"
            }
        }
    }

    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            17 -> CrashlyticsNativeComponentDeferredProxy.b(target as CrashlyticsNativeComponentDeferredProxy, provider)
            else -> RemoteConfigDeferredProxy.a(target as CrashlyticsRemoteConfigListener, provider)
        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val adState = (target as NativeAdLoader).adState
        adState.updateState(null, nativeAd)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        FirebaseCrashlytics.getInstance().log("admob_video_earnreward")
        val loader = target as RewardedAdLoader
        loader.isShowing = false
        loader.rewardEarned = true
        val viewModel = loader.viewModel
        if (viewModel != null) {
            viewModel.isAdShowing.value = false
            val store = AppPrefs.store
            val context = viewModel.context
            val count = store.doneVideoCount(context) + 1
            val doneVideos = viewModel.doneVideos
            doneVideos.intValue = count
            val saved = doneVideos.intValue
            store.open(context)
            store.preferences!!.edit().putInt("DoneVideosToPersonalizedQrCode", saved).apply()
            (viewModel.qrCodeState.unlocked as MutableState<Boolean>).value = true
            val event = when (doneVideos.intValue) {
                1 -> "Video_One_Watched"
                2 -> "Video_Two_Watched"
                3 -> "Video_Three_Watched"
                else -> return
            }
            com.google.android.gms.measurement.internal.a_2.y(FirebaseAnalytics.getInstance(context), event)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(o: ConfigContainer?): Task<Any?> {
        return ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, o) as Task<Any?>
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(o: Any?): ListenableFuture<Any?> {
        return when (kind) {
            4 -> (target as AsyncCall).invoke(o) as ListenableFuture<Any?>
            else -> (target as SessionHolder).session.release() as ListenableFuture<Any?>
        }
    }

    @Throws(InterruptedException::class, ExecutionException::class, JSONException::class)
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            19 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
            20 -> Utils.a(target as CountDownLatch, task)
            21 -> CrashlyticsWorker.d(target as Runnable, task)
            22 -> CrashlyticsWorker.e(target as SuccessContinuation<*, *>, task)
            else -> FirebaseRemoteConfig.e(target as Task<*>, task)
        }
    }
}
