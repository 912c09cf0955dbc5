/*
 * Composes the scanner screen from state the caller owns. A full-size camera preview from
 * PreviewFactory sits under an optional scan-area overlay. Above it are a top bar with a
 * personalized or promo slot, a scan-from-image pill and a flash toggle, and a centered column
 * with the scanner frame, a hint with an info button, and a zoom slider with step icons on each
 * side. The class never assigns any of its state holders. It only reads them and passes them to
 * remembered action objects, so any change those actions make comes back here through
 * recomposition.
 */
package app.ui2

import B0.P0_2
import B0.R4_2
import app.ui.compose.ActionRunnable
import B0.Y_2
import B0.j1_2
import android.content.Context
import android.graphics.RectF
import android.hardware.SensorManager
import android.media.MediaPlayer
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import app.launcher.ActivityLauncher
import preview.FloatStateHolder
import app.qrcode.BarcodeViewModel
import app.qrcode.ScanManager
import app.util.AppUtils
import theme.ThemeColors
import java.util.concurrent.ExecutorService
import kotlin.jvm.internal.Ref
import app.ui.screens.f0_2
import app.ui.n1_2
import app.util.isShown
import app.util.isEnabled
import app.util.isAvailable
import app.util.isDismissed
import app.util.isEligible
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * Every dependency arrives as a constructor property, so invoke can rebuild the whole tree on each
 * recomposition without creating or owning any state itself.
 */
class ScanScreen(
    val isHidden: MutableState<Boolean>,
    val viewModel: FloatStateHolder,
    val lifecycleOwner: LifecycleOwner,
    val context: Context,
    val previewBounds: MutableState<RectF?>,
    val showPreviewBounds: MutableState<Boolean>,
    val cameraExecutor: ExecutorService,
    val mediaPlayer: MediaPlayer,
    val adManager: ThemeColors,
    val scanningState: MutableState<Boolean>,
    val barcodeState: BarcodeViewModel,
    val scope: Ref.ObjectRef<Any?>,
    val cameraState: MutableState<Boolean>,
    val scanner: ScanManager,
    val launcher: ActivityLauncher,
    val sensorManager: SensorManager,
    val isPremium: MutableState<Boolean>,
    val isFlashOn: MutableState<Boolean>,
    val flashToggle: SensorHolder,
    val flashAvailable: MutableState<Boolean>,
    val isCompact: Boolean,
    val showDialog: MutableState<Boolean>,
    val sliderState: MutableDoubleState,
    val sliderValue: MutableFloatState
) {
    /**
     * The padding from the enclosing scaffold goes on the root Box. Box stacks children in
     * declaration order, so the preview is drawn first and the top row and center column are
     * layered over it.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
            // Camera preview and its overlay are only shown while the screen isn't hidden
            if (!isHidden.value) {
                // The factory builds the preview view once. onRelease and update are wrapped in
                // remember so recompositions reuse the same callback objects. onRelease is keyed
                // on viewModel, so a different holder produces a new release callback. The state
                // holders are passed through asAny because the factory takes them untyped.
                AndroidView(
                    factory = PreviewFactory(
                        viewModel, lifecycleOwner, context, previewBounds.asAny(), showPreviewBounds.asAny(), cameraExecutor,
                        mediaPlayer, adManager, scanningState.asAny(), barcodeState, scope, cameraState.asAny()
                    ),
                    modifier = Modifier.fillMaxSize(),
                    onRelease = remember(viewModel) { P0_2(viewModel, 22) },
                    update = remember { f0_2(11) }
                )
                // Reading previewBounds here subscribes this scope to it. The overlay stays absent
                // while the value is null and appears on the next recomposition after a non-null
                // rect is stored.
                val rect = previewBounds.value
                if (rect != null) {
                    // The overlay gets both the stored rect and the current showPreviewBounds
                    // flag, so changing either one redraws it.
                    ScanAreaOverlay(rect, showPreviewBounds.value)
                }
            }

            // Top bar, at most 150dp tall. SpaceBetween places the left slot at the start and the
            // flash icon at the end, with equal gaps around the pill, so the pill sits exactly
            // centered only when both side items are the same width.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(max = 150.dp)
                    .padding(start = 3.dp, top = 5.dp, end = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Non-premium users whose counted app languages number fewer than 3 get the
                // personalized image. For example, a count of 2 shows it, while a count of 3 falls
                // through to the promo check below.
                if (!isPremium.value && AppUtils.languageManager.appLanguageCount(context) < 3) {
                    Image(
                        painter = painterResource(R.drawable.ic_personalized_top),
                        contentDescription = "aps",
                        modifier = Modifier.size(56.dp, 75.dp).noRippleClickable(R4_2(7, scope, context))
                    )
                } else {
                    // The promo button needs every condition to hold at once, and any single false
                    // one leaves the placeholder. Because the first branch already catches
                    // non-premium users under 3 languages, and this check repeats !isPremium,
                    // premium users always end up with the placeholder here.
                    if (!AppUtils.isShown && AppUtils.isEnabled && !isPremium.value &&
                        AppUtils.isAvailable(context) &&
                        !AppUtils.languageManager.isDismissed(context) &&
                        AppUtils.languageManager.isEligible(context) &&
                        AppUtils.languageManager.appLanguageCount(context) >= 3
                    ) {
                        // The click callback is remembered and keyed on scanner, so it is rebuilt
                        // only when a different scanner instance arrives.
                        IconButton(
                            onClick = remember(scanner) { j1_2(scanner, 18) },
                            modifier = Modifier.size(48.dp)
                        ) {
                            // The icon content receives adManager directly, so its look depends on
                            // that object, not on any state in this row.
                            PromoIconContent(adManager)
                        }
                    } else {
                        // Placeholder keeping the row layout stable
                        Box(modifier = Modifier.size(56.dp, 75.dp))
                    }
                }

                // Scan-from-image pill. The background is black at alpha 0x4D (77 of 255, about
                // 30%), and the integer 45 in RoundedCornerShape is a corner percentage. The click
                // is set on the whole Box, so tapping the icon, the text or the padding all
                // trigger it.
                Box(
                    modifier = Modifier
                        .background(Color(0x4D000000), RoundedCornerShape(45))
                        .noRippleClickable(remember(launcher) { j1_2(launcher, 19) })
                ) {
                    // This inner padding gives the pill its size around the icon and label.
                    Row(
                        modifier = Modifier.padding(horizontal = 15.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_scan_image),
                            contentDescription = "aps",
                            modifier = Modifier.size(25.dp, 25.dp)
                        )
                        // widthIn(min) sets only a lower bound, so the gap between icon and label
                        // is at least 10dp.
                        Spacer(modifier = Modifier.widthIn(min = 10.dp))
                        // The label is limited to one line and ends with an ellipsis when it
                        // doesn't fit. Turning off font padding keeps its height tight, so it
                        // lines up vertically with the 25dp icon.
                        Text(
                            text = stringResource(R.string.scan_image),
                            color = Color.White,
                            fontSize = 15.sp,
                            fontFamily = FontFamily(Font(R.font.font_regular)),
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                        )
                    }
                }

                // The drawable swaps whenever isFlashOn changes. The click action is keyed on
                // sensorManager but is built from flashToggle, isFlashOn and flashAvailable, so it
                // is recreated only when sensorManager changes.
                Image(
                    painter = painterResource(if (isFlashOn.value) R.drawable.ic_flash_on else R.drawable.ic_flash_off),
                    contentDescription = "flashlight",
                    modifier = Modifier.size(48.dp, 48.dp).noRippleClickable(
                        remember(sensorManager) { ActionRunnable(flashToggle, 10, isFlashOn, flashAvailable) }
                    )
                )
            }

            // The 80dp top padding keeps the vertically centered content clear of the top bar,
            // which can be up to 150dp tall.
            Column(
                modifier = Modifier.fillMaxSize().padding(top = 80.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The frame comes first, so the hint and the zoom row stack below it and the whole
                // group is centered together.
                ScannerFrame()
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The hint uses 18sp when isCompact is true and 15sp otherwise. It is also
                    // single-line with an ellipsis, so a long translation is cut off, not wrapped.
                    Text(
                        text = stringResource(R.string.scan_hint),
                        color = Color(0xFFFF9800),
                        fontSize = if (isCompact) 18.sp else 15.sp,
                        fontFamily = FontFamily(Font(R.font.so_text_weight_600)),
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                    )
                    // This remember has no key, so the same callback bound to showDialog lives for
                    // as long as this call site stays in the composition.
                    IconButton(onClick = remember { n1_2(showDialog, 23) }) {
                        // The icon's appearance depends on isCompact, matching the hint's size
                        // switch.
                        InfoIconContent(isCompact)
                    }
                }

                // Zoom slider with a step button on each side
                Row(
                    modifier = Modifier.sizeIn(minWidth = 100.dp, maxWidth = 300.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both step icons use LevelStepAction with the same viewModel, sliderState and
                    // sliderValue. They differ only in the final argument: 1 here and 0 on the
                    // zoom-in icon.
                    Icon(
                        painter = painterResource(R.drawable.ic_zoom_out),
                        contentDescription = "min",
                        modifier = Modifier.padding(horizontal = 5.dp).noRippleClickable(
                            remember(viewModel) { LevelStepAction(viewModel, sliderState, sliderValue, 1) }
                        ),
                        tint = Color.White
                    )
                    // The slider shows sliderState converted from Double to Float, within 0 to 1.
                    // Its change callback is remembered and keyed on viewModel. weight(1f) gives
                    // it whatever width the two icons leave inside the row's 100–300dp bounds.
                    // Tick colors are transparent, so no tick marks show.
                    Slider(
                        value = sliderState.doubleValue.toFloat(),
                        onValueChange = remember(viewModel) { Y_2(29, viewModel, sliderState) },
                        modifier = Modifier.padding(2.dp).weight(1f),
                        valueRange = 0f..1f,
                        colors = SliderColors(
                            thumbColor = Color.Yellow,
                            activeTrackColor = Color.Yellow,
                            activeTickColor = Color.Transparent,
                            inactiveTrackColor = Color.LightGray,
                            inactiveTickColor = Color.Transparent,
                            disabledThumbColor = Color.Transparent,
                            disabledActiveTrackColor = Color.Transparent,
                            disabledActiveTickColor = Color.Transparent,
                            disabledInactiveTrackColor = Color.Transparent,
                            disabledInactiveTickColor = Color.Transparent
                        )
                    )
                    // This icon is the counterpart of the zoom-out icon and passes 0 as the final
                    // argument to the shared step action.
                    Icon(
                        painter = painterResource(R.drawable.ic_zoom_in),
                        contentDescription = "plus",
                        modifier = Modifier.padding(horizontal = 5.dp).noRippleClickable(
                            remember(viewModel) { LevelStepAction(viewModel, sliderState, sliderValue, 0) }
                        ),
                        tint = Color.White
                    )
                }
            }
        }
    }
}
