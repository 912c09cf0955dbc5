package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.barcode.FormatItem
import app.ui2.GridContent
import app.util.BarcodeFormat2
import ui.isLargeScreen
import B0.runComposable

// The Create tab's two pages (PagerContent's create pages, QrActions.MainContent's pager), under the
// names PagerContent calls them by, (changed, composer). Each is a grid of the code types it creates,
// whose cells are the code's GridContent (kind 1 the QR code types, kind 0 the barcode types): a tap
// opens the type's form in FullScreenDialogsActivity (FormatItemCards), and a form that ends with
// result code 111 makes the main screen navigate (ActivityResultHandler 0 and 1).

/** Page 0, "QR CODE": the QR code types (TYPE_MY_CARD to TYPE_TELEGRAM), each through ActionRunnable op 8. */
fun SettingsSection(changed: Int, composer: Composer) = runComposable(composer) { QrCodeTypesPage() }

/** Page 1, "BARCODE": the 1-D/2-D barcode types and the product barcode, each through ResultActionRunner 7. */
fun CameraPermissionChecker(changed: Int, composer: Composer) = runComposable(composer) { BarcodeTypesPage() }

@Composable
private fun QrCodeTypesPage() {
    val context = LocalContext.current
    val items = remember { formatItems(context, BarcodeFormat2.TYPE_MY_CARD.ordinal..BarcodeFormat2.TYPE_TELEGRAM.ordinal) }
    FormatItemGrid(GridContent(1, items, false))
}

@Composable
private fun BarcodeTypesPage() {
    val context = LocalContext.current
    val items = remember { formatItems(context, BarcodeFormat2.TYPE_EAN_8.ordinal..BarcodeFormat2.TYPE_PRODUCT_BARCODE.ordinal) }
    FormatItemGrid(GridContent(0, items, false))
}

/** One item per type in [ordinals]: its English name, its title (BarcodeViewModel.loadTitle's ids) and its icon. */
private fun formatItems(context: Context, ordinals: IntRange): List<FormatItem> =
    ordinals.map { ordinal ->
        val type = BarcodeFormat2.entries[ordinal]
        FormatItem(type.name.removePrefix("TYPE_"), context.getString(titleRes(type)), BarcodeUtil.getBarcodeIconRes(type), type)
    }

/** The grid of the create pages; [content] adds its cells. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun FormatItemGrid(content: GridContent) {
    val columns = if (isLargeScreen()) 3 else 2
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        modifier = Modifier.fillMaxSize().padding(horizontal = 8.dp),
        contentPadding = PaddingValues(vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        content = content as LazyGridScope.() -> Unit,
    )
}

// The title string of a code type, as BarcodeViewModel.loadTitle publishes it.
private fun titleRes(type: BarcodeFormat2): Int = when (type.ordinal) {
    0 -> 2131755458
    1 -> 2131755427
    2 -> 2131755456
    3 -> 2131755438
    4 -> 2131755540
    6 -> 2131755487
    7 -> 2131755477
    8, 34 -> 2131755467
    9 -> 2131755435
    10 -> 2131755499
    11 -> 2131755452
    12 -> 2131755491
    13 -> 2131755483
    14 -> 2131755501
    15 -> 2131755494
    16 -> 2131755503
    17 -> 2131755551
    18 -> 2131755481
    19 -> 2131755482
    20 -> 2131755488
    21 -> 2131755585
    22 -> 2131755549
    23 -> 2131755548
    24 -> 2131755583
    25 -> 2131755584
    26 -> 2131755542
    27 -> 2131755543
    28 -> 2131755541
    29 -> 2131755450
    30 -> 2131755461
    31 -> 2131755429
    32 -> 2131755433
    33 -> 2131755424
    else -> 2131755492
}
