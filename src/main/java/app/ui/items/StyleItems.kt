/*
 * Draws the round swatches of the style grids. Both public entry points receive the composer
 * explicitly, wrap the shared private Swatch in a composable lambda, and run it by casting that
 * lambda to a (Composer, Int) function called with a changed mask of 0. A plain colour goes
 * through the same Brush path as a gradient, painted as a two-stop gradient of one colour.
 */
package app.ui.items

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.barcode.GradientModel
import app.barcode.ListItemModel
import theme.ThemeColors

/**
 * The styled-QR colour and gradient grids' cells (ListItemContent kinds 0 and 1), called in compiled form
 * (…, composer, changed): a round swatch of the colour resource or of the gradient in its direction, ringed in
 * the primary colour while selected; a click selects it. Wide layouts (tablets, landscape) get larger swatches.
 */
object StyleItems {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ColorItem(
        wideLayout: Boolean, config: Configuration, settings: ThemeColors, item: ListItemModel, selected: Boolean,
        onClick: () -> Unit, composer: Composer, changed: Int
    ) {
        // List(2) repeats the single colour because linearGradient needs at least two colours
        // without stops; equal stops paint a flat fill.
        val c: @Composable () -> Unit = {
            Swatch(wideLayout, settings, selected, onClick, Brush.linearGradient(List(2) { colorResource(item.colorRes) }))
        }
        (c as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun GradientItem(
        wideLayout: Boolean, config: Configuration, settings: ThemeColors, item: GradientModel, selected: Boolean,
        onClick: () -> Unit, composer: Composer, changed: Int
    ) {
        val c: @Composable () -> Unit = {
            val colors = listOf(colorResource(item.startColorResId), colorResource(item.endColorResId))
            // 1 vertical, 2 horizontal, 4 right diagonal (from the top right), any other value left diagonal (from the
            // top left), as QrOptionsLambda's gradient runs.
            val (start, end) = when (item.direction) {
                // Infinite offsets are replaced by the drawn size, so each gradient spans the
                // whole swatch; direction 1 runs from top to bottom.
                1 -> Offset(0f, 0f) to Offset(0f, Float.POSITIVE_INFINITY)
                // Direction 2 runs from the left edge to the right edge.
                2 -> Offset(0f, 0f) to Offset(Float.POSITIVE_INFINITY, 0f)
                // Direction 4 starts at the top-right corner and ends at the bottom-left.
                4 -> Offset(Float.POSITIVE_INFINITY, 0f) to Offset(0f, Float.POSITIVE_INFINITY)
                else -> Offset(0f, 0f) to Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
            }
            Swatch(wideLayout, settings, selected, onClick, Brush.linearGradient(colors, start, end))
        }
        (c as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Swatch(wideLayout: Boolean, settings: ThemeColors, selected: Boolean, onClick: () -> Unit, fill: Brush) {
        val shape: Shape = CircleShape
        // Modifier order sets the geometry. The outer padding spaces the cells, the size includes
        // the 2 dp ring, and the inner padding leaves a gap inside it. clip comes before
        // background and clickable, so the fill and the press ripple stay circular. A narrow 40 dp
        // cell leaves a 32 dp fill; a wide 52 dp cell leaves 44 dp.
        Box(
            modifier = Modifier
                .padding(6.dp)
                .size(if (wideLayout) 52.dp else 40.dp)
                .border(2.dp, if (selected) settings.primary else Color.Transparent, shape)
                .padding(4.dp)
                .clip(shape)
                .background(fill)
                .clickable(onClick = onClick)
        )
    }
}
