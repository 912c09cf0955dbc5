/*
 * Lays out the result screen as a scrollable, centred column. It holds an optional dialog, a card
 * hosting ResultCardContent, and an ad section that appears only under certain conditions. The
 * dialog's visibility comes from adState.showDialog, and dismissing the dialog writes false back
 * to it. The ad section shows only when the screen is taller than 650 dp, premiumState is false
 * and the stored launch count is below 3.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.util.AppUtils
import app.theme.ThemeColors
import app.qrcode.BarcodeViewModel
import app.qrcode.QrContentViewModel
import app.ui.ComposeScreens.verticalScrollWithScrollbar
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import kotlin.jvm.internal.Ref

/**
 * scrollState drives the outer column, while contentScrollState is handed to the card's own
 * content. bitmapRef and showBanner are used only by the ad section.
 */
@Composable
fun ResultScreenContent(
    scrollState: ScrollState,
    colors: ThemeColors,
    adState: BarcodeViewModel,
    context: Context,
    uiState: QrContentViewModel,
    contentScrollState: ScrollState,
    index: Int,
    titleState: MutableState<String>,
    activity: Activity,
    premiumState: MutableState<Boolean>,
    showBanner: Boolean,
    bitmapRef: Ref.ObjectRef<Bitmap?>
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScrollWithScrollbar(scrollState, colors.backgroundColor.copy(alpha = 0.7f)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both the confirm button and the body text are built from adState. An outside tap or back
        // press sets showDialog to false.
        if (adState.showDialog.value) {
            AlertDialog(
                onDismissRequest = { adState.showDialog.value = false },
                confirmButton = { DialogConfirmButton(adState) },
                modifier = Modifier.fillMaxWidth(),
                title = { DialogTitle() },
                text = { DialogText(adState) },
                containerColor = Color.White
            )
        }
        Column {
            // sizeIn runs first and limits width to 400 dp, then fillMaxWidth takes 85% of that.
            // On a 600 dp parent the card is 0.85 × 400 = 340 dp wide, and on a 360 dp parent it
            // is 306 dp. The later heightIn lowers the 900 dp height cap to 400 dp.
            Card(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .sizeIn(minWidth = 100.dp, minHeight = 100.dp, maxWidth = 400.dp, maxHeight = 900.dp)
                    .fillMaxWidth(0.85f)
                    .heightIn(max = 400.dp),
                shape = RoundedCornerShape(10.dp),
                colors = CardDefaults.cardColors(containerColor = colors.cardColor),
                elevation = CardDefaults.cardElevation(defaultElevation = 13.dp)
            ) {
                ResultCardContent(uiState, contentScrollState, index, context, titleState, activity, adState)
            }
        }
        // A launch count of 0, 1 or 2 passes this test; from the third counted launch onward the
        // ad section is never composed.
        if (MainActivity.screenHeightDp > 650f && !premiumState.value &&
            AppUtils.languageManager.getLaunchCount(context) < 3
        ) {
            Column(
                modifier = Modifier.heightIn(max = 800.dp).fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // bitmapRef.element is a plain field read at composition time. Assigning a new
                // bitmap to the Ref does not by itself recompose this block.
                ad(context, showBanner, bitmapRef.element, uiState)
            }
        }
    }
}
