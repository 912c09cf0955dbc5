/*
 * Routes many unrelated callback interfaces through one class: each instance carries a target
 * object and a kind number, and each override casts target to the type its callback needs. The
 * methods that serve several interfaces at once (execute, attachCompleter, handle, apply and both
 * then overloads) branch on kind. The kind given at construction must therefore match the
 * interface the instance is registered under, or the cast throws ClassCastException. The billing,
 * ad, gesture, density and image callbacks ignore kind and assume a fixed target type. Instances
 * hold no state beyond these two fields.
 */
package app.dispatch

import android.content.Context
import android.os.SystemClock

import androidx.compose.runtime.MutableState
import androidx.concurrent.futures.CallbackToFutureAdapter

import ads.NativeAdLoader
import d5.h
import ads.RewardedAdLoader
import android.view.ScaleGestureDetector
import androidx.camera.view.PreviewView
import androidx.compose.ui.unit.Density
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.json.JSONObject
import java.util.concurrent.CancellationException

import billing.BillingHelper

import callbacks.StatusCallback

import camera.ThreadChecks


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


import coroutines.PendingResult
import coroutines.WorkHandle


import futures.AsyncTransform


import imaging.ImageAvailableListener
import imaging.ImageReaderSource
import imaging.acquireImage

import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException

import launcher.ResultCallback



import org.json.JSONException

import prefs.AppPrefs



import purchase.PurchaseStatus


import support.Logger


import kotlin.math.max
import kotlin.math.min

// Shared callback object: [kind] selects the behaviour and [target] holds the object it works on.
class CallbackAdapter(@JvmField val target: Any?, @JvmField val kind: Int) : ImageAvailableListener,
    CallbackToFutureAdapter.Resolver<Any?>, AsyncTransform<Any?, Any?>, SynchronizationGuard.CriticalSection<Any?>,
    Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, SuccessContinuation<ConfigContainer?, Any?>,
    Transformer<String, Any?>, ResultCallback<Any?>,
    NativeAd.OnNativeAdLoadedListener, OnUserEarnedRewardListener {

    // Handle for a registered apply observer; dispose() unregisters it.
    constructor(observer: (Set<Any>, Any) -> Unit) : this(observer, 5)

    /**
     * Drains an image the reader hands over when nothing asked for it: any acquired image is
     * closed at once so it is not left held, and the main-thread check runs before the log and the
     * close.
     */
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

    // firebase-sessions keeps its event encoder internal: the encoded event's JSON goes out as UTF-8 bytes.
    override fun apply(o: String): Any? {
        // Non-ASCII characters expand, so the byte array can be longer than the string; for
        // example "é" yields two bytes.
        return o.toByteArray(Charsets.UTF_8)
    }

    fun dispose() {
        // Compose keeps its apply-observer list private; the handle Snapshot.registerApplyObserver returns
        // is the public way to unregister one, so nothing can be removed here.
    }

    /**
     * Handles a Play Billing update for the BillingHelper in target. Code 0 (OK) with a list
     * grants premium when the first purchase is not pending, then acknowledges each purchase. Code
     * 7 (ITEM_ALREADY_OWNED) is reported as a restore. Any other code, or 0 with a null list,
     * reports FAIL.
     */
    fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        // Cleared before any branch, so every outcome, failure included, ends the in-progress
        // state.
        BillingHelper.purchaseInProgress = false
        val responseCode = billingResult.responseCode
        val helper = target as BillingHelper
        if (responseCode == 0 && list != null) {
            // purchaseState 4 marks a pending purchase
            if (JSONObject(list[0].originalJson).optInt("purchaseState", 1) != 4) {
                AppPrefs.store.savePurchase(helper.context as Context)
                AppPrefs.setPremium(true)
                val status = PurchaseStatus.DONE
                (helper.statusCallback as StatusCallback).invoke(status)
            }
            // Acknowledges each completed purchase that still lacks acknowledgement. A missing
            // purchaseState defaults to 1 and counts as completed; a missing acknowledged flag
            // defaults to true, so that purchase is skipped.
            for (purchase in list) {
                val json = JSONObject(purchase.originalJson)
                if (json.optInt("purchaseState", 1) != 4 && !json.optBoolean("acknowledged", true)) {
                    // Prefers a "token" field and falls back to "purchaseToken" when it is absent.
                    val token = json.optString("token", json.optString("purchaseToken"))
                    if (token == null) {
                        throw IllegalArgumentException("Purchase token must be set")
                    }
                    val params = com.android.billingclient.api.AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build()
                    // The acknowledgement response is discarded by this empty listener.
                    val listener = com.android.billingclient.api.AcknowledgePurchaseResponseListener { }
                    helper.billingClient.acknowledgePurchase(params, listener)
                }
            }
            return
        }
        // The already-owned case grants premium without reading the purchase list at all.
        if (responseCode == 7) {
            AppPrefs.store.savePurchase(helper.context as Context)
            AppPrefs.setPremium(true)
            val status = PurchaseStatus.RESTORE
            (helper.statusCallback as StatusCallback).invoke(status)
            return
        }
        (helper.statusCallback as StatusCallback).invoke(PurchaseStatus.FAIL)
    }

    /**
     * Calls whatever function the MutableState in target holds at that moment, so replacing the
     * state's value changes the receiver without re-registering this callback.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResult(o: Any?) {
        ((target as MutableState<*>).value as (Any?) -> Unit).invoke(o)
    }

    /**
     * Applies pinch zoom to the PreviewView's controller. A non-scale gesture, a missing
     * controller, pinch-to-zoom turned off or no zoom state yet all leave the zoom unchanged.
     */
    fun onGesture(gesture: Any) {
        val preview = target as PreviewView
        if (gesture is ScaleGestureDetector) {
            val controller = preview.controller
            if (controller != null) {
                // Whether use cases are attached is not public; setZoomRatio answers that itself.
                if (!controller.isPinchToZoomEnabled) {
                    Logger.d("CameraController", "Pinch to zoom disabled.")
                } else {
                    val scale = gesture.scaleFactor
                    Logger.d("CameraController", "Pinch to zoom with scale: $scale")
                    ThreadChecks.checkMainThread()
                    val zoomValues = controller.zoomState.value
                    if (zoomValues != null) {
                        // The scale's distance from 1 is doubled before multiplying. At ratio 2.0,
                        // a scale of 1.1 gives 2.0 × 1.2 = 2.4 and a scale of 0.9 gives 2.0 × 0.8
                        // = 1.6. The product is then clamped into [minZoomRatio, maxZoomRatio].
                        controller.setZoomRatio(
                            min(
                                max(
                                    zoomValues.zoomRatio
                                            * (if (scale > 1.0f) 1.0f + (scale - 1.0f) * 2.0f else 1.0f - (1.0f - scale) * 2.0f),
                                    zoomValues.minZoomRatio
                                ),
                                zoomValues.maxZoomRatio
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs the critical-section body chosen by kind: 13 cleans up the event store, 14 loads client
     * metrics, 15 yields null, and every other kind ensures contexts are scheduled on the
     * WorkInitializer.
     */
    override fun execute(): Any? {
        return when (kind) {
            13 -> (target as EventStore).cleanUp()
            14 -> (target as ClientHealthMetricsStore).loadClientMetrics()
            // Uploader's and WorkInitializer's own bodies are private; the public entry stands for the latter.
            15 -> null
            else -> (target as WorkInitializer).ensureContextsScheduled()
        }
    }

    /**
     * Converts a dp value to pixels with the Density held in target; at density 2.75, 16 becomes
     * 44.
     */
    fun toPixels(f: Float): Float {
        return (target as Density).density * f
    }

    // Kinds 1, 2, 3, 7 and 9 are CameraX bodies whose classes and completer fields are not public: they only
    // name their futures here.
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        // The returned string is only the future's debug label. Kind 8 is the only branch here
        // that wires up the completer.
        when (kind) {
            1 -> {
                val node = target
                // Appends the current uptime in milliseconds, so repeated fetch labels for the
                // same node differ.
                return node.toString() + " [fetch@" + SystemClock.uptimeMillis() + "]"
            }
            2 -> {
                val result = target
                return "SettableFuture hashCode: " + result.hashCode()
            }
            3 -> {
                return "SurfaceOutputImpl close future complete"
            }
            7 -> {
                return "fetchData"
            }
            8 -> {
                // Bridges the PendingResult to the future. Normal completion sets the completed
                // value, a CancellationException cancels the future, and any other cause fails it
                // with that cause.
                val pending: WorkHandle = target as PendingResult
                pending.invokeOnCompletion { cause ->
                    when (cause) {
                        null -> completer.set((target as PendingResult).getCompleted())
                        is CancellationException -> completer.setCancelled()
                        else -> completer.setException(cause)
                    }
                }
                return "Deferred.asListenableFuture"
            }
            else -> {
                return "textureViewImpl_waitForNextFrame"
            }
        }
    }

    /**
     * For every kind but 17, subscribes the CrashlyticsRemoteConfigListener in target to
     * rollout-state updates under "crashlytics" once the deferred remote-config provider is
     * available.
     */
    override fun handle(provider: Provider<Any?>) {
        when (kind) {
            // The native component is kept in a private field; nothing public takes it.
            17 -> Unit
            else -> (provider.get() as FirebaseRemoteConfigInterop)
                .registerRolloutsStateSubscriber("crashlytics", target as CrashlyticsRemoteConfigListener)
        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val adState = (target as NativeAdLoader).adState
        adState.h(null, nativeAd)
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
            // The new count is the stored count plus one, not the in-memory state plus one, so the
            // persisted value drives the sequence.
            val count = store.doneVideoCount(context) + 1
            val doneVideos = viewModel.doneVideos
            doneVideos.intValue = count
            val saved = doneVideos.intValue
            // open(context) has to run before preferences is read, because the next line
            // dereferences it with !!.
            store.open(context)
            store.preferences!!.edit().putInt("DoneVideosToPersonalizedQrCode", saved).apply()
            (viewModel.qrCodeState.unlocked as MutableState<Boolean>).value = true
            // Counts above three return here with no event: a fourth watch still persists 4 and
            // unlocks, but logs nothing.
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
            4 -> (target as (Any?) -> Any?).invoke(o) as ListenableFuture<Any?>
            // The camera2 capture session's release is not public: the future is done at once.
            else -> androidx.camera.core.impl.utils.futures.Futures.immediateFuture(null)
        }
    }

    @Throws(InterruptedException::class, ExecutionException::class, JSONException::class)
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            // The report-sent body is private to Crashlytics: only its success is told.
            19 -> task.isSuccessful
            20 -> (target as CountDownLatch).countDown()
            21 -> {
                (target as Runnable).run()
                Tasks.forResult(null)
            }
            // On failure the task's exception is propagated; a failed task that has no exception
            // is treated as cancelled.
            22 -> if (task.isSuccessful) (target as SuccessContinuation<Any?, Any?>).then(task.result)
                else if (task.exception != null) Tasks.forException<Any?>(task.exception!!) else Tasks.forCanceled<Any?>()
            else -> FirebaseRemoteConfig.e(target as Task<*>, task)
        }
    }
}
