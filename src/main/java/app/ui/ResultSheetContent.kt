package app.ui

import ads.AdaptiveBannerAd
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util.BarcodeFormat2
import com.briletia.qr.barcode.scanner.reader.generator.R
import com.google.mlkit.vision.barcode.common.Barcode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.ThemeColors

/**
 * The body of the scan result sheet (resultSheet), inside its scaffold: in a scrolling column, a card
 * with the code type's icon and title and the code's formatted text, then the copy, open (a link) or
 * search (any other text, openUrlOrSearch) and share buttons, and the banner ad unless the user is
 * premium. On a large screen the column takes 70 % of the screen's width. Copying tells so in the
 * sheet's snackbar. The buttons act on the code's raw value, or on the shown text when it has none.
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
    val value = barcode?.rawValue ?: formattedData ?: ""
    val columnModifier = if (isLargeScreen) {
        Modifier.width((configuration.screenWidthDp * 0.7f).dp)
    } else {
        Modifier.fillMaxWidth()
    }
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
                Column(modifier = Modifier.padding(16.dp)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Image(painterResource(iconId), null, modifier = Modifier.size(40.dp))
                        Spacer(Modifier.width(12.dp))
                        Text(stringResource(titleRes), color = theme.text, fontSize = 18.sp)
                    }
                    Spacer(Modifier.size(12.dp))
                    Text(formattedData ?: "", color = theme.text, fontSize = 15.sp)
                }
            }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                ResultAction(R.drawable.icon_fc_btn_copy, stringResource(R.string.copy), theme) {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("text", value))
                    val message = context.getString(R.string.text_copied)
                    scope.launch { snackbarHostState.showSnackbar(message) }
                }
                if (type == BarcodeFormat2.TYPE_URL) {
                    ResultAction(R.drawable.icon_fc_btn_open, stringResource(R.string.open_link), theme) {
                        openUrlOrSearch(context, value)
                    }
                } else {
                    ResultAction(R.drawable.icon_fc_btn_search, stringResource(R.string.search), theme) {
                        openUrlOrSearch(context, value)
                    }
                }
                ResultAction(R.drawable.icon_fc_btn_share, stringResource(R.string.share), theme) {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, value)
                    context.startActivity(Intent.createChooser(intent, null))
                }
            }
            if (!isPremium) {
                AdaptiveBannerAd(null, context, activity, true)
            }
        }
    }
}

// One of the sheet's round buttons (actionButton) with its label under it.
@Composable
private fun ResultAction(iconRes: Int, label: String, theme: ThemeColors, onClick: () -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        actionButton(iconRes, 24f, onClick)
        Text(label, modifier = Modifier.padding(top = 2.dp), color = theme.text, fontSize = 13.sp, maxLines = 1)
    }
}
