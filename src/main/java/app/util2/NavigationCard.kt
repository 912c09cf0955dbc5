/*
 * Gathers unrelated helpers in the companion object of an abstract class whose five abstract hooks
 * are left to subclasses and are not called from the companion. The helpers cover camera checks,
 * handler and executor creation, lock-guarded lazy singletons, navigation options, Cache-Control
 * parsing, packing two 32-bit values into one Long, color and number formatting, vCard building,
 * and composable functions. The composables share one shape. Each folds per-parameter change bits
 * into the incoming changed mask, may call O() and skip the body, and otherwise builds child
 * content from values kept through the Composer. Finally it attaches a lambda rebuilt from the
 * same arguments to whatever s() returns.
 */
package app.util2

import activity.ActivityLocal
import app.util.AdsConfig
import android.app.Activity
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Patterns
import android.view.DragEvent
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.InitializationException
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import androidx.compose.runtime.X_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.ViewModel
import bars.NavBarContentLambda
import bars.ResourceProvider
import app.ui.compose.SectionLambda
import functions.ActionCallback
import camera.CameraInfoSource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import components.StateDerive
import contexts.LocaleHelper
import decay.SplineDecay
import device.ConfigurationHelper
import dialogs.DialogOptions
import dragdrop.DragAndDropEvent
import dragdrop.dragEvent
import executor.ExecutorCompat
import executor.ExecutorHolder
import executor.PrimaryHolder
import executor.SecondaryHolder
import executor.TertiaryHolder
import foundation.OverscrollDefaults
import androidx.compose.foundation.OverscrollEffect
import functions.ThreeArgFunction
import futures.Group
import futures.Item
import futures.Node
import androidx.compose.ui.geometry.Rect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import grid.GridCells
import grid.GridLayoutInfo
import grid.GridRestartLambda
import grid.GridSlotCache
import grid.GridState
import grid.GridStateKt
import http.CacheControl
import okhttp3.Headers
import httpsupport.HttpUtil
import interactions.LaunchPreferences
import flow.StartFlowContinuation
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.util.Objects
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlin.math.roundToLong
import lambdas.ComposableLambdaFactory
import functions.ComposeLambda2
import layouts.Arrangements
import layouts.HorizontalArrangement
import layouts.PaddingValues
import layouts.Spacers
import layouts.VerticalArrangement
import androidx.compose.ui.Modifier
import modifiers.ModifierCompanion
import navigation.NavController
import navigation.NavOptions
import navigation.NavOptionsBuilder
import platform.ApiLevelHolder
import playback.Playback
import providers.SlotsLambda
import reflection.SuppressedMethodHolder
import app.ui.util2.Layout
import app.ui.ComposeRowLambda
import app.ui.DialogLambda
import app.ui.HomeScreenContent
import app.ui.QrDialogsKt
import screens.ReviewDismissAction
import app.ui.ScanDialogsKt
import app.ui.SetupScreenContent
import screens.ShareRequestTask
import theme.ThemeColors
import theme.ThemeColorsHost
import app.util.AppUtils
import versions.Version
import androidx.compose.runtime.I
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.U
import androidx.compose.runtime.W
import androidx.compose.runtime.d
import androidx.compose.runtime.f
import androidx.compose.runtime.f0
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.p
import androidx.compose.runtime.s
import androidx.compose.runtime.y
import com.briletia.qr.barcode.scanner.reader.generator.R

abstract class GraphicsHelper {

    companion object {

        @JvmField
        var cachedField: Field? = null
        @JvmField
        var cachedFieldResolved = false
        @JvmField
        var cachedClass: Class<*>? = null
        @JvmField
        var cachedClassResolved = false
        @JvmField
        var secondaryField: Field? = null
        @JvmField
        var secondaryFieldResolved = false
        @JvmField
        var tertiaryField: Field? = null
        @JvmField
        var tertiaryFieldResolved = false

        /**
         * Returns whether the camera lists capability 0 in REQUEST_AVAILABLE_CAPABILITIES, which
         * is the Camera2 constant for backward-compatible output. The characteristics come from
         * cameraSource, so the id must be one that source knows. A missing capability array yields
         * false rather than an error.
         */
        @Throws(InitializationException::class)
        fun isBackwardCompatibleCamera(cameraIdString: String, cameraSource: CameraInfoSource): Boolean {
            // Runs whose fingerprint is exactly this string skip the query and treat every camera
            // id as compatible.
            if ("robolectric" == Build.FINGERPRINT) {
                return true
            }
            try {
                val characteristics = cameraSource.getCharacteristics(cameraIdString)
                val capabilities =
                    characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) as IntArray?
                if (capabilities != null) {
                    // A linear scan where the first 0 returns true, so order and duplicates in the
                    // array do not matter. For example [1, 0, 3] returns true, while [1, 3] falls
                    // through to false.
                    for (i in capabilities) {
                        if (i == 0) {
                            return true
                        }
                    }
                }
                return false
            } catch (e: CameraAccessExceptionCompat) {
                // Access failures reach callers only as an InitializationException wrapping a
                // CameraUnavailableException, so callers catch that type and not the compat
                // exception.
                throw InitializationException(
                    CameraUnavailableException(e)
                )
            }
        }

        /**
         * Creates the main-looper executor once and hands back the same instance afterwards. The
         * unlocked read is a fast path. The null check is repeated inside the lock so that two
         * threads racing past the first check still build only one executor.
         */
        fun getMainThreadExecutor(): ExecutorCompat {
            if (ExecutorHolder.mainThreadExecutor != null) {
                return ExecutorHolder.mainThreadExecutor!!
            }
            synchronized(ExecutorHolder::class.java) {
                if (ExecutorHolder.mainThreadExecutor == null) {
                    ExecutorHolder.mainThreadExecutor = ExecutorCompat(
                        Handler(Looper.getMainLooper())
                    )
                }
            }
            return ExecutorHolder.mainThreadExecutor!!
        }

        /**
         * Runs block on a fresh NavOptionsBuilder, then copies the pop-up target into the nested
         * builder.builder before constructing NavOptions. A route, when set, takes precedence over
         * a numeric id. The second NavOptions argument comes from builder.restoreState, and the
         * first comes from launchSingleTop.
         */
        fun buildNavOptions(
            block: (NavOptionsBuilder) -> Unit
        ): NavOptions {
            val builder = NavOptionsBuilder()
            block.invoke(builder)
            val _singleTop = builder.launchSingleTop
            val _popUpToBuilder = builder.builder
            val _launchSingleTop = builder.restoreState
            val _popUpToRouteBuilder = builder.popUpToRoute
            val opts: NavOptions
            // In the route branch, inclusive and saveState from the outer builder travel with the
            // route. popUpToId is cleared to -1 so that the id derived from the route below is the
            // one used.
            if (_popUpToRouteBuilder != null) {
                val _restoreState = builder.inclusive
                val _saveState = builder.saveState
                _popUpToBuilder.popUpToRoute = _popUpToRouteBuilder
                _popUpToBuilder.popUpToId = -1
                _popUpToBuilder.popUpToInclusive = _restoreState
                _popUpToBuilder.popUpToSaveState = _saveState
            } else {
                // In the id branch, the route is nulled so that the check after this if-else takes
                // the numeric path with the builder's popUpToId, inclusive and saveState.
                val _restoreState = builder.popUpToId
                val _saveState = builder.inclusive
                val _inclusive = builder.saveState
                _popUpToBuilder.popUpToId = _restoreState
                _popUpToBuilder.popUpToRoute = null
                _popUpToBuilder.popUpToInclusive = _saveState
                _popUpToBuilder.popUpToSaveState = _inclusive
            }
            val _popUpToRoute = _popUpToBuilder.popUpToRoute
            if (_popUpToRoute != null) {
                // Routes are identified by the hash of their deep-link form
                opts =
                    NavOptions(
                        _singleTop, _launchSingleTop,
                        "android-app://androidx.navigation/".plus(_popUpToRoute).hashCode(),
                        _popUpToBuilder.popUpToInclusive, _popUpToBuilder.popUpToSaveState,
                        _popUpToBuilder.enterAnim, _popUpToBuilder.exitAnim
                    )
                // The constructor receives only the hash, so the route string is set afterwards to
                // keep it available on the result.
                opts.popUpToRoute = _popUpToRoute
            } else {
                opts =
                    NavOptions(
                        _singleTop, _launchSingleTop, _popUpToBuilder.popUpToId, _popUpToBuilder.popUpToInclusive,
                        _popUpToBuilder.popUpToSaveState, _popUpToBuilder.enterAnim, _popUpToBuilder.exitAnim
                    )
            }
            return opts
        }

        /**
         * viewportSize packs two 32-bit values into one Long. Vertical reads the low half and any
         * other orientation reads the high half. For example, a packed value of (1080 shl 32) or
         * 1920 gives 1920 for Vertical and 1080 for Horizontal.
         */
        fun getSizeForOrientation(layoutInfo: GridLayoutInfo, orientation: Orientation): Int {
            return (if (orientation == Orientation.Vertical) layoutInfo.viewportSize and 0xffffffffL else layoutInfo.viewportSize shr 32).toInt()
        }

        fun parseCacheControl(headers: Headers): CacheControl {
            var noCache = false
            var noStore = false
            var maxAgeSeconds = -1
            var sMaxAgeSeconds = -1
            var isPrivate = false
            var isPublic = false
            var mustRevalidate = false
            var maxStaleSeconds = -1
            var minFreshSeconds = -1
            var onlyIfCached = false
            var noTransform = false
            var immutable = false

            var canUseHeaderValue = true
            var headerValue: String? = null
            var i = 0
            val size = headers.size
            while (i < size) {
                val name = headers.name(i)
                val value = headers.value(i)

                // Only the first Cache-Control value is remembered, but every such header is still
                // parsed below, so directives from all of them combine.
                if (name.equals("Cache-Control", ignoreCase = true)) {
                    if (headerValue != null) {
                        canUseHeaderValue = false
                    } else {
                        headerValue = value
                    }
                } else if (!name.equals("Pragma", ignoreCase = true)) {
                    // Any other header is skipped without parsing. The increment here is needed
                    // because continue bypasses the one at the end of the loop.
                    i++
                    continue
                } else {
                    canUseHeaderValue = false
                }

                // j marks where the next directive starts, and each pass consumes one directive
                // plus its optional parameter. After an unquoted parameter, j stops on the
                // following ',' or ';'. The next pass then sees an empty directive, matches
                // nothing and only steps over that delimiter.
                var j = 0
                while (j < value.length) {
                    var pos = j
                    // The directive name ends at the first '=', ',' or ';', or at the end of the
                    // value.
                    while (pos < value.length && !"=,;".contains(value[pos])) {
                        pos++
                    }
                    val directive = value.substring(j, pos)
                    val diT = directive.trim()

                    // A parameter exists only when the name stopped on '='. For max-age=60,
                    // no-cache the first pass gives directive max-age with parameter 60, and a
                    // later pass gives no-cache with a null parameter.
                    val parameter: String?
                    if (pos != value.length && value[pos] != ',' && value[pos] != ';') {
                        // Steps over the '=' and then over any spaces or tabs before the
                        // parameter.
                        pos++

                        while (pos < value.length) {
                            val c = value[pos]
                            if (c != ' ' && c != '\t') break
                            pos++
                        }

                        // A quoted parameter is the text up to the next double quote, or up to the
                        // end if no quote closes it. j resumes just after the closing quote, so
                        // commas inside quotes never split directives.
                        if (pos < value.length && value[pos] == '"') {
                            pos++
                            val idx = value.indexOf('"', pos).let { if (it == -1) value.length else it }
                            parameter = value.substring(pos, idx)
                            j = idx + 1
                        } else {
                            // An unquoted parameter runs to the next ',' or ';' and is trimmed. A
                            // value that ends right after '=' therefore gives an empty string here
                            // rather than null.
                            j = pos
                            while (j < value.length && !",;".contains(value[j])) {
                                j++
                            }
                            val raw = value.substring(pos, j)
                            parameter = raw.trim()
                        }
                    } else {
                        // When no '=' follows the name, this steps over the ',' or ';' (or past
                        // the end) and leaves parameter null.
                        pos++
                        j = pos
                        parameter = null
                    }

                    // Names are compared case-insensitively after trimming, so a padded or
                    // upper-case Max-Age still matches.
                    if ("no-cache".equals(diT, ignoreCase = true)) {
                        noCache = true
                    } else if ("no-store".equals(diT, ignoreCase = true)) {
                        noStore = true
                    } else if ("max-age".equals(diT, ignoreCase = true)) {
                        maxAgeSeconds = HttpUtil.toNonNegativeInt(-1, parameter)
                    } else if ("s-maxage".equals(diT, ignoreCase = true)) {
                        sMaxAgeSeconds = HttpUtil.toNonNegativeInt(-1, parameter)
                    } else if ("private".equals(diT, ignoreCase = true)) {
                        isPrivate = true
                    } else if ("public".equals(diT, ignoreCase = true)) {
                        isPublic = true
                    } else if ("must-revalidate".equals(diT, ignoreCase = true)) {
                        mustRevalidate = true
                    } else if ("max-stale".equals(diT, ignoreCase = true)) {
                        // max-stale hands Int.MAX_VALUE to toNonNegativeInt, where the other
                        // numeric directives hand -1.
                        maxStaleSeconds = HttpUtil.toNonNegativeInt(Int.MAX_VALUE, parameter)
                    } else if ("min-fresh".equals(diT, ignoreCase = true)) {
                        minFreshSeconds = HttpUtil.toNonNegativeInt(-1, parameter)
                    } else if ("only-if-cached".equals(diT, ignoreCase = true)) {
                        onlyIfCached = true
                    } else if ("no-transform".equals(diT, ignoreCase = true)) {
                        noTransform = true
                    } else if ("immutable".equals(diT, ignoreCase = true)) {
                        immutable = true
                    }
                }
                i++
            }

            if (!canUseHeaderValue) {
                headerValue = null
            }

            return CacheControl(
                noCache, noStore, maxAgeSeconds, sMaxAgeSeconds,
                isPrivate, isPublic, mustRevalidate, maxStaleSeconds, minFreshSeconds,
                onlyIfCached, noTransform, immutable, headerValue
            )
        }

        // Adds a packed integer offset to a packed float offset
        fun addPackedFloats(a_val: Long, b_val: Long): Long {
            // Only the halves of a are read as float bits. The halves of b are plain integers
            // converted to float before adding. For example, a holding (1.5f, 2.0f) and b holding
            // (3, 4) gives (4.5f, 6.0f), repacked as raw float bits with x high and y low.
            val r1 = Float.fromBits((a_val shr 32).toInt()) + (b_val shr 32).toInt()
            val r2 = Float.fromBits((a_val and 0xffffffffL).toInt()) + (b_val and 0xffffffffL).toInt()
            // The low half is masked before the or, so the sign-extended bits of a negative float
            // cannot overwrite the high half.
            return (r1.toRawBits().toLong() shl 32) or (r2.toRawBits().toLong() and 0xffffffffL)
        }

        // Rounds both packed float components to packed integers
        fun roundPackedOffset(packed: Long): Long {
            // Math.round rounds half toward positive infinity, so (1.5f, -2.5f) becomes (2, -2)
            // and (1.4f, -2.6f) becomes (1, -3). The low half is masked so that a negative y does
            // not spill into x.
            val roundedX = Math.round(Float.fromBits((packed shr 32).toInt()))
            return (Math.round(Float.fromBits((packed and 0xffffffffL).toInt())).toLong() and 0xffffffffL) or
                (roundedX.toLong() shl 32)
        }

        /**
         * Looks up the single attribute through the Animation_Activity system style and returns
         * its resource id, or -1 when the style does not define it.
         */
        fun resolveThemeResourceId(context: Context, attr: Int): Int {
            val attrs = context.obtainStyledAttributes(
                android.R.style.Animation_Activity, intArrayOf(attr)
            )
            val resId = attrs.getResourceId(0, -1)
            // The TypedArray must be recycled exactly once and not used afterwards, which is why
            // the id is copied out first.
            attrs.recycle()
            return resId
        }

        /**
         * Renders the value with one decimal, rounding half up on the scaled value. 2.345f scales
         * to 23.45 and truncates to 23. The remainder 0.45 is below 0.5, so the result is 23 / 10,
         * giving "2.3". 2.36f gives "2.4".
         */
        fun formatRounded(a: Float): String {
            // NaN and the infinities return fixed text before any scaling, because Float.toInt
            // would turn them into 0 or an Int bound.
            if (a.isNaN()) return "NaN"
            if (a.isInfinite()) {
                return if (a < 0.0f) "-Infinity" else "Infinity"
            }
            val decimals = Math.max(1, 0)
            val factor = Math.pow(10.0, decimals.toDouble()).toFloat()
            val scaled = a * factor
            val truncated = scaled.toInt()
            val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
            return if (decimals > 0) {
                rounded.toString()
            } else {
                rounded.toInt().toString()
            }
        }

        /**
         * Composable that draws the navigation bar. It reads theme colors and the window size
         * class, keeps an ActionCallback across runs, and passes SectionLambda content to
         * StateDerive.navigationBar. A sizeClass of 0 is forwarded as safeAreaAnchor to both the
         * bar and the content lambda. changed carries one bit pair per argument, in argument
         * order.
         */
        fun navigationBarContent(
            navController: NavController,
            activity: Activity,
            isDark: Boolean,
            navigationBarCompatEnabled: Boolean,
            onNavClick: (Any?) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.W(-2136946270)
            var changed1 = changed
            // The five arguments own the pairs 0x6, 0x30, 0x180, 0xC00 and 0x6000. When the caller
            // left a pair at zero, the higher bit (4, 0x20 and so on) is chosen if i or h returned
            // true, and the lower bit (2, 0x10 and so on) otherwise. Pairs the caller already
            // filled are kept as they are.
            if ((changed and 6) == 0) {
                changed1 = (if (composerImpl.i(navController)) 4 else 2) or changed
            }
            if ((changed and 0x30) == 0) {
                changed1 = changed1 or if (composerImpl.i(activity)) 0x20 else 0x10
            }
            if ((changed and 0x180) == 0) {
                changed1 = changed1 or if (composerImpl.h(isDark)) 0x100 else 0x80
            }
            if ((changed and 0xC00) == 0) {
                changed1 = changed1 or if (composerImpl.h(navigationBarCompatEnabled)) 0x800 else 0x400
            }
            if ((changed and 0x6000) == 0) {
                changed1 = changed1 or if (composerImpl.i(onNavClick)) 0x4000 else 0x2000
            }
            val changed2 = changed1
            var shouldReturn = false
            // 0x2493 tests bit 0 plus the lower bit of every pair. 0x2492 means bit 0 is clear and
            // all five lower bits are set. Only in that case, and when y() also returns true, is
            // the body skipped via O().
            if ((changed2 and 0x2493) == 0x2492 && composerImpl.y()) {
                composerImpl.O()
                shouldReturn = true
            }
            if (!shouldReturn) {
                val themeColors = composerImpl.k(ThemeColorsHost.localThemeColors) as ThemeColors
                val changed3 = changed2 shr 3
                val state = ActivityCompat.windowSizeClass(activity, composerImpl)
                // Only sizeClass 0 sets the anchor. Every other class leaves it false.
                val safeAreaAnchor = state.sizeClass == 0
                val navBarModifier = ModifierCompanion.instance

                composerImpl.U(-1949278757)
                val traceContext = composerImpl.g(themeColors)
                val metaInfo = composerImpl.I()
                // A new ActionCallback is built and handed to f0 when g(themeColors) returns true
                // or when I() returns the j.a marker. Otherwise the object returned by I() is
                // reused.
                val appendContext = if (traceContext || metaInfo == androidx.compose.runtime.j.a) {
                    val newAnchor = ActionCallback(themeColors, 0)
                    composerImpl.f0(newAnchor)
                    newAnchor
                } else {
                    metaInfo
                }
                @Suppress("UNCHECKED_CAST")
                val finalAnchor = appendContext as (Any?) -> Unit

                composerImpl.p(false)

                // The last argument shifts this call's bits right by 3 and keeps 0x380. This moves
                // the pair of navigationBarCompatEnabled (0xC00) into the callee's third slot, so
                // 0x800 becomes 0x100. 0xC00 is ORed in for the callee's fourth argument.
                StateDerive.navigationBar(
                    androidx.compose.ui.draw.a_2.c(navBarModifier, finalAnchor),
                    safeAreaAnchor,
                    navigationBarCompatEnabled,
                    ComposeLambda2.rememberLambda(-1391180559, SectionLambda(safeAreaAnchor, isDark, navController, onNavClick), composerImpl),
                    composerImpl,
                    (changed3 and 0x380) or 0xC00
                )
            }
            // Runs on both the skipped path and the full path. The stored NavBarContentLambda
            // captures the caller's original changed, not the derived mask.
            val scopeUpdate = composerImpl.s()
            if (scopeUpdate != null) {
                scopeUpdate.d = NavBarContentLambda(navController, activity, isDark, navigationBarCompatEnabled, onNavClick, changed)
            }
        }

        /**
         * Composable that emits a Spacer whose modifier combines modifier and onDraw through
         * a_2.a, using the same bit-pair scheme: 0x6 for modifier and 0x30 for onDraw.
         */
        fun drawContentWithModifier(
            modifier: Modifier,
            onDraw: (Any?) -> Unit,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.W(-932836462)
            val changed1 = if ((changed and 6) == 0) (if (composerImpl.g(modifier)) 4 else 2) or changed else changed
            val changed2 = changed1 or (if (composerImpl.i(onDraw)) 0x20 else 0x10)
            // shouldEmit is false only when the bits under mask 0x13 equal 0x12, that is, bit 0 is
            // clear and both lower bits are set. L then decides from shouldEmit and bit 0 whether
            // the Spacer is emitted or O() is called.
            val shouldEmit = (changed2 and 0x13) != 0x12
            val modifier2a = composerImpl.L(changed2 and 1, shouldEmit)
            if (modifier2a) {
                Spacers.spacer(
                    androidx.compose.ui.draw.a_2.a(modifier, onDraw),
                    composerImpl
                )
            } else {
                composerImpl.O()
            }
            val scopeUpdate = composerImpl.s()
            if (scopeUpdate != null) {
                scopeUpdate.d = ComposableLambdaFactory(modifier, onDraw, changed, 6)
            }
        }

        /**
         * Each channel is clamped to 0..255 before shifting, so out-of-range input saturates
         * instead of bleeding into its neighbour. For example, packArgb(300, -5, 128, 10) gives
         * 0xFF00800A.
         */
        fun packArgb(a: Int, r: Int, g: Int, b: Int): Int {
            return ((a.coerceIn(0, 255) shl 24)
                    or (r.coerceIn(0, 255) shl 16)
                    or (g.coerceIn(0, 255) shl 8)
                    or b.coerceIn(0, 255))
        }

        /**
         * Reads the low 32 bits of color as four bytes, with alpha in bits 24-31 down to blue in
         * bits 0-7. Bits above 31 are ignored, so 0x1FF336699L yields the same int as 0xFF336699L.
         */
        fun toArgb(color: Long): Int {
            return packArgb(
                ((color shr 24) and 0xFF).toInt(),
                ((color shr 16) and 0xFF).toInt(),
                ((color shr 8) and 0xFF).toInt(),
                (color and 0xFF).toInt()
            )
        }

        /**
         * Composable contact-entry dialog. It keeps three text values and three error values,
         * works out whether ads are off, and hands everything to HomeScreenContent inside
         * Layout.scaffold, with a DialogLambda in one slot.
         */
        fun contactDialog(
            onDismissRequest: () -> Unit,
            onShowResult: () -> Unit,
            onPersonalizedQr: ThreeArgFunction,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.W(375330143)
            var changed1 = changed
            // Only onDismissRequest (4 or 2) and onPersonalizedQr (0x100 or 0x80) are compared,
            // each ORed in regardless of what the caller passed. The pair for onShowResult comes
            // solely from the caller, and the skip test (0x92 under mask 0x93) needs its 0x10 bit.
            changed1 = changed1 or (if (composerImpl.i(onDismissRequest)) 4 else 2)
            changed1 = changed1 or (if (composerImpl.i(onPersonalizedQr)) 0x100 else 0x80)

            var shouldReturn = false
            if ((changed1 and 0x93) == 0x92 && composerImpl.y()) {
                composerImpl.O()
                shouldReturn = true
            }
            if (!shouldReturn) {
                val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
                // The value is read with !!, so this composable needs a non-null
                // ActivityLocal.localActivity and throws otherwise.
                val activity = composerImpl.k(ActivityLocal.localActivity)!! as Activity
                val themeColors = composerImpl.k(ThemeColorsHost.localThemeColors) as ThemeColors

                val browserInfo = StateDerive.rememberScroll(composerImpl)
                val adFree = androidx.compose.runtime.b_2.l(AdsConfig.adFreeState, composerImpl)
                val latestAd = ShareRequestTask.isEnabled(composerImpl)

                // Ads count as off when the observed adFree value is true or when the stored
                // unlock level is at least 3. Level 3 alone is enough even if the state is false.
                val isAdFree = adFree.value as Boolean || AdsConfig.getUnlockLevel(context) >= 3

                val empty = androidx.compose.runtime.j.a

                // Six values are kept the same way, each in its own keyed group. The object
                // returned by I() is reused unless it is the j.a marker, in which case a new b_2.y
                // holder is created and given to f0. The three text holders start as "" and the
                // three error holders start as null.
                composerImpl.U(-1605443809)
                var fullNameValue = composerImpl.I()
                if (fullNameValue == empty) {
                    fullNameValue = androidx.compose.runtime.b_2.y("")
                    composerImpl.f0(fullNameValue)
                }
                @Suppress("UNCHECKED_CAST")
                val fullNameState = fullNameValue as X_2<String>
                composerImpl.p(false)

                composerImpl.U(-1605442081)
                var phoneValue = composerImpl.I()
                if (phoneValue == empty) {
                    phoneValue = androidx.compose.runtime.b_2.y("")
                    composerImpl.f0(phoneValue)
                }
                @Suppress("UNCHECKED_CAST")
                val phoneState = phoneValue as X_2<String>
                composerImpl.p(false)

                composerImpl.U(-1605440385)
                var emailValue = composerImpl.I()
                if (emailValue == empty) {
                    emailValue = androidx.compose.runtime.b_2.y("")
                    composerImpl.f0(emailValue)
                }
                @Suppress("UNCHECKED_CAST")
                val emailState = emailValue as X_2<String>
                composerImpl.p(false)

                composerImpl.U(-1605438678)
                var nameErrorValue = composerImpl.I()
                if (nameErrorValue == empty) {
                    nameErrorValue = androidx.compose.runtime.b_2.y(null)
                    composerImpl.f0(nameErrorValue)
                }
                @Suppress("UNCHECKED_CAST")
                val nameErrorState = nameErrorValue as X_2<String?>
                composerImpl.p(false)

                composerImpl.U(-1605436566)
                var phoneErrorValue = composerImpl.I()
                if (phoneErrorValue == empty) {
                    phoneErrorValue = androidx.compose.runtime.b_2.y(null)
                    composerImpl.f0(phoneErrorValue)
                }
                @Suppress("UNCHECKED_CAST")
                val phoneErrorState = phoneErrorValue as X_2<String?>
                composerImpl.p(false)

                composerImpl.U(-1605434486)
                var emailErrorValue = composerImpl.I()
                if (emailErrorValue == empty) {
                    emailErrorValue = androidx.compose.runtime.b_2.y(null)
                    composerImpl.f0(emailErrorValue)
                }
                @Suppress("UNCHECKED_CAST")
                val emailErrorState = emailErrorValue as X_2<String?>
                composerImpl.p(false)

                val inputState = QrDialogsKt.rememberQrState(composerImpl)
                // Both refs are recreated and emptied on every run of this body. They are passed
                // into HomeScreenContent rather than kept through the Composer.
                val vCardRef = Ref.ObjectRef<String>()
                vCardRef.element = ""
                val emailLinkRef = Ref.ObjectRef<String>()
                emailLinkRef.element = ""

                // Runs on every execution of this body, not just once, so the crash-report key is
                // rewritten each time the body runs.
                FirebaseCrashlytics.getInstance().setCustomKey("CurrentScreen", "ContactDialog")
                Layout.scaffold(
                    activity,
                    null,
                    ComposeLambda2.rememberLambda(-1700670410, DialogLambda(activity, onDismissRequest, 1), composerImpl),
                    null,
                    null,
                    null,
                    themeColors.background,
                    0L,
                    ComposeLambda2.rememberLambda(2141740414, HomeScreenContent(
                        browserInfo, themeColors, context, activity, fullNameState, nameErrorState, phoneState, phoneErrorState,
                        emailState, emailErrorState, adFree, latestAd, isAdFree, vCardRef, inputState,
                        emailLinkRef, onShowResult, onPersonalizedQr
                    ), composerImpl),
                    composerImpl,
                    100663680,
                    186
                )
            }

            val scopeUpdate = composerImpl.s()
            if (scopeUpdate != null) {
                scopeUpdate.d = ComposeRowLambda(onDismissRequest, onShowResult, onPersonalizedQr, changed, 1)
            }
        }

        /**
         * Composable that shows a dialog through ExecutorHolder.showDialog. Its dismiss action is
         * a ReviewDismissAction over the context and the remembered scan state, and its body is
         * SetupScreenContent. Only activity contributes change bits (4 or 2). The body is skipped
         * when those bits read 2 under mask 3 and y() returns true.
         */
        fun reviewPrompt(
            activity: Activity,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.W(-418321159)
            val changed2 = changed or (if (composerImpl.i(activity)) 4 else 2)
            var shouldReturn = false
            if ((changed2 and 3) == 2 && composerImpl.y()) {
                composerImpl.O()
                shouldReturn = true
            }
            if (!shouldReturn) {
                val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
                val themeColors = composerImpl.k(ThemeColorsHost.localThemeColors) as ThemeColors

                val scannerState = ScanDialogsKt.rememberScanState(composerImpl)

                composerImpl.U(-602608424)
                val pContext = composerImpl.i(context)
                val pLauncher = composerImpl.i(scannerState)
                // Both i() results are stored before the non-short-circuit or, so both comparisons
                // are evaluated. The action is rebuilt when either returns true or when I()
                // returns the j.a marker.
                val combinedChanged = pContext or pLauncher
                val action = composerImpl.I()
                val finalAction = if (combinedChanged || action == androidx.compose.runtime.j.a) {
                    val newAction = ReviewDismissAction(context, scannerState, 0)
                    composerImpl.f0(newAction)
                    newAction
                } else {
                    action
                }
                composerImpl.p(false)

                @Suppress("UNCHECKED_CAST")
                ExecutorHolder.showDialog(
                    finalAction as () -> Unit,
                    DialogOptions(false, 5),
                    ComposeLambda2.rememberLambda(341446274, SetupScreenContent(themeColors, context, scannerState, activity), composerImpl),
                    composerImpl,
                    432
                )
            }

            val scopeUpdate = composerImpl.s()
            if (scopeUpdate != null) {
                scopeUpdate.d = ResourceProvider(changed, 9, activity)
            }
        }

        /**
         * Records an unhappy close. It resets the stored timestamp to 0, increments
         * unhappyclosecount, resets unhappylaunchcount to 0 and marks appUtils as not shown. For
         * example, a stored close count of 2 becomes 3.
         */
        fun containsLinks(context: Context, appUtils: AppUtils) {
            val appUtilsCompanion = AdsConfig
            appUtilsCompanion.putTimestamp(context, 0L)
            val newCount = appUtilsCompanion.getUnhappyCloseCount(context) + 1L
            // ensurePreferences runs before each read of sharedPreferences because the field is
            // dereferenced with !!, which throws if it is still null. The count was read before
            // either write, so the increment starts from the old value.
            appUtilsCompanion.ensurePreferences(context)
            val sharedPreferences = appUtilsCompanion.sharedPreferences
            // apply() updates the in-memory preferences at once and writes them to disk in the
            // background.
            sharedPreferences!!.edit().putLong("unhappyclosecount", newCount).apply()
            appUtilsCompanion.ensurePreferences(context)
            val sharedPreferences2 = appUtilsCompanion.sharedPreferences
            sharedPreferences2!!.edit().putLong("unhappylaunchcount", 0L).apply()
            appUtils.setShown(false)
        }

        /**
         * Places value in the high 32 bits with a zero low half. 5 gives 0x0000000500000000, and
         * -1 gives 0xFFFFFFFF00000000 because the sign extension lands only in the high half.
         */
        fun toPackedLong(value: Int): Long {
            return (value.toLong() shl 32) or (0.toLong() and 0xFFFFFFFFL)
        }

        /**
         * Composable lazy-grid wrapper. It resolves state, padding, arrangements, fling behavior
         * and overscroll, keeps a GridSlotCache built from columns and the horizontal arrangement,
         * and forwards everything to ActivityCompat.lazyGrid. changed_p0 holds the caller's bit
         * pairs. changed_p1 marks arguments left at their defaults: 4 for state, 8 for
         * contentPadding, 0x20 for verticalArrangement and 0x40 for horizontalArrangement.
         */
        fun scrollingContentBox(
            columns: GridCells,
            modifier: Modifier,
            state: GridState?,
            contentPadding: PaddingValues?,
            verticalArrangement: VerticalArrangement?,
            horizontalArrangement: HorizontalArrangement?,
            flingBehavior: FlingBehavior?,
            userScrollEnabled: Boolean,
            overscrollEffect: OverscrollEffect?,
            content: (Any?) -> Unit,
            composer: Composer,
            changed_p0: Int,
            changed_p1: Int
        ) {
            val composerImpl = composer as ComposerImpl
            composerImpl.W(-2072102870)
            var changed1 = (if (composerImpl.g(columns)) 4 else 2) or changed_p0
            if ((changed_p0 and 0x30) == 0) {
                changed1 = changed1 or (if (composerImpl.g(modifier)) 0x20 else 0x10)
            }
            var stateValue = state
            // state contributes 0x100 only when it was not defaulted (bit 4 of changed_p1 is
            // clear) and g(state) returns true. Otherwise it contributes 0x80.
            val stateBits = if ((changed_p1 and 4) == 0 && composerImpl.g(state)) 0x100 else 0x80
            var changed2 = changed1 or stateBits
            val defaultPadding = changed_p1 and 8
            var paddingValue = contentPadding
            // A defaulted contentPadding gets 0xC00 without any comparison. A supplied one is
            // compared only when the caller left its pair at zero.
            if (defaultPadding != 0) {
                changed2 = changed2 or 0xC00
            } else if ((changed_p0 and 0xC00) == 0) {
                changed2 = changed2 or (if (composerImpl.g(contentPadding)) 0x800 else 0x400)
            }
            var changed3 = changed2 or 0x6000
            var verticalValue = verticalArrangement
            if ((changed_p0 and 0x30000) == 0) {
                changed3 = changed3 or
                    (if ((changed_p1 and 0x20) == 0 && composerImpl.g(verticalArrangement)) 0x20000 else 0x10000)
            }
            val defaultHorizontal = changed_p1 and 0x40
            var horizontalValue = horizontalArrangement
            if (defaultHorizontal != 0) {
                changed3 = changed3 or 0x180000
            } else if ((0x180000 and changed_p0) == 0) {
                changed3 = changed3 or (if (composerImpl.g(horizontalArrangement)) 0x100000 else 0x80000)
            }
            var changed4 = changed3 or 0x16400000
            val contentChanged = if (composerImpl.i(content)) 4 else 2
            var enabled = true
            val fling: FlingBehavior?
            val overscroll: OverscrollEffect?
            if (composerImpl.L(changed4 and 1, (changed4 and 0x12492493) != 306783378 || (contentChanged and 3) != 2)) {
                // This branch runs when L accepts bit 0 together with the comparison result. That
                // result is true unless the masked combined bits equal the fixed pattern and the
                // content bits read 2 under mask 3.
                composerImpl.Q()
                val empty = androidx.compose.runtime.j.a
                val resolved: Int
                // When bit 0 of changed_p0 is set and x() returns false, the passed values are
                // kept as given, and the default markers for state and vertical arrangement are
                // cleared from the mask. Otherwise each defaulted argument is filled in within the
                // else block.
                if ((changed_p0 and 1) != 0 && !composerImpl.x()) {
                    composerImpl.O()
                    if ((changed_p1 and 4) != 0) {
                        changed4 = changed4 and 0x380.inv()
                    }
                    resolved = (if ((changed_p1 and 0x20) != 0) changed4 and 0x70000.inv() else changed4) and 0x8e3fffff.toInt()
                    overscroll = overscrollEffect
                    fling = flingBehavior
                    enabled = userScrollEnabled
                } else {
                    // The default state comes from rememberGridState(0, ...), and its 0x380 bits
                    // are cleared along with it.
                    if ((changed_p1 and 4) != 0) {
                        stateValue = GridStateKt.rememberGridState(0, composerImpl, 3)
                        changed4 = changed4 and 0x380.inv()
                    }
                    if (defaultPadding != 0) {
                        val zero = 0f
                        paddingValue = PaddingValues(zero, zero, zero, zero)
                    }
                    if ((changed_p1 and 0x20) != 0) {
                        verticalValue = Arrangements.top
                        changed4 = changed4 and 0x70000.inv()
                    }
                    if (defaultHorizontal != 0) {
                        horizontalValue = Arrangements.start
                    }
                    // FlingBehavior is rebuilt when g(decay) returns true or when I() returns the
                    // j.a marker, and reused otherwise. In this branch, fling and overscroll come
                    // from these kept defaults and enabled stays true.
                    val decay = SplineDecay.rememberDecay(composerImpl)
                    val decayChanged = composerImpl.g(decay)
                    var rememberedFling = composerImpl.I()
                    if (decayChanged || rememberedFling == empty) {
                        rememberedFling = FlingBehavior(decay)
                        composerImpl.f0(rememberedFling)
                    }
                    fling = rememberedFling as FlingBehavior
                    overscroll = OverscrollDefaults.rememberEffect(composerImpl)
                    resolved = changed4 and 0x8e3fffff.toInt()
                }
                composerImpl.q()
                // keyBits gathers the pair for columns (0xe) and the pair for the horizontal
                // arrangement. The latter is moved down 15 bits, from 0x380000 to 0x70, so one int
                // carries both inputs of the slot cache.
                val keyBits = (resolved and 0xe) or ((resolved shr 15) and 0x70)
                // For each input, a pair of 4 (0x20 for the arrangement) forces a rebuild. A pair
                // of 0, or one with bit 8 (0x40) set, asks g() about the current value. A pair of
                // 2 or 6 (0x10 or 0x30) counts as unchanged.
                val slotsChanged =
                    ((((keyBits and 0xe) xor 6) > 4 && composerImpl.g(columns)) || (keyBits and 6) == 4) or
                        ((((keyBits and 0x70) xor 0x30) > 32 && composerImpl.g(horizontalValue)) || (keyBits and 0x30) == 32)
                var slotCache = composerImpl.I()
                // The cache wraps SlotsLambda(11, columns, horizontalValue). It is recreated
                // whenever either input is judged changed, or on first use, and reused otherwise.
                if (slotsChanged || slotCache == empty) {
                    slotCache = GridSlotCache(SlotsLambda(11, columns, horizontalValue))
                    composerImpl.f0(slotCache)
                }
                // shifted moves the pairs down by 3 bits into the layout lazyGrid reads. For
                // example, the 0x20 bit of modifier becomes 0x4.
                val shifted = resolved shr 3
                ActivityCompat.lazyGrid(
                    modifier,
                    stateValue,
                    slotCache as GridSlotCache,
                    paddingValue,
                    fling,
                    enabled,
                    overscroll,
                    verticalValue,
                    horizontalValue,
                    content,
                    composerImpl,
                    (shifted and 0x70) or ((shifted and 0xe) or 0x30000) or (resolved and 0x1c00) or 0xc06000 or
                        ((resolved shl 12) and 0x70000000),
                    ((resolved shr 18) and 0xe) or ((contentChanged shl 3) and 0x70)
                )
            } else {
                // On the skipped path nothing is emitted, but the passed values are copied so that
                // the lambda below captures the caller's arguments.
                composerImpl.O()
                fling = flingBehavior
                overscroll = overscrollEffect
                enabled = userScrollEnabled
            }
            // The lambda captures the resolved values, so defaults filled in during this run are
            // passed again on the next one, together with the caller's original masks.
            val scopeUpdate = composerImpl.s()
            if (scopeUpdate != null) {
                scopeUpdate.d = GridRestartLambda(
                    columns, modifier, stateValue, paddingValue, verticalValue, horizontalValue,
                    fling, enabled, overscroll, content, changed_p0, changed_p1
                )
            }
        }

        /**
         * Validates name, phone and email. When all pass, it leaves a vCard in vCardRef and a
         * readable summary in emailLinkRef and returns true. Every field is checked even after an
         * earlier failure, so all three callbacks get their messages in one pass. On any failure
         * both refs end up empty and the result is false. emailLinkRef is appended to, not reset,
         * so callers pass it empty.
         */
        fun buildVCard(
            vCardRef: Ref.ObjectRef<String>,
            emailLinkRef: Ref.ObjectRef<String>,
            context: Context,
            fullNameState: X_2<String>,
            phoneState: X_2<String>,
            emailState: X_2<String>,
            onNameValidation: (String?) -> Unit,
            onPhoneValidation: (String?) -> Unit,
            onEmailValidation: (String?) -> Unit
        ): Boolean {
            // vCardRef is reset here, discarding earlier contents, and then receives the name,
            // phone and email lines one by one.
            vCardRef.element = "BEGIN:VCARD"

            val nameNotBlank: Boolean
            // The predicate trims every character up to and including the space, so control
            // characters go too, and a name made only of tabs or newlines counts as blank.
            if (fullNameState.value.trim { it <= ' ' }.length > 0) {
                emailLinkRef.element = emailLinkRef.element + context.getString(R.string.label_name) + fullNameState.value + "\n"
                vCardRef.element = vCardRef.element + "\n" + ("FN:" + fullNameState.value).trimIndent()
                onNameValidation.invoke(null)
                nameNotBlank = true
            } else {
                // Each callback gets null first and then the message, which clears any old error
                // before the new one is set.
                onNameValidation.invoke(null)
                onNameValidation.invoke(context.getString(R.string.error_enter_name))
                nameNotBlank = false
            }

            // This first check only requires the text to start with a digit or '+'. Leading spaces
            // are not removed yet, so " 123" fails, as does "abc", and both get error_enter_phone.
            val phoneNotBlank = if (phoneState.value.length > 0) {
                Pattern.compile("^[\\d+]").matcher(phoneState.value).find()
            } else {
                false
            }

            var phoneValid = false
            if (!phoneNotBlank) {
                onPhoneValidation.invoke(null)
                onPhoneValidation.invoke(context.getString(R.string.error_enter_phone))
            } else {
                // After all whitespace is removed, every remaining character must be a digit or
                // '+'. "12 34" passes and is stored as "1234". "1a2" passes the first check but
                // fails here with error_invalid_phone.
                val checkedPhone = Regex("^[\\d+]*$").matches(Regex("\\s").replace(phoneState.value, ""))
                if (!checkedPhone) {
                    onPhoneValidation.invoke(null)
                    onPhoneValidation.invoke(context.getString(R.string.error_invalid_phone))
                } else {
                    emailLinkRef.element = emailLinkRef.element + context.getString(R.string.label_phone) +
                        Regex("\\s").replace(phoneState.value, "").trimIndent() + "\n"
                    vCardRef.element = vCardRef.element + "\n" +
                        ("TEL;HOME:" + Regex("\\s").replace(phoneState.value, "")).trimIndent()
                    onPhoneValidation.invoke(null)
                    phoneValid = true
                }
            }

            val validationActionEmail: Boolean
            // An empty email is accepted and adds nothing. A non-empty one must match
            // Patterns.EMAIL_ADDRESS. The email summary line gets no trailing newline, unlike the
            // name and phone lines.
            if (emailState.value.length > 0) {
                if (!Patterns.EMAIL_ADDRESS.matcher(emailState.value).matches()) {
                    onEmailValidation.invoke(null)
                    onEmailValidation.invoke(context.getString(R.string.error_invalid_email))
                    validationActionEmail = false
                } else {
                    emailLinkRef.element = emailLinkRef.element +
                        (context.getString(R.string.label_email) + emailState.value).trimIndent()
                    vCardRef.element = vCardRef.element + "\n" + ("EMAIL;HOME:" + emailState.value).trimIndent()
                    onEmailValidation.invoke(null)
                    validationActionEmail = true
                }
            } else {
                validationActionEmail = true
            }

            // The trailer is appended even when validation fails, but the failure branches below
            // clear the ref, so callers see it only when true is returned. For example, name Sam,
            // phone 12 34 and no email give BEGIN:VCARD, FN:Sam, TEL;HOME:1234, VERSION:4.0 and
            // END:VCARD on separate lines.
            vCardRef.element = vCardRef.element + "\nVERSION:4.0\nEND:VCARD"

            return if (nameNotBlank && phoneValid) {
                if (validationActionEmail) {
                    true
                } else {
                    vCardRef.element = ""
                    emailLinkRef.element = ""
                    false
                }
            } else {
                vCardRef.element = ""
                emailLinkRef.element = ""
                false
            }
        }

        /**
         * Attaches exception to throwable as suppressed, and does nothing when both are the same
         * object, because Throwable.addSuppressed rejects self-suppression. Below API 19 it
         * invokes the reflective method from SuppressedMethodHolder and does nothing if that
         * method is null. A null sdkVersion takes the direct call.
         */
        fun addSuppressedException(throwable: Throwable, exception: Throwable) {
            if (throwable !== exception) {
                val sdkVersion = ApiLevelHolder.sdkVersion
                if (sdkVersion != null && sdkVersion < 19) {
                    val method = SuppressedMethodHolder.addSuppressedMethod
                    if (method != null) {
                        method.invoke(throwable, exception)
                    }
                } else {
                    throwable.addSuppressed(exception)
                }
            }
        }

        /**
         * Keeps a Boolean holder that starts at false, and a StartFlowContinuation built once from
         * launchPreferences and that holder. The continuation is then handed to b_2.f with
         * launchPreferences as the last argument. Both objects are created only when I() returns
         * the j.a marker, so a later, different launchPreferences reaches b_2.f but not the
         * continuation already kept.
         */
        fun rememberHasBeenShown(
            launchPreferences: LaunchPreferences,
            composer: Composer
        ): X_2<Boolean> {
            val composer2 = composer as ComposerImpl
            val empty = androidx.compose.runtime.j.a

            var existingState = composer2.I()
            if (existingState == empty) {
                existingState = androidx.compose.runtime.b_2.y(false)
                composer2.f0(existingState)
            }
            @Suppress("UNCHECKED_CAST")
            val mutableState = existingState as X_2<Boolean>

            var startFlowEvaluator = composer2.I()
            if (startFlowEvaluator == empty) {
                startFlowEvaluator = StartFlowContinuation(launchPreferences, mutableState, null)
                composer2.f0(startFlowEvaluator)
            }

            @Suppress("UNCHECKED_CAST")
            androidx.compose.runtime.b_2.f(startFlowEvaluator as Function2<Any?, Any?, Any?>, composer2, launchPreferences)

            return mutableState
        }

        /**
         * All four edges are inclusive. For a rect from (0, 0) to (10, 10), the point (10, 10) is
         * inside and (10.01, 5) is not.
         */
        fun containsPoint(r: Rect, x: Float, y: Float): Boolean {
            val left = r.left
            val right = r.right
            val top = r.top
            val bottom = r.bottom
            return x >= left && x <= right && y >= top && y <= bottom
        }

        /**
         * On API 28 and above the Handler comes from the platform helper. Older versions try the
         * three-argument Handler constructor by reflection, with a null callback and true. If that
         * constructor cannot be found or called, the failure is logged and a plain Handler(looper)
         * is returned.
         */
        fun createHandlerCompat(looper: Looper): Handler {
            if (Build.VERSION.SDK_INT >= 28) {
                return androidx.core.widget.i_2.b(looper)
            }

            try {
                val ctor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                return ctor.newInstance(looper, null, true)
            } catch (e: IllegalAccessException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            } catch (e: InstantiationException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            } catch (e: NoSuchMethodException) {
                Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            } catch (e: InvocationTargetException) {
                // An exception thrown by the constructor itself does not lead to the fallback.
                // Runtime exceptions and errors are rethrown unchanged, and other causes are
                // wrapped in RuntimeException.
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                if (cause is Error) {
                    throw cause
                }
                throw RuntimeException(cause)
            }
            return Handler(looper)
        }

        /**
         * Needs a no-argument constructor that newInstance can call. The three reflection failures
         * become a RuntimeException naming the class. An exception thrown by the constructor
         * propagates as InvocationTargetException, and a class that is not a ViewModel fails the
         * cast.
         */
        fun newInstanceOf(viewModelClass: Class<*>): ViewModel {
            try {
                return viewModelClass.getDeclaredConstructor().newInstance() as ViewModel
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $viewModelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $viewModelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $viewModelClass", e)
            }
        }

        /**
         * Adds the time of completed iterations to the position inside the current one. Iteration
         * 2, duration 300 and fraction 0.5 give 2 * 300 + round(150.0) = 750. The iteration
         * product is computed as a Long.
         */
        fun getTotalDuration(playback: Playback): Long {
            val startTs = playback.getIteration().toLong() * playback.getDuration()

            val endTs = playback.progress.getFraction() * playback.getDuration()

            return endTs.roundToLong() + startTs
        }

        fun getCurrentThreadId(): Long {
            return Thread.currentThread().id
        }

        /**
         * Uses the same double-checked creation as getMainThreadExecutor, locking on the holder
         * class. getSecondaryInstance and getTertiaryInstance follow the identical pattern for
         * their own holders.
         */
        fun getPrimaryInstance(): PrimaryHolder {
            if (PrimaryHolder.instance != null) {
                return PrimaryHolder.instance!!
            }
            synchronized(PrimaryHolder::class.java) {
                if (PrimaryHolder.instance == null) {
                    PrimaryHolder.instance = PrimaryHolder()
                }
            }
            return PrimaryHolder.instance!!
        }

        /**
         * Returns two bits. Bit 0 is set when behavior compares at or above Version.baseline, and
         * bit 1 when flags is exactly 1. For example, an equal or newer version with flags 1 gives
         * 3, and an older one with flags 2 gives 0.
         */
        fun combineFlags(behavior: Version, flags: Int): Int {
            val isLambdaType = behavior.compareWith(Version.baseline) >= 0
            val isTertiaryType = flags == 1
            if (isTertiaryType && isLambdaType) {
                return 3
            }
            if (isLambdaType) {
                return 1
            }
            if (isTertiaryType) {
                return 2
            }
            return 0
        }

        /**
         * Starts from the application context. On API 34 and above it switches to the device id of
         * the given context when the two ids differ. Then, on API 30 and above, it applies the
         * attribution tag of the given context the same way, using Objects.equals so that null
         * tags compare correctly. The device step runs first, so the attribution context is
         * derived from it.
         */
        fun getLocalizedContext(context: Context): Context {
            var localizedContext = context.applicationContext
            if (Build.VERSION.SDK_INT >= 34) {
                val targetSdkConfig = ConfigurationHelper.getDeviceId(context)
                val currentSdkConfig = ConfigurationHelper.getDeviceId(localizedContext)
                if (targetSdkConfig != currentSdkConfig) {
                    localizedContext = ConfigurationHelper.createDeviceContext(localizedContext, targetSdkConfig)
                }
            }
            if (Build.VERSION.SDK_INT >= 30) {
                val targetLocales = LocaleHelper.getAttributionTag(context)
                val currentLocales = LocaleHelper.getAttributionTag(localizedContext)
                if (!Objects.equals(targetLocales, currentLocales)) {
                    localizedContext = LocaleHelper.createAttributionContext(localizedContext, targetLocales)
                }
            }
            return localizedContext
        }

        /**
         * Packs the drag position as raw float bits, with x in the high half and y in the low
         * half. y is masked so that its sign bits cannot overwrite x. For example, x 2.0f and y
         * 3.0f give (0x40000000 shl 32) or 0x40400000.
         */
        fun getDragPosition(event: DragAndDropEvent): Long {
            val dragEvent = event.dragEvent as DragEvent
            val posX = dragEvent.x
            val posY = dragEvent.y
            val x = posX.toRawBits().toLong() shl 32
            val y = posY.toRawBits().toLong()
            return x or (y and 0xFFFFFFFFL)
        }

        /**
         * Each holder class is its own lock, so creating one singleton never waits on the creation
         * of another.
         */
        fun getSecondaryInstance(): SecondaryHolder {
            if (SecondaryHolder.instance != null) {
                return SecondaryHolder.instance!!
            }
            synchronized(SecondaryHolder::class.java) {
                if (SecondaryHolder.instance == null) {
                    SecondaryHolder.instance = SecondaryHolder()
                }
            }
            return SecondaryHolder.instance!!
        }

        fun getTertiaryInstance(): TertiaryHolder {
            if (TertiaryHolder.instance != null) {
                return TertiaryHolder.instance!!
            }
            synchronized(TertiaryHolder::class.java) {
                if (TertiaryHolder.instance == null) {
                    TertiaryHolder.instance = TertiaryHolder()
                }
            }
            return TertiaryHolder.instance!!
        }
    }

    /**
     * Subclasses implement these five hooks over Item, Group and Node values. Nothing in the
     * companion calls them, so their behavior rests entirely with the implementations.
     */
    abstract fun onItemsChanged(monitor: Item, listener: Item?)

    abstract fun onEvent(
        monitor: Item,
        thread: Thread?
    )

    abstract fun isAllowed(
        monitor: Group,
        listener: Node?,
        protectedNode: Node?
    ): Boolean

    abstract fun matchesPair(
        monitor: Group,
        listener: Any?,
        protectedComponent: Any?
    ): Boolean

    abstract fun shouldMerge(
        monitor: Group,
        listener: Item?,
        protectedComponent: Item?
    ): Boolean
}
