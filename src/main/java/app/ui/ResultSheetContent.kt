/*
 * Builds the scan result sheet's body in Compose. ResultSheetContent lays out the card and the
 * common buttons, TypeActions adds a row of type-specific buttons, and ResultAction draws each
 * labelled button. Every button acts on one string, the barcode's raw value falling back to the
 * formatted text, which ResultSheetContent works out once and passes down. Clicks hand off to
 * action objects (ShareBarcodeAction, ActionRunnable, ContextActionLambda) that are built anew on
 * every tap, so nothing carries over between taps.
 */
package app.ui

import ads.AdaptiveBannerAd
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.data.AppData
import app.ui.compose.ActionRunnable
import app.util.AppUtils
import app.util.BarcodeFormat2
import androidx.compose.runtime.mutableStateOf
import com.briletia.qr.barcode.scanner.reader.generator.R
import com.google.mlkit.vision.barcode.common.Barcode
import kotlinx.coroutines.CoroutineScope
import theme.ThemeColors

/**
 * The body of the scan result sheet (resultSheet), inside its scaffold: in a scrolling column, a card
 * with the code type's icon and title and the code's formatted text, then the copy, search
 * (openUrlOrSearch) and share buttons, and the banner ad unless the user is premium. A link's card is
 * the first commit's UrlCard (its text in a box scrolling on its own state, then Copy, Open, Share and
 * Search, Search on web, Share site on that text), without the row. On a large screen the column takes
 * 70 % of the screen's width. Copy and share are
 * ShareBarcodeAction's kinds 0 and 1 (a payment code gives its payee id, the text between "=" and "&").
 * The buttons act on the code's raw value, or on the shown text when it has none.
 * The code type's own actions follow (TypeActions).
 */
@Composable
fun ResultSheetContent(
    isLargeScreen: Boolean,
    configuration: Configuration,
    theme: ThemeColors,
    context: Context,
    scrollState: ScrollState,
    iconId: Int,
    titleRes: Int,
    formattedData: String?,
    type: BarcodeFormat2,
    scope: CoroutineScope,
    snackbarHostState: SnackbarHostState,
    barcode: Barcode?,
    isPremium: Boolean,
    activity: Activity,
) {
    // There are two fallbacks: with no barcode or a null raw value the shown text is used, and
    // with neither of them the buttons act on an empty string.
    val value = barcode?.rawValue ?: formattedData ?: ""
    val columnModifier = if (isLargeScreen) {
        // Example: a screen 1000 dp wide gives a column 700 dp wide, which the outer column's
        // alignment then centres.
        Modifier.width((configuration.screenWidthDp * 0.7f).dp)
    } else {
        Modifier.fillMaxWidth()
    }
    // The outer column owns the scrolling and fills the sheet, so the inner column can be narrower
    // and still sit centred.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(scrollState).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Column(modifier = columnModifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = theme.card),
            ) {
                // A link gets UrlCard, which brings its own buttons, so the common row below is
                // skipped for the same type.
                if (type == BarcodeFormat2.TYPE_URL) {
                    // UrlCard is invoked as an extension on this card's ColumnScope. The title
                    // state is created anew on each recomposition, while the Boolean and Int
                    // states are remembered.
                    UrlCard(
                        rememberScrollState(), iconId, mutableStateOf(titleRes), formattedData, context,
                        remember { mutableStateOf(false) }, scope, snackbarHostState, remember { mutableIntStateOf(0) },
                    ).invoke(this)
                } else Column(modifier = Modifier.padding(16.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Image(painterResource(iconId), null, modifier = Modifier.size(40.dp))
                        Spacer(Modifier.width(12.dp))
                        Text(stringResource(titleRes), color = theme.text, fontSize = 18.sp)
                    }
                    Spacer(Modifier.size(12.dp))
                    // A null formatted text is shown as an empty line.
                    Text(formattedData ?: "", color = theme.text, fontSize = 15.sp)
                }
            }
            // Copy and share differ only in the kind they pass, 0 or 1. The type and barcode are
            // wrapped in new states on each click.
            if (type != BarcodeFormat2.TYPE_URL) Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                ResultAction(R.drawable.icon_fc_btn_copy, stringResource(R.string.copy), theme) {
                    ShareBarcodeAction(context, value, mutableStateOf(type), mutableStateOf(barcode), 0).invoke()
                }
                ResultAction(R.drawable.icon_fc_btn_search, stringResource(R.string.search), theme) {
                    // Search gets the same value that copy and share use, whether that is the raw
                    // value or the shown text.
                    openUrlOrSearch(context, value)
                }
                ResultAction(R.drawable.icon_fc_btn_share, stringResource(R.string.share), theme) {
                    ShareBarcodeAction(context, value, mutableStateOf(type), mutableStateOf(barcode), 1).invoke()
                }
            }
            // The type's own buttons come after the common row, and this holds for links too.
            TypeActions(type, value, context, theme)
            // The banner is the last child of the inner column, so it scrolls with the content and
            // keeps the column's width.
            if (!isPremium) {
                AdaptiveBannerAd(null, context, activity, true)
            }
        }
    }
}

/**
 * The code type's own actions under the common ones: a contact, place, event, SMS, e-mail, Wi-Fi or
 * payment code runs its action (ActionRunnable opcode 6: contact insert, geo view, calendar insert, smsto,
 * Gmail, Wi-Fi connect or its settings dialog, the "Pay With..." chooser) on the fields the sheet split for display
 * (AppData.codeParts); a product code offers the Amazon, eBay and Flipkart searches
 * (ContextActionLambda kinds 0-2).
 */
@Composable
private fun TypeActions(type: BarcodeFormat2, value: String, context: Context, theme: ThemeColors) {
    // Picks the label of the type's single action; null means the type has none.
    val typeAction = when (type) {
        BarcodeFormat2.TYPE_CONTACT -> R.string.scan_action_add_contact
        BarcodeFormat2.TYPE_LOCATION -> R.string.scan_action_show_map
        BarcodeFormat2.TYPE_EVENT -> R.string.scan_action_add_event
        BarcodeFormat2.TYPE_SMS, BarcodeFormat2.TYPE_EMAIL -> R.string.scan_action_send
        BarcodeFormat2.TYPE_WIFI -> R.string.scan_action_connect
        BarcodeFormat2.TYPE_UPI -> R.string.open_link
        else -> null
    }
    // Product codes are TYPE_PRODUCT_QRCODE or any type whose ordinal is 22 to 34 inclusive, so
    // reordering BarcodeFormat2 changes which types get the shop searches.
    val isProduct = type == BarcodeFormat2.TYPE_PRODUCT_QRCODE || type.ordinal in 22..34
    // With neither a type action nor product searches, no row is emitted, which leaves no empty
    // gap in the spaced column.
    if (typeAction == null && !isProduct) return
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        if (typeAction != null) {
            ResultAction(R.drawable.icon_fc_btn_open, stringResource(typeAction), theme) {
                // addCalendarEvent reads the event's fields from AppUtils.fields.
                if (type == BarcodeFormat2.TYPE_EVENT) AppUtils.fields = arrayOf<String?>(*AppData.codeParts)
                // Every type action goes through ActionRunnable with the same opcode; the type
                // state decides which action runs. For events, AppData.codeParts is copied at tap
                // time, so the copy reflects what codeParts holds at that moment.
                ActionRunnable(value, 6, mutableStateOf(type), context).invoke()
            }
        }
        // The stores are picked by kinds 0, 1 and 2, in the order Amazon, eBay, Flipkart. Changing
        // a kind changes which store opens.
        if (isProduct) {
            ResultAction(R.drawable.icon_fc_btn_search, stringResource(R.string.scan_action_amazon), theme) {
                ContextActionLambda(context, value, 0).invoke()
            }
            ResultAction(R.drawable.icon_fc_btn_search, stringResource(R.string.scan_action_ebay), theme) {
                ContextActionLambda(context, value, 1).invoke()
            }
            ResultAction(R.drawable.icon_fc_btn_search, stringResource(R.string.scan_action_flipkart), theme) {
                ContextActionLambda(context, value, 2).invoke()
            }
        }
    }
}

// One of the sheet's round buttons (actionButton) with its label under it; the label taps as the button does.
@Composable
private fun ResultAction(iconRes: Int, label: String, theme: ThemeColors, onClick: () -> Unit) {
    // The column and the inner button share onClick, so tapping either the icon or the label runs
    // the same action.
    Column(modifier = Modifier.clickable(onClick = onClick), horizontalAlignment = Alignment.CenterHorizontally) {
        // 24f is the icon's size in dp.
        actionButton(iconRes, 24f, onClick)
        // maxLines = 1 keeps a long label from making the row taller; the label is cut instead.
        Text(label, modifier = Modifier.padding(top = 2.dp), color = theme.text, fontSize = 13.sp, maxLines = 1)
    }
}
