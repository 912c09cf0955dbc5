/*
 * Serves as a one-argument callback whose behaviour is chosen by caseIndex, treating the call
 * argument as the first operand and the constructor-captured value as the second. Kinds 0 to 24
 * and a final default cover semantics setup, child placement, editor-mode updates, navigation
 * entry resolution, database wiring, ad view building, activity result and consent handlers,
 * drawing, graphics-layer animation and QR shape selection. Side-effect kinds return Unit, while
 * kinds such as 2, 3, 8, 9, 11, 12 and 15 return a computed value. A captured value of the wrong
 * type surfaces as ClassCastException only when the callback reaches its cast.
 */
package app.ui.compose

import android.app.Activity
import android.content.Context
import android.graphics.RectF
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup

import androidx.activity.result.ActivityResult

import animation.AnimatedState
import animation.FloatAnimatable
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.ump.FormError
import com.google.firebase.analytics.FirebaseAnalytics
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.FullScreenDialogsActivity
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import composelambda.ComposableLambda
import connection.Connection
import database.AppDatabaseBase
import database.DatabaseConfig
import database.OpenHelperCallback
import drawing.DrawingScope
import drawing.StrokeStyle
import editor.ActiveMode
import editor.EditorState
import editor.ModeTarget
import editor.PendingMode
import graphics.ColorValue
import graphics.LayerScope
import graphics.TransformOrigins
import kotlin.jvm.internal.Ref
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.foundation.ScrollState
import layout.Placeable
import layout.PlacementScope
import lookup.IndexedLookup
import materialinternal.ParentSemanticsNode
import model.ResultItem
import navigation.BackStackEntry
import navigation.Destination
import navigation.NavOptions
import navigation.Navigator
import navigation.arguments
import navigation.createEntry
import navigation.impl
import navigation.resolveDestination
import navigation.withDefaultArgs
import node.SemanticsInvalidation
import node.TraversableNode
import platform.ComposeHostView
import prefs.AppPrefs
import qrshape.BallShape
import qrshape.FrameShape
import qrshape.PixelShape
import qrstyle.ShapesBuilder
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import semantics.SemanticsSetters
import sqlite.SqlDatabase
import statechange.StateChange
import statechange.StateHolder
import tasks.DelayedTask
import app.qrcode.QrCodeViewModel
import viewmodel.ResultViewModel

import java.io.IOException
import java.util.ArrayList

class SwitchCallbackLambda(val captured: Any?, val caseIndex: Int) : (Any?) -> Any? {

    /**
     * options is not stored; this constructor only fixes kind 12, the navigation-resolving branch.
     */
    constructor(navigator: Navigator, options: NavOptions) : this(navigator, 12)

    override fun invoke(p1: Any?): Any? {
        val p1 = p1
        val unit = Unit
        val p2 = captured
        return when (caseIndex) {
            0 -> {
                // The captured value must be a Pair whose first element is a String; the second
                // element is ignored.
                SemanticsSetters.setContentDescription(p1 as SemanticsPropertyReceiver, (p2 as Pair<*, *>).first as String)
                unit
            }

            1 -> {
                val placementScope = p1 as PlacementScope
                val list = p2 as ArrayList<*>
                val size = list.size
                var yOffset = 0
                var child: Placeable
                var i = 0
                // Places the captured Placeables in list order, each at the running total of
                // earlier widths with 0 as the other coordinate: widths 10, 20 and 5 give offsets
                // 0, 10 and 30.
                while (i < size) {
                    child = list[i] as Placeable
                    PlacementScope.place(
                        placementScope,
                        child,
                        yOffset,
                        0
                    )
                    yOffset = yOffset + child.width
                    i = i + 1
                }
                unit
            }

            // Returns a Boolean: whether the item's key equals the captured key.
            2 -> {
                (p1 as KeyedItem).key == (p2 as ItemKey)
            }

            // Fills in a missing target only: PendingMode(v, null) returns a copy holding
            // PendingMode(v, target) at once, ActiveMode(v, null) becomes ActiveMode(v, target),
            // and a mode that already has a target, or is neither type, leaves the state
            // unchanged.
            3 -> {
                var originalIcon = p1 as EditorState
                val rectF = originalIcon.mode
                val target = p2 as ModeTarget
                if (rectF is PendingMode) {
                    if (rectF.target == null) {
                        return EditorState.copy(
                            originalIcon,
                            PendingMode(
                                rectF.value,
                                target
                            ), 0, 14
                        )
                    }
                }
                if (rectF is ActiveMode) {
                    if (rectF.target == null) {
                        originalIcon = EditorState.copy(
                            originalIcon,
                            ActiveMode(rectF.value, target),
                            0,
                            14
                        )
                    }
                }
                originalIcon
            }

            4 -> {
                p1 as ScrollState
                // The ScrollState argument is only cast; the result comes from calling the
                // captured resultProvider.
                val mutableLongStateOf = (p2 as LayoutResultSource).resultProvider
                mutableLongStateOf.invoke() as MeasureResult
            }

            5 -> {
                p1 as androidx.compose.runtime.F_2
                DisposeActions(p2 as EffectHolder, 1)
            }

            6 -> {
                val traversable = p1 as TraversableNode
                val parentNode = traversable as ParentSemanticsNode
                // The flag is set before the block runs and semantics are invalidated after it;
                // false is this kind's fixed result.
                parentNode.semanticsApplied = true
                parentNode.semanticsBlock.invoke(p2 as SemanticsPropertyReceiver)
                SemanticsInvalidation.invalidateSemantics(parentNode)
                false
            }

            7 -> {
                (p1 as LayerScope).setAlpha(((p2 as AnimatedState).value as Number).toFloat())
                unit
            }

            8 -> {
                // Follows the standard collection toString guard: an element that is the
                // collection itself prints as a marker instead of recursing.
                if (p1 === (p2 as AbstractCollection<*>)) "(this Collection)" else p1.toString()
            }

            9 -> {
                val entry = p1 as Map.Entry<*, *>
                val map = p2 as AbstractMap<*, *>
                val builder = StringBuilder()
                val valKey = entry.key
                // Builds key=value, replacing either side by a marker when it is the map itself,
                // so key a with value 1 gives a=1; a null key or value prints as null.
                val builder1 = builder.append(if (valKey === map) "(this Map)" else valKey.toString()).append('=')
                val value = entry.value
                builder1.append(if (value !== map) value.toString() else "(this Map)").toString()
            }

            // Any IOException marks the captured connection as failed; the exception itself is not
            // kept.
            10 -> {
                p1 as IOException
                (p2 as Connection).ioFailed = true
                unit
            }

            11 -> {
                val key = p1 as String
                val bundle = (p2 as Ref.ObjectRef<*>).element
                // True when no bundle exists yet or the bundle lacks the key, so key x with an
                // empty bundle gives true and only a present key gives false.
                bundle == null || !(bundle as Bundle).containsKey(key)
            }

            12 -> {
                var result: BackStackEntry? = null
                val backStackEntry = p1 as BackStackEntry
                var destination: Destination? = backStackEntry.destination
                if (destination == null) {
                    destination = null
                }
                if (destination != null) {
                    val impl = backStackEntry.impl
                    impl.arguments()
                    val navigator = p2 as Navigator
                    // Returns null if the entry has no destination or the navigator resolves none;
                    // an unchanged destination keeps the same entry, while a different one gets a
                    // new entry from the navigator state built with withDefaultArgs over the
                    // entry's arguments.
                    val target = navigator.resolveDestination(destination)
                    if (target != null) {
                        result = if (target == destination) {
                            backStackEntry
                        } else {
                            navigator.navigatorState().createEntry(target, target.withDefaultArgs(impl.arguments()))
                        }
                    }
                }
                result
            }

            13 -> {
                // The Int goes unchanged to valueAt, so range rules are those of the captured
                // lookup.
                val intValue = p1 as Int
                (p2 as IndexedLookup).valueAt(intValue)
            }

            14 -> {
                val db = p1 as SqlDatabase
                (p2 as OpenHelperCallback).database = db
                unit
            }

            15 -> {
                val config = p1 as DatabaseConfig
                (p2 as AppDatabaseBase).createOpenHelper(config)
            }

            16 -> {
                val context = p1 as Context
                // Builds a NativeAdView holding one ComposeHostView; the compose content wraps the
                // captured lambda in ViewContentLambda kind 15 together with the ad view, and the
                // ad view itself is returned.
                val composeView = ComposeHostView(context)
                val localeList: ViewGroup = NativeAdView(context)
                localeList.addView(composeView)
                val adContent = ViewContentLambda(15, p2 as ComposableLambda, localeList)
                composeView.setContent(ComposableLambda(1722532718, adContent, true))
                localeList
            }

            17 -> {
                p1 as ActivityResult
                // The static pendingDialog is cleared before finish(), whatever the ActivityResult
                // holds.
                FullScreenDialogsActivity.pendingDialog = null
                (p2 as FullScreenDialogsActivity).finish()
                unit
            }

            18 -> {
                p1 as FormError
                val consentRequested = MainActivity.consentRequested
                // Whatever FormError arrives, analytics collection is enabled through
                // FirebaseAnalytics.getInstance on the captured activity.
                FirebaseAnalytics.getInstance(p2 as MainActivity).setAnalyticsCollectionEnabled(true)
                unit
            }

            19 -> {
                val floatValue = p1 as Float
                (p2 as androidx.compose.runtime.F0_2).i(floatValue)
                unit
            }

            20 -> {
                val graphicsLayer = p1 as LayerScope
                val latScale = p2 as FloatAnimatable
                // Scale X and Y both take the animatable's current value, and scaling is about the
                // centre.
                graphicsLayer.setScaleX((latScale.currentValue() as Number).toFloat())
                graphicsLayer.setScaleY((latScale.currentValue() as Number).toFloat())
                graphicsLayer.setTransformOrigin(TransformOrigins.center)
                unit
            }

            21 -> {
                val canvas = p1 as DrawingScope
                val centerPaint = ColorValue.outlineColor
                val rectF2 = p2 as RectF
                val left = rectF2.left
                val inset = 5f
                // Grows the rectangle by the pixel value of 5 on each side: with toPx(5) = 5, a
                // rect at left 100, top 50, 200 by 80 gives top-left 95, 45 and size 210 by 90.
                val centerX =
                    left - canvas.toPx(inset)
                val centerY =
                    rectF2.top - canvas.toPx(inset)
                // Packs the two floats into one long: x in the high 32 bits, y in the low 32 bits
                val topLeft = (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits()
                    .toLong() and 0xffffffffL)
                val width = rectF2.width()
                val grow = 10f
                val rectWidth = canvas.toPx(grow) + width
                val height = rectF2.height()
                val rectHeight = canvas.toPx(grow) + height
                DrawingScope.drawRect(
                    canvas,
                    centerPaint,
                    topLeft,
                    (rectWidth.toRawBits().toLong() shl 32) or (rectHeight.toRawBits().toLong() and 0xffffffffL),
                    0.0f,
                    StrokeStyle(0, 0, 5.0f, 0.0f, 30),
                    null,
                    104
                )
                unit
            }

            22 -> {
                // The StateChange value is ignored; every call just notifies the captured holder.
                p1 as StateChange
                (p2 as StateHolder).onChanged()
                unit
            }

            23 -> {
                val item = p1 as ResultItem
                val viewModel = p2 as ResultViewModel
                val selected = viewModel.selectedResult
                selected.updateState(null, item)
                val processing = true
                val busy = viewModel.isProcessing
                busy.updateState(null, processing)
                // Selects the item and sets isProcessing to true at once, then posts DelayedTask
                // kind 13 on the main looper after 1000 ms; a second call within that second posts
                // another task.
                Handler(Looper.getMainLooper()).postDelayed(DelayedTask(viewModel, 13), 1000L)
                unit
            }

            24 -> {
                p1 as Void?
                val eventBus = AppPrefs.instance
                val activity = p2 as Activity
                eventBus.updateLikeUsState(activity, false)
                eventBus.onLikeUsSubmitted(activity)
                val preferences = eventBus.preferences
                // preferences!! throws NullPointerException when preferences is null, after the
                // two AppPrefs calls have already run.
                preferences!!.edit().putBoolean("SUBMIT_DATA_LIKE_US", true).apply()
                unit
            }

            else -> {
                val specs = p1 as ShapesBuilder
                val design = p2 as QrCodeViewModel
                // Each shape comes from a list indexed by the current intValue of an index holder:
                // eyeIndex into pixelShapes, frameIndex into brushes, ballIndex into eyeShapes; an
                // index outside its list throws.
                specs.setPixelShape(design.pixelShapes[design.eyeIndex.intValue] as PixelShape)
                val frameIndex = design.frameIndex.intValue
                specs.setFrameShape(design.brushes[frameIndex] as FrameShape)
                val ballIndex = design.ballIndex.intValue
                specs.setBallShape(design.eyeShapes[ballIndex] as BallShape)
                unit
            }
        }
    }
}
