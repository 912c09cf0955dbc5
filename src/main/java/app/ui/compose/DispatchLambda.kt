/*
 * Implements many small callbacks behind one function type: a constructor picks an integer kind
 * and stores up to two captured values, and each call to invoke switches on that kind to cast the
 * receiver and captures to the types that branch needs. The branches cover layout placement,
 * semantics, drawing, insets, accessibility listeners, navigation options, database inserts,
 * in-app update and rating prompts, and history observers. Some branches return another
 * DispatchLambda, as kind 10 does with kind 11, so a value computed once is captured for later
 * calls. The kind, primary and secondary values must match the casts in the chosen branch, or
 * invoke throws ClassCastException.
 */
package app.ui.compose

import access.AccessibilityCompat
import access.AccessibilityStateListener
import access.InsetsHolder
import access.ListenerAdapters
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.D0_2
import androidx.compose.runtime.F0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import animated.ProgressState
import animation.AnimatedFloat
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.briletia.qr.barcode.scanner.reader.generator.R
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.AppUpdateCustomActivity
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.GdprActivity
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import com.canhub.cropper.CropImageView
import com.canhub.cropper.CropOverlayView
import composable.ComposableBlock
import coroutines.CoroutineHelpers
import coroutines.DispatcherSet
import database.DataDao_Impl
import draw.DrawCacheScope
import drawing.FillStyle
import app.ui.PlaceholderScope
import drawing.StrokeStyle
import effects.StateDisposer
import geometry.PackedSize
import geometry.packed
import geometry.packing.PackedSize
import layout.placeWithZIndex
import graphics.ColorValue
import graphics.OutlineShape
import graphics.ShapeSpec
import home.HistoryEffectResult
import host.ComposeHostView
import host.HostScope
import insets.InsetsValues
import insets.UnionInsets
import kotlin.jvm.internal.Ref
import layout.PlacedItem
import layout.PlacingScope
import modifier.DrawBlock
import navhost.DialogEntry
import navhost.LifecycleDisposer
import navigation.NavNode
import navigation.NavNodeGroup
import navigation.NavOptionsScope
import navigation.NavigatorHost
import navigation.currentNode
import navigation.graph
import navigation.meta
import navigation.navigate
import navigation.state
import app.navigation.NavLambda
import navutil.NodeChains
import review.DelayedAction
import screens.RatingEffectResult
import screens.ResetTask
import screens.StartScreen
import app.ui.StorageResetTask
import semantics.AccessibilityActionItem
import semantics.SemanticsActionKeys
import semantics.SemanticsProps
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.util.BarcodeFormat2
import settings.Settings
import settings.hasRated
import settings.imageScanCount
import settings.isRatingEnabled
import settings.latestVersionCode
import settings.launchCount
import settings.maxVersionCode
import settings.ratingPromptCount
import settings.setUpdatePromptStage
import settings.updatePromptStage
import androidx.sqlite.SQLiteConnection
import app.storage.DatabaseProvider
import support.NoNavOp
import support.UpdateOptions
import tokens.TrackTokens
import androidx.compose.ui.unit.Dp
import units.IntOffsetValue
import app.qrcode.DataListViewModel
import viewmodel.CreateRecordsCallback
import viewmodel.CropViewModel
import viewmodel.ObserverBridge
import app.qrcode.LikeUsViewModel
import app.qrcode.HistoryStore
import viewmodel.ScanRecordsCallback
import viewmodel.TypeFilterViewModel
import viewmodel.TypePickerViewModel
import java.util.Locale

/**
 * Single-argument function that runs one of several behaviours selected by [kind], using the
 * values captured in [primary] and [secondary].
 */
class DispatchLambda(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
) : (Any?) -> Any? {

    /**
     * Builds the kind 9 callback, which scales a packed size by the animated value in scale and
     * stores the result in size.
     */
    constructor(source: ScaleSource, scale: AnimatedFloat, size: MutableState<*>) : this(9, scale, size)

    /**
     * Builds the kind 7 callback with the overlay as primary and the list of placed items as
     * secondary, the order that branch reads them in.
     */
    constructor(items: ArrayList<*>, overlay: PlacedItem) : this(7, overlay, items)

    /**
     * Builds the kind 3 callback, which keeps only holder and scope as captures for the
     * accessibility action it sets.
     */
    constructor(
        flag: Boolean,
        title: String,
        message: String,
        label: String,
        holder: ActionStateHolder,
        scope: HostScope,
    ) : this(3, holder, scope)

    /**
     * The receiver's meaning depends on kind: a placement scope, semantics receiver, list, draw
     * scope, insets, lifecycle event, size, context, database connection and so on, each cast at
     * the top of its branch.
     */
    override operator fun invoke(receiver: Any?): Any? {
        // Most branches return Unit, but several return a value the caller uses, such as a built
        // state model, a view, a disposer or an effect result.
        return when (kind) {

            // Places every item in the list in a row from left to right, starting at the x offset
            // held in the IntRef, all at y 0.
            0 -> {
                val scope = receiver as androidx.compose.ui.layout.Placeable.PlacementScope
                val ref = primary as Ref.IntRef
                val list = secondary as ArrayList<*>
                // A local copy is advanced, so the IntRef itself keeps its starting value; with a
                // start of 10 and widths 20 and 30, the items land at x 10 and x 30.
                var sumWidth = ref.element
                val size = list.size
                for (index in 0 until size) {
                    val placeable = list[index] as PlacedItem
                    PlacingScope.placeRelativeAt(scope, placeable, sumWidth, 0)
                    sumWidth += placeable.width
                }
                Unit
            }

            // Sets a content description joining the two captured strings with a comma and space;
            // a null capture is written as the text null by the string template.
            1 -> {
                SemanticsProps.setDescription(
                    receiver as SemanticsPropertyReceiver,
                    "${primary as String?}, ${secondary as String?}",
                )
                Unit
            }

            // Builds a date picker state model from a five-element list: two nullable Longs, a
            // start and end for the year range, and one more Int, plus the captured rules and
            // locale.
            2 -> {
                val list = receiver as List<*>
                // Indexes 0 through 4 must hold values of the cast types, or the casts and the
                // lookups throw.
                val e = list[0] as Long?
                val j = list[1] as Long?
                DatePickerStateModel(
                    e,
                    j,
                    IntRange(
                        list[2] as Int,
                        list[3] as Int,
                    ),
                    list[4] as Int,
                    primary as DateSelectionRules,
                    secondary as Locale,
                )
            }

            // Gives the node a role and one accessibility action whose handler wraps the captured
            // holder and scope; the action item has a null label.
            3 -> {
                val semanticsReceiver = receiver as SemanticsPropertyReceiver
                SemanticsProps.setRole(semanticsReceiver, 6)
                val holder = primary as ActionStateHolder
                val scope = secondary as HostScope
                val handler = AccessibilityActionHandler(holder, scope)
                semanticsReceiver.set(
                    SemanticsActionKeys.action,
                    AccessibilityActionItem(
                        null,
                        handler,
                    ),
                )
                Unit
            }

            // Ties the captured callback to the view through a listener binding and returns it
            // wrapped in a dispose result, so the caller can release the binding later.
            4 -> {
                val view = primary as View
                val callback = secondary as Function0<*>
                val binding = ViewListenerBinding(view, callback)
                DisposeResult(binding, 0)
            }

            // Draws a stroked circle inside the track, then, if the size state is above zero, a
            // filled circle of that size in the same color.
            5 -> {
                val drawScope = receiver as PlaceholderScope
                val toPx = drawScope.toPx(StrokeTokens.width)
                val colorState = primary as State<*>
                val color = (colorState.value as ColorValue).value
                val half = 2f
                // The stroke is centered on the circle's path, so half the stroke width is
                // subtracted to keep its outer edge on the track radius; with a track radius of 20
                // px and a 4 px stroke, the circle is drawn at 18 px and the stroke spans 16 to 20
                // px.
                val radius = drawScope.toPx(TrackTokens.width / half)
                val halfStroke = toPx / half
                PlaceholderScope.drawCircleShape(
                    drawScope,
                    color,
                    radius - halfStroke,
                    0L,
                    StrokeStyle(0, 0, toPx, 0.0f, 30),
                    108,
                )
                val dpState = secondary as State<*>
                // A size of zero or less skips the filled circle, leaving only the ring.
                if ((dpState.value as Dp).value.compareTo(0f) > 0) {
                    // The color is read from the state again, and the fill radius also has half
                    // the stroke width taken off.
                    PlaceholderScope.drawCircleShape(
                        drawScope,
                        (colorState.value as ColorValue).value,
                        drawScope.toPx((dpState.value as Dp).value) - halfStroke,
                        0L,
                        FillStyle.instance,
                        108,
                    )
                }
                Unit
            }

            // Stores the union of the captured insets and the incoming insets in the holder's
            // state, so readers of that state see both combined.
            6 -> {
                val padding1 = receiver as InsetsValues
                val padding = secondary as InsetsValues
                @Suppress("UNCHECKED_CAST")
                ((primary as InsetsHolder).state as MutableState<Any?>).value = UnionInsets(
                    padding,
                    padding1,
                )
                Unit
            }

            // Stacks the first item at the top, the second right under it, and centers the overlay
            // over the boundary between them.
            7 -> {
                val scope = receiver as androidx.compose.ui.layout.Placeable.PlacementScope
                val list = secondary as ArrayList<*>
                PlacingScope.placeAt(scope, list[0] as PlacedItem, 0, 0)
                // The second item's y equals the first item's height, so the two do not overlap.
                scope.placeWithZIndex(list[1] as PlacedItem, 0, (list[0] as PlacedItem).height, 0.0f)
                val firstHeight = (list[0] as PlacedItem).height
                val overlay = primary as PlacedItem
                // Integer division halves the overlay height; with a first height of 100 and an
                // overlay height of 40, the overlay is placed at y 80, half over each item.
                scope.placeWithZIndex(overlay, 0, firstHeight - overlay.height / 2, 0.0f)
                Unit
            }

            // Does its work only on ON_RESUME; every other lifecycle event returns without
            // touching the listeners.
            8 -> {
                if (receiver as Lifecycle.Event === Lifecycle.Event.ON_RESUME) {
                    val listener = primary as AccessibilityStateListener
                    val accessibilityManager = secondary as AccessibilityManager
                    // Each state is filled from the manager's current value before its listener is
                    // added, so the state is right even if no change event ever arrives.
                    val enabled = accessibilityManager.isEnabled
                    listener.enabledState.value = enabled
                    accessibilityManager.addAccessibilityStateChangeListener(listener)
                    // The touch exploration listener is optional, and when it is absent only the
                    // general enabled listener is registered.
                    listener.touchListener?.let {
                        it.state.value = accessibilityManager.isTouchExplorationEnabled
                        accessibilityManager.addTouchExplorationStateChangeListener(it)
                    }
                    // The services listener is registered only on API 33 and above; on older
                    // releases its states are left as they are.
                    if (Build.VERSION.SDK_INT >= 33) {
                        listener.servicesListener?.let {
                            it.firstState.value = AccessibilityStateListener.readServicesEnabled(accessibilityManager)
                            it.secondState.value = AccessibilityStateListener.readServicesActive(accessibilityManager)
                            AccessibilityCompat.addServicesListener(
                                accessibilityManager,
                                ListenerAdapters.toServicesListener(it),
                            )
                        }
                    }
                }
                Unit
            }

            // Scales the incoming packed size by the animated value and writes the result to the
            // state only when it differs.
            9 -> {
                val size = receiver as PackedSize
                val scale = ((primary as AnimatedFloat).value as Number).toFloat()
                // Width and height are stored as float bits in the high and low halves of one long.
                val width = Float.fromBits((size.packed shr 32).toInt()) * scale
                // The mask keeps the low 32 bits, so the height is read from the low half while
                // the shift gives the width from the high half.
                val height = Float.fromBits((size.packed and 4294967295L).toInt()) * scale
                @Suppress("UNCHECKED_CAST")
                val mutableState = secondary as MutableState<PackedSize>
                // Comparing both halves first skips a write when the scaled size already matches;
                // for a 100 by 50 size at scale 0.5, the state is written once with 50 by 25 and
                // later calls with the same inputs leave it alone.
                if (Float.fromBits((mutableState.value.packed shr 32).toInt()) != width || Float.fromBits(
                        (mutableState.value.packed and 4294967295L).toInt(),
                    ) != height
                ) {
                    // Packs the scaled width into the high half and the height into the low half,
                    // the same layout the reads above expect.
                    mutableState.value = PackedSize((width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 4294967295L))
                }
                Unit
            }

            // Builds the outline once per cache pass from the current size and layout direction,
            // then sets up a kind 11 callback that draws it on every draw.
            10 -> {
                val cacheScope = receiver as DrawCacheScope
                val size = cacheScope.source.size()
                val layoutDirection = cacheScope.source.layoutDirection
                val outline = (primary as ShapeSpec).createOutline(size, layoutDirection, cacheScope)
                val colorSource = secondary as ColorSource
                // The outline is captured so it is not rebuilt on each draw, while the color
                // source is captured so the color is read fresh each time.
                val drawLambda = DispatchLambda(11, outline, colorSource)
                cacheScope.onDraw(DrawBlock(drawLambda, 8))
            }

            // Reads the color at draw time and fills the captured outline with it.
            11 -> {
                val color = (secondary as ColorSource).color()
                OutlineShape.draw(
                    receiver as PlaceholderScope,
                    primary as OutlineShape,
                    color,
                )
                Unit
            }

            // Sets navigation options with no enter or exit animation and, for a group
            // destination, pops back to the start of the graph unless the group already holds the
            // current destination's parent.
            12 -> {
                val options = receiver as NavOptionsScope
                val anim = options.anim
                anim.enter = 0
                anim.exit = 0
                val node = primary as NavNode
                if (node is NavNodeGroup) {
                    val host = secondary as NavigatorHost
                    // Nothing to pop when the group already contains the current destination's parent.
                    val containsCurrent = NodeChains.ancestors(node).any {
                        it == host.state.currentNode()?.parent
                    }
                    if (!containsCurrent) {
                        // Follows NodeLambda(25) from the graph until it yields null and takes the
                        // last node reached as the start destination.
                        val start = generateSequence<Any>(host.state.graph(), NodeLambda(25)).last() as NavNode
                        // Pops up to the start destination but keeps it, and saves the state of
                        // the popped entries.
                        options.popUpToId = start.meta.id
                        options.inclusive = false
                        options.saveState = true
                    }
                }
                Unit
            }

            // Returns a disposer over the captured state and dialog entry.
            13 -> StateDisposer(
                2,
                primary as State<*>,
                secondary as DialogEntry,
            )

            // Moves the navigation state's lifecycle observer to the given owner when the owner
            // has changed, then returns a disposer.
            14 -> {
                val host = primary as NavigatorHost
                val owner = secondary as LifecycleOwner
                val state = host.state
                if (owner != state.lifecycleOwner) {
                    val previous = state.lifecycleOwner
                    val observer = state.lifecycleObserver
                    // The observer is removed from the previous owner before being added to the
                    // new one, so it is never attached to both.
                    previous?.lifecycle?.removeObserver(observer)
                    state.lifecycleOwner = owner
                    owner.lifecycle.addObserver(observer)
                }
                LifecycleDisposer()
            }

            // Creates a host view from the context, sets its content to the captured block, then
            // passes the view to the captured callback before returning it.
            15 -> {
                val hostView = ComposeHostView(receiver as Context)
                val content = secondary as ComposableBlock
                hostView.setContent(
                    ComposableBlock(
                        1943195698,
                        ContentLambda(
                            content,
                            9,
                        ),
                        true,
                    ),
                )
                // The callback runs after the content is set, so it receives a view that already
                // has its content.
                @Suppress("UNCHECKED_CAST")
                (primary as (Any?) -> Any?).invoke(hostView)
                hostView
            }

            // Inserts the scan record through the DAO's scan adapter on the given connection.
            16 -> {
                (primary as DataDao_Impl).scanAdapter.insert(receiver as SQLiteConnection, secondary as ScanDataModal)
                Unit
            }

            // Inserts the create record through the DAO's create adapter on the given connection.
            17 -> {
                (primary as DataDao_Impl).createAdapter.insert(receiver as SQLiteConnection, secondary as CreateDataModal)
                Unit
            }

            // Loads settings and, when the isGetStarted flag is set, asks the GDPR activity to
            // open its next screen; it always returns a no-op navigation value.
            18 -> {
                val domainConfig = Settings.manager
                val context = primary as Context
                domainConfig.load(context)
                // The flag defaults to false, so a missing key keeps the user on the current
                // screen.
                if (domainConfig.prefs!!.getBoolean("isGetStarted", false)) {
                    GdprActivity.openNextScreen(secondary as Activity, context)
                }
                NoNavOp()
            }

            // Handles an app update result: it records the highest version code seen, then, in
            // debug mode, decides between a custom update screen and the store update flow.
            19 -> {
                val appUpdateManager = secondary as AppUpdateManager
                val appUpdateInfo = receiver as AppUpdateInfo
                val domainConfig = Settings.manager
                val mainActivity = primary as MainActivity
                // Stores the available version code as the device maximum only when it is higher
                // than the saved one, so the stored value never goes down.
                if (domainConfig.maxVersionCode(mainActivity) < appUpdateInfo.availableVersionCode()) {
                    val availableVersionCode = appUpdateInfo.availableVersionCode()
                    domainConfig.load(mainActivity)
                    domainConfig.prefs!!.edit().putInt(
                        "InAppUpdateMaxVersionCodeOfDevice",
                        availableVersionCode,
                    ).apply()
                }
                if (MainActivity.isDebugMode) {
                    // When the saved maximum is 46 or lower, the prompt stage is only reset to 1.
                    if (46 < domainConfig.maxVersionCode(mainActivity)) {
                        domainConfig.load(mainActivity)
                        val prefs = domainConfig.prefs!!
                        // The minimum forced version code defaults to 19 when its key is missing.
                        var minForceVersionCode = 19
                        if (prefs.contains("MinForceCustomVersionCode")) {
                            minForceVersionCode = domainConfig.prefs!!.getInt("MinForceCustomVersionCode", 19)
                        }
                        // A minimum above 46 sets the prompt stage to 1 and opens the custom
                        // update activity instead of the store flow.
                        if (46 < minForceVersionCode) {
                            domainConfig.setUpdatePromptStage(mainActivity, 1)
                            mainActivity.startActivity(Intent(mainActivity, AppUpdateCustomActivity::class.java))
                        } else {
                            // Debug mode is turned off here, so later calls in this process skip
                            // this branch.
                            MainActivity.isDebugMode = false
                            if (46 < domainConfig.latestVersionCode(mainActivity)) {
                                // Each call raises the prompt stage by one while it is below 4, so
                                // repeated checks move it toward 4 and then it stays there.
                                if (domainConfig.updatePromptStage(mainActivity) < 4) {
                                    domainConfig.setUpdatePromptStage(mainActivity, domainConfig.updatePromptStage(mainActivity) + 1)
                                }
                            } else {
                                // When the saved latest version code is 46 or lower, it is set to
                                // 46 and the prompt stage is reset to 1.
                                domainConfig.load(mainActivity)
                                domainConfig.prefs!!.edit().putInt(
                                    "InAppUpdateLatestVersionCode",
                                    46,
                                ).apply()
                                domainConfig.setUpdatePromptStage(mainActivity, 1)
                            }
                            // Goes on to the store flow only when the update availability is 2 and
                            // the available version code is above 46.
                            if (appUpdateInfo.updateAvailability() == 2 && 46 < appUpdateInfo.availableVersionCode()) {
                                // A newer available version than the saved latest one is saved and
                                // resets the prompt stage to 1, so a new release starts prompting
                                // from the first stage.
                                if (domainConfig.latestVersionCode(mainActivity) < appUpdateInfo.availableVersionCode()) {
                                    val availableVersionCode =
                                        appUpdateInfo.availableVersionCode()
                                    domainConfig.load(mainActivity)
                                    domainConfig.prefs!!.edit().putInt(
                                        "InAppUpdateLatestVersionCode",
                                        availableVersionCode,
                                    ).apply()
                                    domainConfig.setUpdatePromptStage(mainActivity, 1)
                                }
                                // The store flow starts only at stage 1 or 4; stage 4 is moved to
                                // 5 first, so after that no more store prompts start on their own.
                                if (domainConfig.updatePromptStage(mainActivity) == 1 || domainConfig.updatePromptStage(mainActivity) == 4) {
                                    if (domainConfig.updatePromptStage(mainActivity) == 4) {
                                        domainConfig.setUpdatePromptStage(mainActivity, 5)
                                    }
                                    try {
                                        // Request code 123 is passed with the update flow; a
                                        // failure to send the intent is printed and the method
                                        // goes on to return Unit.
                                        appUpdateManager.startUpdateFlowForResult(
                                            appUpdateInfo,
                                            mainActivity,
                                            UpdateOptions(),
                                            123,
                                        )
                                    } catch (e: IntentSender.SendIntentException) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    } else {
                        domainConfig.setUpdatePromptStage(mainActivity, 1)
                    }
                }
                Unit
            }

            // Navigates to Scan or Create, depending on the start screen preference, unless that
            // route is already current.
            20 -> {
                val label =
                    if (StartScreen.prefersScan(primary as Context)) "Scan" else "Create"
                val host = secondary as NavigatorHost
                val current = host.state.currentNode()
                if (current?.meta?.route != label) {
                    // Pops the current entry before navigating, so switching replaces it instead
                    // of stacking the other screen on top.
                    host.popBackStack()
                    NavigatorHost.navigate(host, label)
                }
                Unit
            }

            // Selects the chosen barcode format on the history store and closes the picker by
            // setting its visibility state to false.
            21 -> {
                (primary as HistoryStore).selectType(receiver as BarcodeFormat2)
                @Suppress("UNCHECKED_CAST")
                (secondary as MutableState<Boolean>).value = false
                Unit
            }

            // Selects the chosen barcode format on the data list model and sets the visibility
            // state to false.
            22 -> {
                (primary as DataListViewModel).selectType(receiver as BarcodeFormat2)
                @Suppress("UNCHECKED_CAST")
                (secondary as MutableState<Boolean>).value = false
                Unit
            }

            // Applies the picked type to the filter only when one is selected, then starts a
            // background reset task and returns a storage reset task.
            23 -> {
                (primary as TypePickerViewModel).selectedType?.let {
                    (secondary as TypeFilterViewModel).applyType(it)
                }
                // The reset is launched in a scope on the background dispatcher, so this call
                // returns without waiting for it.
                CoroutineHelpers.launchIn(
                    CoroutineHelpers.scopeOf(DispatcherSet.background),
                    null,
                    ResetTask(2, null),
                    3,
                )
                StorageResetTask(2)
            }

            // Inflates the crop layout, stores its crop view in the captured reference and returns
            // the inflated root view.
            24 -> {
                val cropViewModel = secondary as CropViewModel
                val view = LayoutInflater.from(receiver as Context).inflate(R.layout.crop_image, null, false)
                val findViewById: View = view.findViewById(R.id.cropImageView)
                @Suppress("UNCHECKED_CAST")
                val holder = primary as Ref.ObjectRef<Any?>
                // The reference is set before the view is configured, so code holding it can reach
                // the crop view once this returns.
                holder.element = findViewById
                val cropImageView = findViewById as CropImageView
                val overlay: CropOverlayView = cropImageView.mCropOverlayView
                // Fixing the aspect ratio at 1 to 1 keeps the crop area square.
                overlay.setAspectRatioX(1)
                overlay.setAspectRatioY(1)
                cropImageView.setFixedAspectRatio(true)
                // Sets the view model's bitmap only when one exists; any error while doing so is
                // printed and the view is still returned.
                try {
                    val bitmap = cropViewModel.bitmap
                    if (bitmap != null) {
                        (holder.element as CropImageView).setImageBitmap(bitmap)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                view
            }

            // Packs the two values, cut to integers, into one long with x in the high half and y
            // in the low half; 3.7 and 2.2 become 3 and 2.
            25 -> {
                // x in the high half, y in the low half.
                val packed = ((primary as F0_2).h().toInt().toLong() shl 32) or ((secondary as F0_2).h().toInt().toLong() and 4294967295L)
                IntOffsetValue(packed)
            }

            // Decides whether to show the in-app rating dialog or post a delayed review request,
            // and always returns a rating effect result.
            26 -> {
                val ratingViewModel = primary as LikeUsViewModel
                val activity = secondary as Activity
                // The labeled run lets a branch leave early with return@check and skip the review
                // request below.
                run check@{
                    if (Settings.isRatingAllowed(activity)) {
                        val domainConfig = Settings.manager
                        domainConfig.load(activity)
                        // Nothing happens once the like-us data was submitted or the user has
                        // rated.
                        if (!domainConfig.prefs!!.getBoolean("SUBMIT_DATA_LIKE_US", false) && !domainConfig.hasRated(activity)) {
                            // The dialog is considered only when rating was not declined, is
                            // enabled, and has been prompted fewer than 2 times.
                            if (!domainConfig.hasDeclinedRating(activity) && domainConfig.isRatingEnabled(activity) && domainConfig.ratingPromptCount(activity) < 2L) {
                                val q = domainConfig.imageScanCount(activity)
                                domainConfig.load(activity)
                                // The scan threshold defaults to 5 when its key is missing; with 3
                                // scans against 5, the code skips the dialog and goes on to the
                                // review check.
                                var scanLimit = 5
                                if (domainConfig.prefs!!.contains("LikeUsImageScanCount")) {
                                    scanLimit = domainConfig.prefs!!.getInt("LikeUsImageScanCount", 5)
                                }
                                if (q >= scanLimit) {
                                    // After at least one earlier prompt, the dialog waits until
                                    // the launch count reaches 4; before that, this call ends with
                                    // no prompt.
                                    if (domainConfig.ratingPromptCount(activity).toInt() != 0 && domainConfig.launchCount(activity) < 4L) {
                                        return@check
                                    }
                                    ratingViewModel.showDialog(true)
                                    return@check
                                }
                            }
                            // Reached when the dialog conditions fail or the scan count is below
                            // the threshold; the review request is posted to the main looper to
                            // run after 300 ms.
                            if (domainConfig.shouldShowReview(activity)) {
                                Handler(Looper.getMainLooper()).postDelayed(
                                    DelayedAction(
                                        activity,
                                        1,
                                    ),
                                    300L,
                                )
                            }
                        }
                    }
                }
                RatingEffectResult()
            }

            // Creates the database provider if needed, observes the CreateDataModal table for
            // changes tied to the activity's lifecycle, then loads the items and summary.
            27 -> {
                val historyViewModel = primary as DataListViewModel
                val mainActivity = secondary as MainActivity
                // The provider is created once and reused on later calls, so repeated effects
                // share one database holder.
                if (historyViewModel.database == null) {
                    historyViewModel.database = DatabaseProvider(mainActivity, 2)
                }
                val databaseHolder = historyViewModel.database!!
                // The LiveData follows changes to the named table, and the observer forwards them
                // to the create records callback only while the activity's lifecycle allows it.
                databaseHolder.helper().database.tracker().createLiveData(
                    arrayOf("CreateDataModal"),
                    NavLambda(9),
                ).observe(
                    mainActivity,
                    ObserverBridge(
                        CreateRecordsCallback(
                            historyViewModel,
                            1,
                        ),
                        0,
                    ),
                )
                historyViewModel.loadItems()
                historyViewModel.loadSummary()
                HistoryEffectResult()
            }

            // Loads the summary and items first, then sets up the same observation for the
            // ScanDataModal table on the history store.
            28 -> {
                val historyViewModel = primary as HistoryStore
                historyViewModel.loadSummary()
                historyViewModel.loadItems()
                val mainActivity = secondary as MainActivity
                // The history store also creates its provider once and keeps it for later calls.
                if (historyViewModel.database == null) {
                    historyViewModel.database = DatabaseProvider(mainActivity, 2)
                }
                val databaseHolder = historyViewModel.database!!
                databaseHolder.helper().database.tracker().createLiveData(
                    arrayOf("ScanDataModal"),
                    NavLambda(11),
                ).observe(
                    mainActivity,
                    ObserverBridge(
                        ScanRecordsCallback(
                            historyViewModel,
                            0,
                        ),
                        1,
                    ),
                )
                HistoryEffectResult()
            }

            else -> {
                // Widens the incoming float to a double and passes it to i on the captured D0_2.
                val value = (receiver as Float).toDouble()
                val doubleState = secondary as D0_2
                doubleState.i(value)
                // Reads h back from the same object and forwards it as a float to the progress
                // state.
                val current = doubleState.h().toFloat()
                (primary as ProgressState).update(current)
                Unit
            }
        }
    }
}
