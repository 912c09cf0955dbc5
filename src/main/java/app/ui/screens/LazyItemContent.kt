/*
 * Renders one tile of a lazy list. It looks up the icon and label pair at the given index and
 * draws a border when that index equals the value read from selectedIndex. The tile is shown as a
 * clickable card whose click action is remembered per index.
 */
package app.ui.screens

import Y0.q_2
import Y0.e
import Y0.j_2
import androidx.compose.foundation.layout.n
import androidx.compose.runtime.h
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.H0_2
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.AppButtons
import theme.ThemeColors

class LazyItemContent(
    val items: List<Pair<Int, Int>>,
    val colors: ThemeColors,
    val selectedIndex: H0_2,
    val highlighted: Boolean,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Index must lie within items, since an out-of-range index throws here.
        val (iconRes, labelRes) = items[index]
        val sized = c_2.n(Modifier, 70.dp, 80.dp)
        // The selected item gets a visible border in the accent colour.
        val borderWidth = if (index == selectedIndex.h()) 2.dp else 0.dp
        val borderColor = if (index == selectedIndex.h()) {
            colors.accent
        } else {
            q_2(q_2.j_2)
        }
        // The border and the card shape share this radius so their corners line up.
        val cornerRadius = 12.dp
        val bordered = sized.border(borderWidth, borderColor, RoundedCornerShape(cornerRadius))
        // Keyed on index, so the click object is rebuilt only when this slot's index changes, not
        // on every recomposition.
        val onClick = remember(index) { ItemClickAction(index, selectedIndex, 1) }
        AppButtons.card(
            modifier = bordered.clickable(onClick = onClick),
            shape = RoundedCornerShape(cornerRadius),
            colors = AppButtons.cardColors(q_2.e),
            elevation = AppButtons.cardElevation(3.dp),
            content = ItemCardContent(iconRes, labelRes, 1, highlighted),
        )
    }
}
