package app.ui.compose

import android.content.Context
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.config.ConfigState
import app.qrcode.NativeAdViewModel
import app.theme.ThemeColors
import app.util.AdsConfig
import com.briletia.qr.barcode.scanner.reader.generator.R

// The two cards of the barcode form (CreateResultContent), as Card contents: the ad card while ads show, and
// the options card (the colour the barcode is drawn in) once they do not.

/**
 * The ad card's content: the native ad slot (ads.RewardAdGate), as the create forms show it, once the count reaches
 * the native ads' threshold (InputFieldsContent's gate; the house-ad rotation starts there too).
 */
fun AdCardContent(
    windowSizeClass: ConfigState, kind: Int, context: Context, nativeAdViewModel: NativeAdViewModel
): @Composable ColumnScope.() -> Unit = {
    if (AdsConfig.getCount(context) >= AdsConfig.getThreshold(context)) {
        ads.RewardAdGate(Modifier, context, LocalActivity.current!!, false)
    }
}

// The colours the code can be drawn in: the app's QR colours (R.color.qr_color_1 to qr_color_24).
private val optionColors = listOf(
    R.color.qr_color_1, R.color.qr_color_2, R.color.qr_color_3, R.color.qr_color_4, R.color.qr_color_5, R.color.qr_color_6, R.color.qr_color_7, R.color.qr_color_8, R.color.qr_color_9,
    R.color.qr_color_10, R.color.qr_color_11, R.color.qr_color_12, R.color.qr_color_13, R.color.qr_color_14, R.color.qr_color_15, R.color.qr_color_16, R.color.qr_color_17,
    R.color.qr_color_18, R.color.qr_color_19, R.color.qr_color_20, R.color.qr_color_21, R.color.qr_color_22, R.color.qr_color_23, R.color.qr_color_24,
)

/**
 * The options card's content: a row of the colours the code can be drawn in; a tap selects one, its index
 * into [focusState] and its colour into [selectedState] (the colour ScanResultAction draws the code in).
 */
fun OptionsCardContent(
    theme: ThemeColors, context: Context, focusState: MutableIntState, selectedState: MutableIntState, kind: Int
): @Composable ColumnScope.() -> Unit = {
    LazyRow(contentPadding = PaddingValues(10.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        itemsIndexed(optionColors) { index, id ->
            val color = context.getColor(id)
            Box(
                Modifier.size(32.dp)
                    .border(if (focusState.intValue == index) 2.dp else 0.dp, theme.accent, CircleShape)
                    .background(Color(color), CircleShape)
                    .clickable {
                        focusState.intValue = index
                        selectedState.intValue = color
                    }
            )
        }
    }
}
