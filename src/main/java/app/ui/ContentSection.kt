/*
 * Lays out a full-height screen. A box taking the leftover height holds a scrolling grid of
 * choices, with a primary-colored action button floating at its bottom. Beneath the box, a banner
 * appears while isExpanded is false and the stored usage count has reached its limit. The grid
 * content and the click action are remembered objects, rebuilt only when their inputs change.
 */
package app.ui

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import app.components.BottomBanner
import app.theme.AppColors
import app.usage.UsageTracker
import app.widgets.ChoiceGridContent
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * Only holds the inputs; all drawing happens in invoke, which reads borderWidth as the minimum
 * grid cell width in dp.
 */
class ContentSection(
    val context: Context,
    val borderWidth: Float,
    val colorScheme: LazyGridState,
    val choices: Array<String>,
    val selectedState: MutableState<*>,
    val settings: AppColors,
    val options: Array<String>,
    val isHighlighted: Boolean,
    val url: String,
    val onClick: () -> Unit,
    val isExpanded: MutableState<Boolean>,
    val activity: Activity,
) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The weight with fill true gives this box all the height left after the banner, so
            // the grid shrinks when the banner appears.
            Box(modifier = Modifier.fillMaxWidth().weight(1f, true)) {
                // Adaptive fits as many columns as the minimum width allows: a 360 dp screen less
                // 20 dp of side padding leaves 340 dp, so a borderWidth of 100 gives 3 columns
                // about 113 dp wide.
                LazyVerticalGrid(
                    columns = GridCells.Adaptive(borderWidth.dp),
                    modifier = Modifier.fillMaxWidth(),
                    state = colorScheme,
                    contentPadding = PaddingValues(10.dp, 10.dp, 10.dp, 60.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalArrangement = Arrangement.Center,
                    content = remember(choices, selectedState, settings, options, isHighlighted) {
                        ChoiceGridContent(choices, selectedState, settings, options, isHighlighted)
                    },
                )
                // Declared after the grid in the same box, the button draws over it; widthIn caps
                // the width at 500 dp before the fraction applies, so a 1000 dp wide box gives a
                // 300 dp button when highlighted.
                Button(
                    onClick = remember(url, selectedState, context, options, choices, onClick) {
                        BottomButtonAction(url, selectedState, context, options, choices, onClick)
                    },
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .widthIn(max = 500.dp)
                        .fillMaxWidth(if (isHighlighted) 0.6f else 0.7f)
                        .padding(bottom = 15.dp)
                        .height(50.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = settings.primary),
                    contentPadding = PaddingValues(20.dp, 12.dp, 20.dp, 12.dp),
                    content = BottomButtonContent.label,
                )
            }

            // The banner is only shown while the section is collapsed and the usage limit is reached
            if (!isExpanded.value) {
                // Both values are read on each recomposition; for example, a count of 5 with a
                // limit of 5 shows the banner.
                if (UsageTracker.getCount(context) >= UsageTracker.getLimit(context)) {
                    Box(modifier = Modifier.fillMaxWidth().height(dimensionResource(R.dimen.banner_height))) {
                        BottomBanner(null, context, activity)
                    }
                }
            }
        }
    }
}
