/*
 * Builds the Create tab's two pages as grids of code types. Each page takes a run of
 * BarcodeFormat2 ordinals, turns every type into a FormatItem with a short name, a localized title
 * and an icon, and wraps the list in a GridContent that FormatItemGrid casts to the lazy grid's
 * content. Titles come from titleRes, which matches on ordinal rather than on the entry, so the
 * enum's declaration order decides both which types each page shows and which title each gets. The
 * column count follows the screen size on each composition.
 */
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
import com.briletia.qr.barcode.scanner.reader.generator.R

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
    // The range is inclusive at both ends and follows declaration order, so any entry declared
    // between TYPE_MY_CARD and TYPE_TELEGRAM gets a cell; remember builds the list, strings
    // included, once while the page stays composed.
    val items = remember { formatItems(context, BarcodeFormat2.TYPE_MY_CARD.ordinal..BarcodeFormat2.TYPE_TELEGRAM.ordinal) }
    FormatItemGrid(GridContent(1, items, false))
}

@Composable
private fun BarcodeTypesPage() {
    val context = LocalContext.current
    // Same scheme for barcodes: TYPE_EAN_8 through TYPE_PRODUCT_BARCODE inclusive, and map keeps
    // that order, so the product barcode is the last cell.
    val items = remember { formatItems(context, BarcodeFormat2.TYPE_EAN_8.ordinal..BarcodeFormat2.TYPE_PRODUCT_BARCODE.ordinal) }
    FormatItemGrid(GridContent(0, items, false))
}

/** One item per type in [ordinals]: its English name, its title (BarcodeViewModel.loadTitle's ids) and its icon. */
private fun formatItems(context: Context, ordinals: IntRange): List<FormatItem> =
    ordinals.map { ordinal ->
        val type = BarcodeFormat2.entries[ordinal]
        // The short name strips a leading TYPE_ only, so TYPE_EAN_8 becomes EAN_8, and a name
        // lacking the prefix is kept whole.
        FormatItem(type.name.removePrefix("TYPE_"), context.getString(titleRes(type)), BarcodeUtil.getBarcodeIconRes(type), type)
    }

/** The grid of the create pages; [content] adds its cells. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun FormatItemGrid(content: GridContent) {
    // Three columns on large screens, otherwise two; with two columns an odd number of types
    // leaves the last row half filled.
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
    // Unlisted ordinals, 5 among them, fall to title_url, and 8 and 34 share title_product; since
    // this matches numbers, inserting or reordering enum entries shifts every title after the
    // change.
    0 -> R.string.title_my_card
    1 -> R.string.title_contact
    2 -> R.string.title_location
    3 -> R.string.title_event
    4 -> R.string.title_clipboard
    6 -> R.string.title_text
    7 -> R.string.title_sms
    8, 34 -> R.string.title_product
    9 -> R.string.title_email
    10 -> R.string.title_wifi
    11 -> R.string.title_instagram
    12 -> R.string.title_twitter
    13 -> R.string.title_spotify
    14 -> R.string.title_whatsapp
    15 -> R.string.title_viber
    16 -> R.string.title_youtube
    17 -> R.string.title_facebook
    18 -> R.string.title_skype
    19 -> R.string.title_snapchat
    20 -> R.string.title_telegram
    21 -> R.string.title_upi
    22 -> R.string.title_ean_8
    23 -> R.string.title_ean_13
    24 -> R.string.title_upc_e
    25 -> R.string.title_upc_a
    26 -> R.string.title_code_39
    27 -> R.string.title_code_93
    28 -> R.string.title_code_128
    29 -> R.string.title_itf_14
    30 -> R.string.title_pdf_417
    31 -> R.string.title_codabar
    32 -> R.string.title_data_matrix
    33 -> R.string.title_aztec
    else -> R.string.title_url
}
