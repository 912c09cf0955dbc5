/*
 * Builds one cell of a lazy grid of logo choices. The icon at index is shown in a square white
 * card, and the cell whose index equals viewModel.logoType gets an accent border. Clicks are
 * handled by QrIconClickAction, and the padding depends on screen size and orientation.
 */
package app.ui.screens

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.qrcode.QrCodeViewModel
import app.launcher.ActivityLauncher
import theme.ThemeColors
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity

@Composable
fun LazyGridItemScope.QrItemListContent(
    index: Int,
    icons: List<Int>,
    viewModel: QrCodeViewModel,
    isLargeScreen: Boolean,
    configuration: Configuration,
    theme: ThemeColors,
    launcher: ActivityLauncher,
    context: Context
) {
    val iconRes = icons[index]
    // logoType is read as an int state, so changing the selection recomposes the cells and moves
    // the border. index must lie inside icons, or icons[index] throws.
    val isSelected = index == viewModel.logoType.intValue
    // Large screens in portrait get extra inset, depending on the screen height.
    val itemPadding = if (isLargeScreen) {
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Example: a large portrait screen 700dp tall gets 25dp, and one 600dp tall gets 29dp.
            if (MainActivity.screenHeightDp > 650.0f) 25.dp else 29.dp
        } else {
            10.dp
        }
    } else {
        10.dp
    }
    Card(
        onClick = remember(launcher, index, viewModel, context, iconRes) {
            QrIconClickAction(index, launcher, viewModel, context, iconRes)
        },
        modifier = Modifier
            .fillMaxSize()
            .aspectRatio(1.0f)
            .padding(itemPadding)
            .border(
                width = if (isSelected) 2.dp else 0.dp,
                color = if (isSelected) theme.accent else Color.Transparent,
                shape = RoundedCornerShape(12.dp)
            ),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        QrIconCardContent(iconRes)
    }
}
