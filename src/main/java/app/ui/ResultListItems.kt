/*
 * Adds one clickable colour swatch per list item to a lazy list, keeping the chosen index and
 * colour in the caller's states.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.ThemeColors

/**
 * The barcode form's option list (UiSlotContent variant 0): one round swatch per item, an ARGB
 * colour. Tapping one stores its index in [selectedIndex] and its colour in [colorState], the
 * colour SubmitAction draws the barcode in; the selected swatch is ringed in the theme's primary
 * colour.
 */
fun LazyListScope.resultListItems(
    items: List<*>,
    config: ThemeColors,
    context: Context,
    selectedIndex: MutableIntState,
    colorState: MutableIntState,
) {
    // Each item must be an Int colour; any other item fails the cast with a ClassCastException.
    itemsIndexed(items) { index, item ->
        val color = item as Int
        // Selection is compared by index, so two equal colours at different places are told apart.
        val selected = selectedIndex.intValue == index
        // A selected swatch gets a 3 dp ring in primaryColor and the others a 1 dp light grey
        // ring; all are 36 dp circles.
        Box(
            modifier = Modifier
                .size(36.dp)
                .border(if (selected) 3.dp else 1.dp, if (selected) config.primaryColor else Color.LightGray, CircleShape)
                .background(Color(color), CircleShape)
                .clickable {
                    // Index and colour are updated together on each tap.
                    selectedIndex.intValue = index
                    colorState.intValue = color
                },
        )
    }
}
