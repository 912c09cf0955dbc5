/*
 * Builds the two column contents the barcode form puts in its cards. AdCardContent shows the
 * native ad slot only once AdsConfig's count for the context has reached its threshold.
 * OptionsCardContent lays out a row of colour swatches. A tap writes into two int states shared
 * with the form: the swatch's index into focusState and its resolved colour into selectedState.
 */
package app.ui.compose

import android.content.Context
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import viewmodel.AdsViewModel
import app.theme.ThemeColors
import app.util.AdsConfig
import app.ui.ColorSwatch
import app.ui.swatchColors

// The two cards of the barcode form (CreateResultContent), as Card contents: the ad card while ads show, and
// the options card (the colour the barcode is drawn in) once they do not.

/**
 * The ad card's content: the native ad slot (ads.RewardAdGate), as the create forms show it, once the count reaches
 * the native ads' threshold (InputFieldsContent's gate; the house-ad rotation starts there too).
 */
fun AdCardContent(
    windowSizeClass: WindowSizeClass, kind: Int, context: Context, nativeAdViewModel: AdsViewModel
): @Composable ColumnScope.() -> Unit = {
    if (AdsConfig.getCount(context) >= AdsConfig.getThreshold(context)) {
        // LocalActivity.current is asserted non-null, so composing this outside an activity
        // throws.
        ads.RewardAdGate(Modifier, context, LocalActivity.current!!, false)
    }
}

/**
 * The options card's content: a row of the colours the code can be drawn in; a tap selects one, its index
 * into [focusState] and its colour into [selectedState] (the colour ScanResultAction draws the code in).
 */
fun OptionsCardContent(
    theme: ThemeColors, context: Context, focusState: MutableIntState, selectedState: MutableIntState, kind: Int
): @Composable ColumnScope.() -> Unit = {
    LazyRow(contentPadding = PaddingValues(10.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Indices follow the order of swatchColors, so the index stored in focusState names the
        // same swatch on the next composition.
        itemsIndexed(swatchColors) { index, id ->
            Box(Modifier.clickable {
                focusState.intValue = index
                // Stores the resolved colour, not the resource id. For example, tapping the swatch
                // at index 2 writes 2 and context.getColor of swatchColors[2].
                selectedState.intValue = context.getColor(id)
            }) {
                // A swatch draws as selected only while focusState holds its index, so a tap moves
                // the highlight to it.
                ColorSwatch(theme, true, index, focusState.intValue == index)
            }
        }
    }
}
