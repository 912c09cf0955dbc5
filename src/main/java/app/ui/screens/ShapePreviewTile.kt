/*
 * Draws one selectable shape tile: a padded square Box, clipped to rounded corners and filled with
 * the theme's card colour, holding the preview bitmap at 70 percent of the tile side. The whole
 * tile forwards clicks to onClick, and selection comes from the caller and changes only the border
 * colour.
 */
package app.ui.screens

import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import theme.ThemeColors

/**
 * One tile of the styled-QR shape pickers (ShapePreviewLambda, as D.e_2.v): the shape's cached preview
 * bitmap on a card, outlined in the primary colour while selected, mirrored when asked; a click selects it.
 * Tablets (smallest width 600 dp and more) get larger tiles.
 */
@Composable
fun ShapePreviewTile(
    mirrored: Boolean,
    configuration: Configuration,
    theme: ThemeColors,
    preview: ImageBitmap,
    selected: Boolean,
    onClick: () -> Unit
) {
    // smallestScreenWidthDp does not change with rotation, so a tablet gets 72 dp tiles in
    // portrait and landscape alike, and a phone gets 56 dp.
    val side = if (configuration.smallestScreenWidthDp >= 600) 72.dp else 56.dp
    val shape = RoundedCornerShape(8.dp)
    // Clip comes before background and border, so the fill and the 2 dp outline follow the same 8
    // dp corners. An unselected tile still draws the border, in transparent.
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .padding(4.dp)
            .size(side)
            .clip(shape)
            .background(theme.card)
            .border(BorderStroke(2.dp, if (selected) theme.primary else Color.Transparent), shape)
            .clickable(onClick = onClick)
    ) {
        // A scaleX of -1 flips the image about its centre, the default graphicsLayer pivot. For
        // example, a 56 dp tile shows a 39.2 dp image.
        Image(
            preview,
            contentDescription = null,
            modifier = Modifier.size(side * 0.7f).graphicsLayer { scaleX = if (mirrored) -1f else 1f }
        )
    }
}
