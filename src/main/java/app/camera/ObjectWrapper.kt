/*
 * Wraps one object in a single class whose integer kind selects the role it plays. Each
 * constructor picks the kind and builds or looks up the wrapped value, and each method casts value
 * to the type its role expects, so calling a method meant for another kind fails with a cast
 * error. The roles shown include content info access, WebView provider factory calls, a
 * depth-ordered node set, camera device wrappers, option stores, image plane accessors, success
 * and failure callbacks, and pointer tracking. computeLayout keeps state across calls in a
 * LongKeyedArray of the previous event's down pointers, so events must be passed in order.
 */
package app.camera

import config.MutableOptionStore
import config.MutableOptions
import config.Onceable
import config.OptionSource
import config.OptionStore
import config.QuirkRegistry

import android.content.ClipData
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.media.Image
import android.os.Build
import android.os.Handler
import android.view.ContentInfo
import android.view.View
import android.webkit.WebView

import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk

import compat.ContentInfoBuilderApi31

import java.nio.ByteBuffer
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface

import node.NodeOrder
import node.SortedNodeSet
import node.TreeNode

import session.SessionController
import session.SessionRegistry
import session.SessionStates
import session.SyncSession

import app.dispatch.CallbackDispatcher
import app.dispatch.PointerEventBatch
import boundary.BoundaryCasts
import checks.Checks
import collection.LongKeyedArray
import collection.Sentinels
import device.CameraDeviceApi28
import device.CameraDeviceBase
import device.CharacteristicsWrapper
import device.HandlerParams
import dynamicrange.DynamicRangeDefaults
import dynamicrange.DynamicRangeProfilesWrapper
import errors.Errors
import futures.ResultCallback
import impl.ClosableResource
import impl.OptionsHolder
import input.RawPointerEvent
import layout.CoordinateMapper
import logging.AppLog
import pool.PooledConnections
import runner.TaskScheduler
import search.ArraySearch
import support.Capability
import tasks.PendingTask
import viewcompat.ContentInfoSource
import viewcompat.ViewControllerApi30
import webkit.WebViewFactory

/**
 * Holds one wrapped object; [kind] selects which role the wrapper plays.
 */
class ObjectWrapper(
    @JvmField var value: Any?,
    @JvmField val kind: Int
) : ResultCallback<Any?>, ContentInfoSource, WebViewFactory,
    OptionsHolder, Capability {
    constructor(quirks: QuirkRegistry, i: Int) : this(
        null, i
    ) {
        // Kind 18 stores the CaptureSessionOnClosedNotCalledQuirk lookup itself. Every other kind
        // unwraps the AeFpsRangeLegacyQuirk lookup, and value stays null when the registry has no
        // such quirk.
        when (i) {
            18 -> value = quirks.get(CaptureSessionOnClosedNotCalledQuirk::class.java)
            else -> {
                val quirk = quirks.get(AeFpsRangeLegacyQuirk::class.java)
                value = if (quirk == null) null else quirk.a
            }
        }
    }

    constructor(view: View) : this(
        null, 10
    ) {
        // On API 30 and above, value is a ViewControllerApi30 whose view field is set to the same
        // view. Below 30, it is a ContentInfoBuilderApi31 built from the view.
        value = if (Build.VERSION.SDK_INT >= 30) {
            val controller = ViewControllerApi30(view)
            controller.view = view
            controller
        } else {
            ContentInfoBuilderApi31(
                view
            )
        }
    }

    constructor(device: CameraDevice, handler: Handler?) : this(
        null, 12
    ) {
        // On API 28 and above, the handler is not passed on, and requireNonNull throws a
        // NullPointerException for a null device. Below 28, the handler is wrapped in
        // HandlerParams, and a null handler is passed through as null.
        value =
            if (Build.VERSION.SDK_INT >= 28) {
                CameraDeviceApi28(
                    Objects.requireNonNull(device), null
                )
            } else {
                CameraDeviceBase(
                    device, HandlerParams(
                        handler
                    )
                )
            }
    }

    constructor(i: Int) : this(
        null, i
    ) {
        // Kinds 4 and 22 start with a null value. Any kind not listed gets an empty
        // LongKeyedArray, which is the pointer table that computeLayout casts value to.
        value = when (i) {
            1 -> PooledConnections(TaskScheduler.SHARED)
            4 -> null
            5 -> SortedNodeSet(NodeOrder.BY_DEPTH)
            21 -> AtomicInteger(0)
            22 -> null
            24 -> MutableOptionStore.create()
            28 -> AtomicBoolean(false)
            else -> LongKeyedArray<Any?>(null)
        }
    }

    /**
     * Kind 9 wraps the ContentInfo directly; getContentInfo, getSource, getClip2, getFlags2 and
     * toString read it back.
     */
    constructor(info: ContentInfo) : this(info, 9)

    private fun ignoreError(th: Throwable?) {}

    override fun getSupportedFeatures2(): Array<String>? {
        return (value as WebViewProviderFactoryBoundaryInterface).getSupportedFeatures()
    }

    override fun fallback(): MutableOptions {
        throw NullPointerException()
    }

    /**
     * The raw statics object from the factory is converted to the boundary interface type through
     * BoundaryCasts.castTo before it is returned.
     */
    override fun getStatics(): StaticsBoundaryInterface? {
        return BoundaryCasts.castTo(
            StaticsBoundaryInterface::class.java,
            (value as WebViewProviderFactoryBoundaryInterface).getStatics()
        )
    }

    override fun createWebView(view: WebView?): WebViewProviderBoundaryInterface? {
        return BoundaryCasts.castTo(
            WebViewProviderBoundaryInterface::class.java,
            (value as WebViewProviderFactoryBoundaryInterface).createWebView(view)
        )
    }

    /**
     * An unattached node is reported through Errors.reportIllegalState before the set is touched;
     * value must hold the kind 5 SortedNodeSet.
     */
    fun addNode(node: TreeNode) {
        if (!node.isAttached()) {
            Errors.reportIllegalState("DepthSortedSet.add called on an unattached node")
        }
        (value as SortedNodeSet).add(node)
    }

    fun removeNode(node: TreeNode): Boolean {
        if (!node.isAttached()) {
            Errors.reportIllegalState("DepthSortedSet.remove called on an unattached node")
        }
        // Returns the set's own result for the removal.
        return (value as SortedNodeSet).remove(node)
    }

    fun buildConfig(): ContentInfoBuilderApi31 {
        // Converts the kind 24 mutable store with OptionStore.from, so this needs a wrapper
        // created with kind 24, as create does.
        return ContentInfoBuilderApi31(OptionStore.from(value as MutableOptionStore))
    }

    /**
     * Valid only when value holds an Image.Plane. This and the two stride getters forward straight
     * to it.
     */
    fun getBuffer2(): ByteBuffer? {
        return (value as Image.Plane).getBuffer()
    }

    fun getPixelStride2(): Int {
        return (value as Image.Plane).getPixelStride()
    }

    fun getRowStride2(): Int {
        return (value as Image.Plane).getRowStride()
    }


    override fun toString(): String {
        // Kind 5 prints the node set, kind 9 prints the content info inside
        // ContentInfoCompat{...}, and every other kind uses the default Object text.
        return when (kind) {
            5 -> (value as SortedNodeSet).toString()
            9 -> "ContentInfoCompat{" + value + "}"
            else -> return super.toString()
        }
    }

    override fun onSuccess(o: Any?) {
        // Kinds 7, 8 and 26 react only to failure. Every other kind treats value as a PendingTask
        // and runs it on success.
        when (kind) {
            7, 8, 26 -> {}
            else -> {
                (value as PendingTask).run()
            }
        }
    }

    /**
     * Only kinds 7, 8 and 26 act on failure; every other kind ignores the throwable.
     */
    override fun onFailure(th: Throwable) {
        when (kind) {
            7 -> {
                val session = value as SessionController
                // The opener is stopped under the session lock whatever the state. The state is
                // then read while the same lock is still held.
                synchronized(session.lock) {
                    session.opener.stop()
                    // Only states with ordinals 3, 5 and 6 react. Even then, a
                    // CancellationException is neither logged nor closed, and the session is left
                    // as it is.
                    when (SessionStates.ordinalOf(session.state)) {
                        3, 5,
                        6 -> if (th !is CancellationException) {
                            AppLog.error(
                                "CaptureSession",
                                "Opening session with fail " + SessionStates.nameOf(session.state),
                                th
                            )
                            session.finishClose()
                        }
                    }
                }
            }

            8 -> {
                val session = value as SyncSession
                // The held resources are released under the session lock and the field is then
                // cleared. A second failure therefore finds null and releases nothing twice.
                synchronized(session.lock) {
                    val held = session.heldResources
                    if (held != null) {
                        for (resource in held as List<Onceable>) {
                            resource.release()
                        }
                        session.heldResources = null
                    }
                }
                // The close signal and the registry callback run after the session lock is
                // released. The session is then dropped from closingSessions under the registry's
                // own lock.
                session.closeSignal.fire()
                val registry: SessionRegistry = session.registry
                registry.onClosed(session)
                synchronized(registry.lock) {
                    registry.closingSessions.remove(session)
                }
            }

            26 -> (value as ClosableResource).close()

            else -> {}
        }
    }

    override fun getContentInfo(): ContentInfo? {
        return value as ContentInfo
    }

    override fun getSource(): Int {
        return (value as ContentInfo).getSource()
    }

    override fun getClip2(): ClipData? {
        return (value as ContentInfo).getClip()
    }

    override fun getFlags2(): Int {
        return (value as ContentInfo).getFlags()
    }

    /**
     * Builds one PointerChange per pointer by pairing the current data with what was stored for
     * the same id on the previous call. For example, if id 3 first arrives down, no entry exists,
     * so the previous uptime and position copy the current ones and previousDown is false. If id 3
     * then arrives up, the stored entry supplies previousDown true and its mapped position, and
     * the entry is removed.
     */
    fun computeLayout(event: RawPointerEvent, mapper: CoordinateMapper): PointerEventBatch {
        val list = event.pointers
        val size = list.size
        // Sized to the pointer count, since exactly one change is put per pointer.
        val changes: LongKeyedArray<PointerChange> = LongKeyedArray(
            size
        )
        val size2 = list.size
        for (i in 0 until size2) {
            val data: RawPointerData = list[i]
            val previous = value as LongKeyedArray<PreviousPointerData>
            // Look up the data stored for this pointer id by the previous event
            val index = ArraySearch.binarySearch(previous.keys, previous.count, data.id)
            var found: Any? = null
            if (index >= 0) {
                found = previous.values[index]
                // A slot holding the DELETED sentinel belongs to a removed id, so it is treated
                // the same as a missing entry.
                if (found === Sentinels.DELETED) {
                    found = null
                }
            }
            val previousData = found as PreviousPointerData?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (previousData == null) {
                previousUptime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                // The stored value is a screen position. It is converted with mapper.mapToLocal,
                // so the previous position is in the mapper's local coordinates instead of the raw
                // screen value.
                previousPosition = mapper.mapToLocal(previousData.screenPosition)
                previousUptime = previousData.uptime
                previousDown = previousData.down
            }
            changes.put(
                data.id,
                PointerChange(
                    data.id,
                    data.uptime,
                    data.position,
                    data.down,
                    data.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    data.type,
                    data.historical,
                    data.scrollDelta,
                    data.originalPosition
                )
            )
            val id = data.id
            val down = data.down
            // Only pointers that are down are remembered. After an up event the id is removed, so
            // a later press with the same id starts again with previousDown false.
            if (down) {
                previous.put(id, PreviousPointerData(data.uptime, data.screenPosition, down))
            } else {
                previous.remove(id)
            }
        }
        return PointerEventBatch(
            changes,
            event
        )
    }

    companion object {
        @JvmStatic
        fun create(source: OptionSource): ObjectWrapper {
            // The kind 24 wrapper exists before visiting, so the dispatcher can receive it. It is
            // returned once visitOptions finishes.
            val w = ObjectWrapper(24)
            source.visitOptions(CallbackDispatcher(18, w, source))
            return w
        }

        @JvmStatic
        fun fromCharacteristics(characteristics: CharacteristicsWrapper): ObjectWrapper {
            val sdkInt: Int = Build.VERSION.SDK_INT
            var wrapper: ObjectWrapper? = null
            // A kind 14 wrapper is built only on API 33 and above, and only when the
            // characteristics report dynamic range profiles. In every other case the shared
            // DynamicRangeDefaults.DEFAULT is returned.
            if (sdkInt >= 33) {
                val profiles = characteristics.get(
                    CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES
                )
                if (profiles != null) {
                    // This repeats the enclosing API level condition, so the check passes on this
                    // path.
                    Checks.checkArgument(
                        sdkInt >= 33,
                        "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher."
                    )
                    wrapper = ObjectWrapper(DynamicRangeProfilesWrapper(profiles), 14)
                }
            }
            return if (wrapper == null) {
                DynamicRangeDefaults.DEFAULT
            } else wrapper
        }
    }
}
