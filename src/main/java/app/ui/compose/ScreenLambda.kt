/*
 * Holds thirteen composable bodies behind one Function3, so one class can stand for many lambdas.
 * The constructor fixes caseIndex and captured, and each invoke runs the body that caseIndex
 * picks, casting captured to the type that body needs. In every body o2 is cast to the composer
 * type and o3 to an integer of flags. Bodies 2 and 3 read o1 as a modifier and return a new one,
 * body 8 reads o1 as a list, and the rest ignore it. All bodies except 2 and 3 return Unit, and
 * any caseIndex outside 0 to 11 runs the final else body.
 */
package app.ui.compose

import g0.f
import g0.d
import g0.a
import B0.b
import B0.a
import O1.c
import Y0.e
import Y0.j_2
import R0.d
import android.app.Activity
import android.content.Context
import com.briletia.qr.barcode.scanner.reader.generator.models.data.CreateDataModal
import com.briletia.qr.barcode.scanner.reader.generator.models.data.ScanDataModal
import common.ActionButtons
import app.ui.screens.ActivityFinisher
import app.ui2.ActionMenuCallback
import app.ui2.MenuActionHandler
import menu.MenuRows
import app.ui2.MenuSlots
import app.ui2.ToolbarSlots
import prefs.LabelSource
import dimens.Dimens
import androidx.compose.runtime.I
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.U
import androidx.compose.runtime.f
import androidx.compose.runtime.f0
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.y
import com.briletia.qr.barcode.scanner.reader.generator.models.data.showBadge
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * Composable lambda bodies sharing one class; [caseIndex] selects the body and
 * [captured] holds the value that body closes over.
 */
class ScreenLambda(
    val captured: Any,
    val caseIndex: Int
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * captured and o3 are cast only inside the chosen body, so a captured value of the wrong type
     * or a non-Number o3 fails with ClassCastException when invoke runs, not when the object is
     * built.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val container = o2 as androidx.compose.runtime.k_2
                val flags = (o3 as Number).toInt()
                // skip is false only when bit 0x10 is set and bit 0x01 is clear. For example,
                // flags 0x10 gives 0x10 and skip false, while flags 0x11 or 0 give true. skip and
                // the low bit go to composer.L, and its result decides between running the body
                // and calling composer.O.
                val skip = (flags and 0x11) != 0x10
                val dirty = flags and 1
                val composer = container as androidx.compose.runtime.n_2
                if (composer.L(dirty, skip)) {
                    // captured must be a two-argument function; it receives the composer and the
                    // value 0.
                    val traceKey = 0
                    (captured as Function2<Any?, Any?, Any?>).invoke(composer, traceKey)
                } else {
                    composer.O()
                }
                return Unit
            }
            // Uses the same flag test as body 0, but hands captured, which must be an M0.f_2, to
            // B0.w5_2.c instead of calling it.
            1 -> {
                val container = o2 as androidx.compose.runtime.k_2
                val flags = (o3 as Number).toInt()
                val skip = (flags and 0x11) != 0x10
                val dirty = flags and 1
                val composer = container as androidx.compose.runtime.n_2
                if (composer.L(dirty, skip)) {
                    B0.w5_2.c(captured as M0.f_2, composer, 0)
                } else {
                    composer.O()
                }
                return Unit
            }
            2 -> {
                val modifier = o1 as R0.r_2
                val container = o2 as androidx.compose.runtime.k_2
                (o3 as Number).toInt()
                val composer = container as androidx.compose.runtime.n_2
                // This composer.U is matched by the composer.p(false) just before the return, and
                // the whole result is built between the two calls.
                composer.U(-1541271084)
                val capturedInfo = captured as B0.x5_2
                val spatialSpec = D0.r_2.DefaultSpatial
                // Two specs are built from the same DefaultSpatial spec: one animates
                // capturedInfo.b into wrappedColor, and the other animates capturedInfo.a into
                // accentColor.
                val colorAnim = B0.X3_2.u<androidx.compose.ui.unit.Dp>(spatialSpec, composer)
                val wrappedColor = g0.h_2.a(capturedInfo.b, colorAnim, composer)
                val animConfig = B0.X3_2.u<androidx.compose.ui.unit.Dp>(spatialSpec, composer)
                val accentColor = g0.h_2.a(capturedInfo.a, animConfig, composer)
                val expanded = androidx.compose.foundation.layout.c_2.u(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), R0.c_2.o, 2)
                // The B0.R1_2 lambda is rebuilt only when composer.g reports a change for
                // accentColor or composer.I() returns androidx.compose.runtime.j.a. Otherwise the
                // stored instance is reused across passes.
                val current = composer.g(accentColor)
                var cachedValue = composer.I()
                if (current || cachedValue == androidx.compose.runtime.j.a) {
                    cachedValue = B0.R1_2(accentColor, 1)
                    composer.f0(cachedValue)
                }
                // modifier goes through c_2.d with 1.0f, then c_2.u, then a_2.h with the cached
                // lambda, and finally c_2.q with field c of wrappedColor's current value, which
                // must be an O1.f_2.
                val result = androidx.compose.foundation.layout.c_2.q(
                    androidx.compose.foundation.layout.a_2.h(expanded, cachedValue as Function1<*, *>),
                    (wrappedColor.value as O1.f_2).c)
                composer.p(false)
                return result
            }
            3 -> {
                val modifier = o1 as R0.r_2
                val container = o2 as androidx.compose.runtime.k_2
                (o3 as Number).toInt()
                val composer = container as androidx.compose.runtime.n_2
                // Two animators are built here. The first uses scaleParams from FastSpatial and
                // the second uses alphaParams from FastEffects, and both use the easing g0.K0_2.a.
                composer.U(-1498516085)
                val fastSpatialSpec = D0.r_2.FastSpatial
                val scaleParams = B0.X3_2.u<Float>(fastSpatialSpec, composer)
                val fastEffectsSpec = D0.r_2.FastEffects
                val alphaParams = B0.X3_2.u<Float>(fastEffectsSpec, composer)
                val linearEasing = g0.K0_2.a
                val capturedValue = captured as g0.B0_2
                // The first animator's two targets are each 1.0f or 0.8f: one comes from
                // capturedValue.a.m() and the other from the state in capturedValue.d. For
                // example, m() true and d false give 1.0f and 0.8f. Each choice sits in its own
                // composer.U and composer.p(false) pair.
                val isActive = (capturedValue.a.m() as Boolean)
                composer.U(-1553362193)
                val innerTargetAlpha = if (isActive) 1.0f else 0.8f
                composer.p(false)
                val outerTargetAlpha = innerTargetAlpha
                val expanded = capturedValue.d as androidx.compose.runtime.L0_2<Any?>
                val isExpanded = (expanded.value as Boolean)
                composer.U(-1553362193)
                val innerTargetScale = if (isExpanded) 1.0f else 0.8f
                composer.p(false)
                val outerTargetScale = innerTargetScale
                // capturedValue.f() is called before each animator is created, and an empty
                // U/p(false) pair follows it.
                capturedValue.f()
                composer.U(386845748)
                composer.p(false)
                val scaleAnimator = g0.H0_2.c(capturedValue, outerTargetAlpha, outerTargetScale, scaleParams, linearEasing, composer, 0x30000)
                val isActive2 = (capturedValue.a.m() as Boolean)
                composer.U(2073045083)
                // The second animator reads the same two inputs but targets 1.0f or 0.0f, so a
                // false input drives it to 0.0f rather than 0.8f.
                val alphaTarget = if (isActive2) 1.0f else 0.0f
                composer.p(false)
                val alphaTargetOuter = alphaTarget
                val isExpanded2 = expanded.value as Boolean
                composer.U(2073045083)
                val scaleTarget = if (isExpanded2) 1.0f else 0.0f
                composer.p(false)
                val scalePairTarget = scaleTarget
                capturedValue.f()
                composer.U(-281714272)
                composer.p(false)
                val colorAnimator = g0.H0_2.c(capturedValue, alphaTargetOuter, scalePairTarget, alphaParams, linearEasing, composer, 0x30000)
                // The first animator's value fills both of the first two float arguments and the
                // second animator's value fills the third; the remaining arguments are constants.
                val result = androidx.compose.ui.graphics.a_2.b(
                    modifier,
                    (scaleAnimator.value as Number).toFloat(),
                    (scaleAnimator.value as Number).toFloat(),
                    (colorAnimator.value as Number).toFloat(),
                    0f,
                    0f,
                    null,
                    false,
                    131064
                )
                composer.p(false)
                return result
            }
            4 -> {
                val container = o2 as androidx.compose.runtime.k_2
                val flags = (o3 as Number).toInt()
                // Runs the body when the flag test from body 0 passes or composer.y() is false.
                // composer.O runs only when the test fails and y() is true, for example flags 0x10
                // with y() true.
                if ((flags and 0x11) != 0x10 || !(container as androidx.compose.runtime.n_2).y()) {
                    val toastTitle = t4.h1_2.i(R.string.personalized_qr, container)
                    val cameraIconRes = R.drawable.ic_arrow_right
                    val composer = container as androidx.compose.runtime.n_2
                    composer.U(1865354677)
                    val activity = captured as Activity
                    // The ActivityFinisher for the captured Activity, with tag 3, is rebuilt only
                    // when composer.i reports a change for that activity or the slot read by
                    // composer.I() holds j.a. Otherwise the stored finisher is reused.
                    val composerForKey = composer.i(activity)
                    var cachedFinisher = composer.I()
                    if (composerForKey || cachedFinisher == androidx.compose.runtime.j.a) {
                        val finisherOwner = activity
                        cachedFinisher = ActivityFinisher(finisherOwner, 3)
                        composer.f0(cachedFinisher)
                    }
                    val finisherCallback = cachedFinisher as Function0<*>
                    composer.p(false)
                    ActionButtons.actionButton(false, toastTitle, cameraIconRes, finisherCallback, null, composer, 0, 17)
                } else {
                    (container as androidx.compose.runtime.n_2).O()
                }
                return Unit
            }
            5 -> {
                val container = o2 as androidx.compose.runtime.k_2
                val flags = (o3 as Number).toInt()
                if ((flags and 0x11) != 0x10 || !(container as androidx.compose.runtime.n_2).y()) {
                    val context = captured as Context
                    // captured must be a Context. The label read through it goes to B0.H5.b with
                    // the value from Dimens.textSize(14), the bold font wrapped by s5.l_2.c, and a
                    // color from Y0.H_2.d.
                    val label = LabelSource.instance.label(context)
                    val horizontalPadding = Dimens.textSize(14)
                    val borderEffect = s5.l_2.c(Dimens.font(R.font.font_bold))
                    val strokeColor = Y0.H_2.d(4278324769L)
                    B0.H5.b(label, null, strokeColor, null, horizontalPadding,
                        null, borderEffect, 0L,
                        null, null, 0L,
                        0, false, 0, 0, null,
                        null, container, 24960, 0, 261994)
                } else {
                    (container as androidx.compose.runtime.n_2).O()
                }
                return Unit
            }
            6 -> {
                val container = o2 as androidx.compose.runtime.k_2
                val flags = (o3 as Number).toInt()
                if ((flags and 0x11) != 0x10 || !(container as androidx.compose.runtime.n_2).y()) {
                    // captured must be a DatePickerState. It is passed to B0.L1_2.b with a
                    // modifier built from R0.o_2.c and 15f.
                    val modModifier = androidx.compose.foundation.layout.a_2.m(R0.o_2.c, 15f, 0f, 2)
                    B0.L1_2.b(captured as androidx.compose.material3.DatePickerState, modModifier, null, null, null, null, false, null, container, 48)
                } else {
                    (container as androidx.compose.runtime.n_2).O()
                }
                return Unit
            }
            7 -> {
                val container = o2 as androidx.compose.runtime.k_2
                val flags = (o3 as Number).toInt()
                if ((flags and 0x11) != 0x10 || !(container as androidx.compose.runtime.n_2).y()) {
                    // captured must be a CreateDataModal. The badge is drawn only when its
                    // showBadge is true, so on a full run with showBadge false this body emits
                    // nothing.
                    val stateHolder = captured as CreateDataModal
                    val shouldShow = stateHolder.showBadge
                    if (shouldShow) {
                        B0.G_2.a(null, Y0.q_2.j_2, 0L, MenuSlots.HeaderSlot, container, 3120, 5)
                    }
                } else {
                    (container as androidx.compose.runtime.n_2).O()
                }
                return Unit
            }
            8 -> {
                // Body 8 has no flag test and always draws. The value in captured indexes
                // positions and must lie between 0 and positions.size - 1; for example, index 3
                // with three positions throws IndexOutOfBoundsException. The element found must be
                // a B0.x5_2.
                val positions = o1 as List<*>
                val container = o2 as androidx.compose.runtime.k_2
                (o3 as Number).toInt()
                val stateHolder = captured as androidx.compose.runtime.W0_2<Any?>
                val index = (stateHolder.value as Number).toInt()
                val positionModifier = B0.W1_2.c(positions[index] as B0.x5_2)
                B0.W1_2.b.a(positionModifier, 0f, Y0.q_2.e, container, 0x180, 2)
                return Unit
            }
            9 -> {
                val container = o2 as androidx.compose.runtime.k_2
                val flags = (o3 as Number).toInt()
                if ((flags and 0x11) != 0x10 || !(container as androidx.compose.runtime.n_2).y()) {
                    // Works like body 7, but reads showBadge from a ScanDataModal and places the
                    // badge with ToolbarSlots.PrimarySlot instead of MenuSlots.HeaderSlot.
                    val stateHolder = captured as ScanDataModal
                    val shouldShow = stateHolder.showBadge
                    if (shouldShow) {
                        B0.G_2.a(null, Y0.q_2.j_2, 0L, ToolbarSlots.PrimarySlot, container, 3120, 5)
                    }
                } else {
                    (container as androidx.compose.runtime.n_2).O()
                }
                return Unit
            }
            10 -> {
                val container = o2 as androidx.compose.runtime.k_2
                val flags = (o3 as Number).toInt()
                // Emits two menu rows with a divider between them: standard_qr with its subtitle,
                // then personalized_qr with its subtitle. Each row's MenuActionHandler over
                // captured (tags 0 and 1) is cached in its own U/p(false) pair. A handler is
                // rebuilt only when composer.g reports a change for captured or the slot holds
                // j.a.
                if ((flags and 0x11) != 0x10 || !(container as androidx.compose.runtime.n_2).y()) {
                    val favoriteLabel = t4.h1_2.i(R.string.standard_qr, container)
                    val favoriteSubtitle = t4.h1_2.i(R.string.standard_qr_subtitle, container)
                    val composer = container as androidx.compose.runtime.n_2
                    composer.U(-799291880)
                    val stateHolder = captured as app.ui2.ScreenLambda
                    val composerForKey = composer.g(stateHolder)
                    var cachedFavoriteCallback = composer.I()
                    // companionCache is read once and used in both cache checks.
                    val companionCache = androidx.compose.runtime.j.a
                    if (composerForKey || cachedFavoriteCallback == companionCache) {
                        val favoriteOwner = stateHolder
                        cachedFavoriteCallback = MenuActionHandler(favoriteOwner, 0)
                        composer.f0(cachedFavoriteCallback)
                    }
                    val favoriteCallback = cachedFavoriteCallback as Function0<*>
                    composer.p(false)
                    MenuRows.menuRow(null, false, false, favoriteLabel, favoriteSubtitle, favoriteCallback, null, composer, 0, 143)
                    MenuRows.menuDivider(0, composer)
                    val cancelLabel = t4.h1_2.i(R.string.personalized_qr, composer)
                    val unfavoriteSubtitle = t4.h1_2.i(R.string.personalized_qr_subtitle, composer)
                    composer.U(-799279358)
                    val composerForSecondKey = composer.g(stateHolder)
                    var cachedCancelCallback = composer.I()
                    if (composerForSecondKey || cachedCancelCallback == companionCache) {
                        val cancelOwner = stateHolder
                        cachedCancelCallback = MenuActionHandler(cancelOwner, 1)
                        composer.f0(cachedCancelCallback)
                    }
                    val cancelCallback = cachedCancelCallback as Function0<*>
                    composer.p(false)
                    MenuRows.menuRow(null, false, false, cancelLabel, unfavoriteSubtitle, cancelCallback, null, composer, 0, 143)
                } else {
                    (container as androidx.compose.runtime.n_2).O()
                }
                return Unit
            }
            11 -> {
                val container = o2 as androidx.compose.runtime.k_2
                val flags = (o3 as Number).toInt()
                // Uses the same layout and caching as body 10, but the two callbacks are
                // ActionMenuCallback with tags 2 and 3 instead of MenuActionHandler with tags 0
                // and 1.
                if ((flags and 0x11) != 0x10 || !(container as androidx.compose.runtime.n_2).y()) {
                    val primaryTitle = t4.h1_2.i(R.string.standard_qr, container)
                    val primarySubtitle = t4.h1_2.i(R.string.standard_qr_subtitle, container)
                    val composer = container as androidx.compose.runtime.n_2
                    composer.U(-1938089885)
                    val stateHolder = captured as app.ui2.ScreenLambda
                    val composerForKey = composer.g(stateHolder)
                    var cachedPrimaryCallback = composer.I()
                    val companionCache = androidx.compose.runtime.j.a
                    if (composerForKey || cachedPrimaryCallback == companionCache) {
                        val primaryOwner = stateHolder
                        cachedPrimaryCallback = ActionMenuCallback(primaryOwner, 2)
                        composer.f0(cachedPrimaryCallback)
                    }
                    val primaryCallback = cachedPrimaryCallback as Function0<*>
                    composer.p(false)
                    MenuRows.menuRow(null, false, false, primaryTitle, primarySubtitle, primaryCallback, null, composer, 0, 143)
                    MenuRows.menuDivider(0, composer)
                    val secondaryTitle = t4.h1_2.i(R.string.personalized_qr, composer)
                    val secondarySubtitle = t4.h1_2.i(R.string.personalized_qr_subtitle, composer)
                    composer.U(-1938078387)
                    val composerForSecondKey = composer.g(stateHolder)
                    var cachedSecondaryCallback = composer.I()
                    if (composerForSecondKey || cachedSecondaryCallback == companionCache) {
                        val secondaryOwner = stateHolder
                        cachedSecondaryCallback = ActionMenuCallback(secondaryOwner, 3)
                        composer.f0(cachedSecondaryCallback)
                    }
                    val secondaryCallback = cachedSecondaryCallback as Function0<*>
                    composer.p(false)
                    MenuRows.menuRow(null, false, false, secondaryTitle, secondarySubtitle, secondaryCallback, null, composer, 0, 143)
                } else {
                    (container as androidx.compose.runtime.n_2).O()
                }
                return Unit
            }
            else -> {
                // Every other caseIndex, including negative ones, lands here. captured must be a
                // FontFamily, and the menu_label string is drawn with Dimens.textSize(20) and
                // color Y0.q_2.e.
                val container = o2 as androidx.compose.runtime.k_2
                val flags = (o3 as Number).toInt()
                if ((flags and 0x11) != 0x10 || !(container as androidx.compose.runtime.n_2).y()) {
                    val label = t4.h1_2.i(R.string.menu_label, container)
                    val horizontalSpacing = Dimens.textSize(20)
                    val border = captured as androidx.compose.ui.text.font.FontFamily
                    B0.H5.b(label, null,
                        Y0.q_2.e, null, horizontalSpacing,
                        null, border, 0L,
                        null, null, 0L,
                        0, false, 0, 0, null,
                        null, container, 12607872, 0, 261994)
                } else {
                    (container as androidx.compose.runtime.n_2).O()
                }
                return Unit
            }
        }
    }
}
