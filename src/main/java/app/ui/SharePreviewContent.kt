/*
 * Draws a share preview screen in Jetpack Compose by emitting each layout node by hand. It first
 * emits a box with the shared image preview and a row with a share icon button. It then emits a
 * column holding an empty 150-high header, a framed image area, a hint line with a second icon
 * button, a scale slider and a footer button. The slider's change handler is built around
 * scaleState, the same state whose floatValue sets the preview's scale. Most callbacks are created
 * once and kept; the share callback is rebuilt when onShare changes, and the footer action is
 * built anew on every run.
 */
package app.ui

import B0.j
import B0.i
import B0.h
import B0.g
import B0.f
import B0.e
import B0.d
import B0.c
import B0.b
import B0.a
import Y0.b
import Y0.d
import Y0.i
import Y0.k
import R0.d
import android.content.Context
import android.net.Uri
import android.view.Window
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import app.qrcode.BarcodeViewModel
import app.ui.common.StateUpdateAction
import app.ui.compose.ActionInvoker
import app.ui.compose.AppButtons
import app.ui.compose.CallbackLambda
import app.ui.compose.SwitchCallbackLambda
import app.ui.theme.ThemeColors
import app.util.AppUtils
import kotlin.jvm.internal.Ref
import M0.ComposableLambdaFactory
import androidx.compose.runtime.I
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.U
import androidx.compose.runtime.Y
import androidx.compose.runtime.e
import androidx.compose.runtime.f0
import androidx.compose.runtime.g
import androidx.compose.runtime.i0
import androidx.compose.runtime.k
import androidx.compose.runtime.l
import androidx.compose.runtime.m
import androidx.compose.runtime.p
import androidx.compose.runtime.y
import androidx.compose.runtime.P
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * onShare only drives the top icon button, and shareTarget only supplies accentColor for the frame
 * border and footer button. window, dialogRef, onDismiss, onAction and context are used only to
 * build the footer's ActionInvoker. isEnabled chooses the icon content and the slider and button
 * sizes.
 */
class SharePreviewContent(private val showImage: Boolean, private val imageUri: MutableState<Uri?>, private val scaleState: MutableFloatState, private val onShare: ActionCallback, private val isEnabled: Boolean, private val shareTarget: ThemeColors, private val selectedState: MutableState<Boolean?>, private val titleState: MutableState<String?>, private val window: Window, private val dialogRef: Ref.ObjectRef<String?>, private val onDismiss: BarcodeViewModel, private val onAction: ActionCallback, private val context: Context) : ComposeLambda2 {
    /**
     * p1 is the composer and p2 a number carrying flags; the method always returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.k_2
        val isEnabledValue = isEnabled
        // The body is skipped only when the low two bits of p2 equal 2 and y() returns true. For
        // example, p2 = 6 gives 6 and 3 = 2, so y() is asked; p2 = 7 gives 3, so everything is
        // emitted.
        if (((p2 as Number).toInt() and 3) == 2 && (composer as androidx.compose.runtime.n_2).y()) {
            (composer as androidx.compose.runtime.n_2).O()
        } else {
            // modifier is the base chain for most children, while fillMaxSize is used only by the
            // outer box, the top row's padding and the column.
            val modifier = R0.o_2.c
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            val boxPolicy = n0.p_2.d(R0.c_2.i, false)
            val composerImpl = composer as androidx.compose.runtime.n_2
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.m()
            val boxModifier = R0.a_2.c(fillMaxSize, composer)
            val nodeFactory = q1.j.b
            // Every layout node here is emitted the same way: create or reuse the node, then
            // set its measure policy, composition locals, key hash and modifier.
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            val setMeasurePolicy = q1.j.f
            androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, boxPolicy)
            val setLocals = q1.j.e
            androidx.compose.runtime.b_2.C(setLocals, composer, boxLocals)
            val setKeyHash = q1.j.g
            // The key hash is written again only when O is set or I() returns a different value;
            // an equal stored hash is left alone.
            if (composerImpl.O || composerImpl.I() != boxKeyHash) {
                com.google.android.gms.measurement.internal.a_2.t(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            val setModifier = q1.j.d
            androidx.compose.runtime.b_2.C(setModifier, composer, boxModifier)
            val scale = scaleState
            // showImage picks the source: imageUri's current value, or else
            // AppUtils.lastSharedUri. A null URI draws no preview, but the box is still emitted
            // and closed the same way.
            if (showImage) {
                composerImpl.U(-806348298)
                val value = imageUri.value
                if (value != null) {
                    QrScanUi.showImagePreview(value, scale.floatValue, composer, 0)
                }
                composerImpl.p(false)
            } else {
                composerImpl.U(-806191934)
                val uri = AppUtils.lastSharedUri
                if (uri != null) {
                    QrScanUi.showImagePreview(uri, scale.floatValue, composer, 0)
                }
                composerImpl.p(false)
            }
            composerImpl.p(true)

            // 10 is used as padding on both sides of the top row and again as the corner size of
            // the image frame's background and border.
            val spacing = 10f
            val topRowPadding = androidx.compose.foundation.layout.a_2.l(fillMaxSize, spacing, spacing)
            val topRowPolicy = n0.V_2.a(n0.k_2.b, R0.c_2.B, composer, 54)
            val topRowKeyHash = composerImpl.P
            val topRowLocals = composerImpl.m()
            val topRowModifier = R0.a_2.c(topRowPadding, composer)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, topRowPolicy)
            androidx.compose.runtime.b_2.C(setLocals, composer, topRowLocals)
            if (composerImpl.O || composerImpl.I() != topRowKeyHash) {
                com.google.android.gms.measurement.internal.a_2.t(topRowKeyHash, composerImpl, topRowKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.C(setModifier, composer, topRowModifier)
            composerImpl.U(-580181138)
            val shareCallback = onShare
            val shareChanged = composerImpl.g(shareCallback)
            var rememberedShare = composerImpl.I()
            val empty = androidx.compose.runtime.j.a
            // The share lambda is rebuilt when shareChanged is true or I() returns the empty
            // marker; otherwise the stored instance is reused, so the icon button gets the same
            // callback object until onShare changes.
            if (shareChanged || rememberedShare === empty) {
                rememberedShare = CallbackLambda(12, shareCallback)
                composerImpl.f0(rememberedShare)
            }
            val shareAction = rememberedShare as ActionCallback
            composerImpl.p(false)
            val smallSpacing = 5f
            // The share button and the title button both draw MoreIconContent with isEnabled; only
            // the second argument differs, 0 here and 1 below.
            AppButtons.iconButton(shareAction, androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, smallSpacing, smallSpacing, 0.0f, 9), false, null, null, ComposableLambdaFactory.composableLambda(-1450697655, MoreIconContent(isEnabledValue, 0), composer), composer, 1572912, 60)
            composerImpl.p(true)

            // Inside this column come, in order, the header, the content column with the image
            // frame, controls and slider, and then the footer.
            val columnArrangement = n0.k_2.f
            val horizontalAlignment = R0.c_2.M
            val columnPolicy = n0.t_2.a(columnArrangement, horizontalAlignment, composer, 54)
            val columnKeyHash = composerImpl.P
            val columnLocals = composerImpl.m()
            val columnModifier = R0.a_2.c(fillMaxSize, composer)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, columnPolicy)
            androidx.compose.runtime.b_2.C(setLocals, composer, columnLocals)
            if (composerImpl.O || composerImpl.I() != columnKeyHash) {
                com.google.android.gms.measurement.internal.a_2.t(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.C(setModifier, composer, columnModifier)

            // The header is given a height of 150 and nothing is emitted inside it.
            val headerHeight = androidx.compose.foundation.layout.c_2.e(modifier, 150f)
            val centerArrangement = n0.k_2.e
            val headerPolicy = n0.t_2.a(centerArrangement, horizontalAlignment, composer, 54)
            val headerKeyHash = composerImpl.P
            val headerLocals = composerImpl.m()
            val headerModifier = R0.a_2.c(headerHeight, composer)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, headerPolicy)
            androidx.compose.runtime.b_2.C(setLocals, composer, headerLocals)
            if (composerImpl.O || composerImpl.I() != headerKeyHash) {
                com.google.android.gms.measurement.internal.a_2.t(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.C(setModifier, composer, headerModifier)
            composerImpl.p(true)

            // Uses the same arrangement and alignment as the header, with the plain base modifier.
            val contentPolicy = n0.t_2.a(centerArrangement, horizontalAlignment, composer, 54)
            val contentKeyHash = composerImpl.P
            val contentLocals = composerImpl.m()
            val contentModifier = R0.a_2.c(modifier, composer)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, contentPolicy)
            androidx.compose.runtime.b_2.C(setLocals, composer, contentLocals)
            if (composerImpl.O || composerImpl.I() != contentKeyHash) {
                com.google.android.gms.measurement.internal.a_2.t(contentKeyHash, composerImpl, contentKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.C(setModifier, composer, contentModifier)

            // The frame is sized from R.dimen.share_preview_size. Its background and its border
            // are built with the same corner size, so the border follows the background's outline,
            // and the border is 4 wide in shareTarget.accentColor.
            val imageBackground = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.m(modifier, WhatsAppForm.dimenResource(R.dimen.share_preview_size, composer)), Y0.H_2.c(69155), u0.e_2.b(spacing))
            val colors = shareTarget
            val borderShape = u0.e_2.b(spacing)
            val imageBorder = a.a_2.l(imageBackground, 4f, colors.accentColor, borderShape)
            composerImpl.U(-1206227356)
            // The position handler is created only when I() returns the empty marker, so only the
            // first selectedState object passed in is ever updated.
            var rememberedPosition = composerImpl.I()
            if (rememberedPosition === empty) {
                rememberedPosition = PositionStateUpdater(selectedState, 16)
                composerImpl.f0(rememberedPosition)
            }
            val onPositioned = rememberedPosition as OneArgFunction
            composerImpl.p(false)
            val imagePositioned = androidx.compose.ui.layout.a_2.d(imageBorder, onPositioned)
            val imageBoxPolicy = n0.p_2.d(R0.c_2.c, false)
            val imageBoxKeyHash = composerImpl.P
            val imageBoxLocals = composerImpl.m()
            val imageBoxModifier = R0.a_2.c(imagePositioned, composer)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, imageBoxPolicy)
            androidx.compose.runtime.b_2.C(setLocals, composer, imageBoxLocals)
            if (composerImpl.O || composerImpl.I() != imageBoxKeyHash) {
                com.google.android.gms.measurement.internal.a_2.t(imageBoxKeyHash, composerImpl, imageBoxKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.C(setModifier, composer, imageBoxModifier)
            composerImpl.p(true)

            // The controls row spans the full width and holds the hint text followed by the title
            // icon button.
            val controlsWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val controlsPolicy = n0.V_2.a(centerArrangement, R0.c_2.C, composer, 54)
            val controlsKeyHash = composerImpl.P
            val controlsLocals = composerImpl.m()
            val controlsModifier = R0.a_2.c(controlsWidth, composer)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, controlsPolicy)
            androidx.compose.runtime.b_2.C(setLocals, composer, controlsLocals)
            if (composerImpl.O || composerImpl.I() != controlsKeyHash) {
                com.google.android.gms.measurement.internal.a_2.t(controlsKeyHash, composerImpl, controlsKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.C(setModifier, composer, controlsModifier)
            val label = TelegramForm.stringResource(R.string.scan_hint, composer)
            val fontSize = z5.b_2.L(15)
            // The hint comes from R.string.scan_hint, drawn at size 15 in a fixed colour with the
            // weight-600 font.
            B0.H5.b(label, null, Y0.H_2.d(4294940160L), null, fontSize, null, s5.l_2.c(z5.b_2.j(R.font.so_text_weight_600)), 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 24960, 28032, 233322)
            composerImpl.U(1849200065)
            // As with the position handler, only the first titleState object is captured, because
            // the action is never rebuilt once stored.
            var rememberedTitle = composerImpl.I()
            if (rememberedTitle === empty) {
                rememberedTitle = StateUpdateAction(titleState, 20)
                composerImpl.f0(rememberedTitle)
            }
            val titleAction = rememberedTitle as ActionCallback
            composerImpl.p(false)
            val enabled = isEnabledValue
            AppButtons.iconButton(titleAction, null, false, null, null, ComposableLambdaFactory.composableLambda(213029382, MoreIconContent(enabled, 1), composer), composer, 1572870, 62)
            composerImpl.p(true)

            // The slider shows the current scale and is limited to 1.0 through 2.0, so the preview
            // scale stays in that range while it is driven by the slider.
            val sliderValue = scale.floatValue
            val sliderRange = 1.0f..2.0f
            // The slider is 5 below the row above and takes 0.4 of the width when isEnabled is
            // true and 0.6 when it is false.
            val sliderModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, smallSpacing, 0.0f, 0.0f, 13), if (enabled) 0.4f else 0.6f)
            val activeColor = Y0.q_2.i
            val inactiveColor = Y0.q_2.d
            val tickColor = Y0.q_2.k
            val colorSchemeLocal = B0.j0_2.a
            val defaultColors = B0.A4_2.e(composerImpl.k(colorSchemeLocal) as B0.i0_2)
            // 16L is the unspecified colour; such colours fall back to the theme's slider colours
            val thumb = if (activeColor != 16L) activeColor else defaultColors.a
            // Written with == and swapped branches, but it chooses the same way as its neighbours.
            // For example, with all three colours set, the thumb and active track use activeColor,
            // the inactive track uses inactiveColor, and both ticks use tickColor.
            val activeTrack = if (activeColor == 16L) defaultColors.b else activeColor
            val activeTick = if (tickColor != 16L) tickColor else defaultColors.c
            val inactiveTrack = if (inactiveColor != 16L) inactiveColor else defaultColors.d
            val inactiveTick = if (tickColor != 16L) tickColor else defaultColors.e
            // Every disabled colour follows tickColor.
            val disabledThumb = if (tickColor != 16L) tickColor else defaultColors.f
            val disabledActiveTrack = if (tickColor != 16L) tickColor else defaultColors.g
            val disabledActiveTick = if (tickColor != 16L) tickColor else defaultColors.h
            val disabledInactiveTrack = if (tickColor != 16L) tickColor else defaultColors.i
            val disabledInactiveTick = if (tickColor != 16L) tickColor else defaultColors.j
            // Arguments follow the order of the choices above: thumb, active track, active tick,
            // inactive track, inactive tick, then the five disabled colours.
            val sliderColors = B0.r4_2(thumb, activeTrack, activeTick, inactiveTrack, inactiveTick, disabledThumb, disabledActiveTrack, disabledActiveTick, disabledInactiveTrack, disabledInactiveTick)
            composerImpl.U(-1206162417)
            // Like the other stored handlers, the scale handler captures the first scaleState
            // passed in and is kept for later runs.
            var rememberedScale = composerImpl.I()
            if (rememberedScale === empty) {
                rememberedScale = SwitchCallbackLambda(scale, 19)
                composerImpl.f0(rememberedScale)
            }
            val onScaleChange = rememberedScale as OneArgFunction
            composerImpl.p(false)
            // The fourth argument true is the enabled flag, so this slider can be dragged
            // whatever isEnabled holds.
            B0.L4_2.b(sliderValue, onScaleChange, sliderModifier, true, sliderRange, sliderColors, null, composer, 48)
            composerImpl.p(true)

            // The footer spans the full width and holds only the share button.
            val footerWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val footerPolicy = n0.t_2.a(centerArrangement, horizontalAlignment, composer, 54)
            val footerKeyHash = composerImpl.P
            val footerLocals = composerImpl.m()
            val footerModifier = R0.a_2.c(footerWidth, composer)
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            androidx.compose.runtime.b_2.C(setMeasurePolicy, composer, footerPolicy)
            androidx.compose.runtime.b_2.C(setLocals, composer, footerLocals)
            if (composerImpl.O || composerImpl.I() != footerKeyHash) {
                com.google.android.gms.measurement.internal.a_2.t(footerKeyHash, composerImpl, footerKeyHash, setKeyHash)
            }
            androidx.compose.runtime.b_2.C(setModifier, composer, footerModifier)
            // The button takes 0.4 of the width and is 58 high when isEnabled is true, or 48 when
            // it is false; its colours pair accentColor with a fixed content colour.
            val buttonModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.e(modifier, if (enabled) 58f else 48f), 0.4f)
            val buttonContentColor = Y0.q_2.b
            val buttonColors = B0.I_2.a(colors.accentColor, buttonContentColor, composer, 12)
            // The ActionInvoker is not stored, so a new one built from the current window,
            // dialogRef and callbacks is passed on every run.
            AppButtons.button(ActionInvoker(window, dialogRef, onDismiss, onAction, context, 3), buttonModifier, false, null, buttonColors, null, null, null, ShareDefaults.buttonContent, composer, 805306368, 492)
            composerImpl.p(true)
            composerImpl.p(true)
        }
        return Unit
    }
}
