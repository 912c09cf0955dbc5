/*
 * Draws the body of a scan result dialog: a full-size column that scrolls with the caller's scroll
 * state, holding one card in the theme's card colour. The card shows the code type's icon and
 * title on a row, with the code's text beneath. The dialog builds one instance with its colours,
 * states and text, then invokes it with a composer and changed flags. The title is read from a
 * State, so a new resource id redraws it.
 */
package app.ui

import android.app.Activity
import android.content.Context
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.qrcode.BarcodeViewModel
import app.util.BarcodeFormat2
import theme.AppColors
import B0.runComposable

/**
 * J1_2 (R8 name): the scan result dialog's content (QrActions.ShowInfoDialog), (composer, changed):
 * in a scrolling column, a card with the code type's icon and title, and the code's formatted text.
 * The type, the view model, the unlocked state and the activity are held as the dialog passes them.
 */
class J1_2(
    @JvmField val colors: AppColors,
    @JvmField val context: Context,
    @JvmField val scrollState: ScrollState,
    @JvmField val typeIcon: Int,
    @JvmField val titleRes: State<Int>,
    @JvmField val displayText: String?,
    @JvmField val viewModel: BarcodeViewModel,
    @JvmField val codeType: State<BarcodeFormat2>,
    @JvmField val unlocked: State<Boolean>,
    @JvmField val activity: Activity,
) : P4.e_2 {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The composer arrives untyped, so it is cast before the block is handed to runComposable.
        runComposable(composer as Composer) {
            // Padding comes after verticalScroll, so the 16 dp inset scrolls with the content.
            // spacedBy would put 12 dp between children, but the card is the only child here.
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(scrollState).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = colors.card),
                ) {
                    // The 16 dp inner padding keeps the icon row and the text off the card's
                    // rounded 12 dp corners.
                    Column(modifier = Modifier.padding(16.dp)) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // The icon has no content description and is fixed at 40 dp. typeIcon
                            // must be a drawable resource id, or painterResource throws.
                            Image(painterResource(typeIcon), null, modifier = Modifier.size(40.dp))
                            Spacer(Modifier.width(12.dp))
                            // Reading titleRes.value here ties this Text to the state, so a new
                            // title id recomposes it.
                            Text(stringResource(titleRes.value), color = colors.text, fontSize = 18.sp)
                        }
                        Spacer(Modifier.size(12.dp))
                        // A null text shows as an empty string instead of failing, so the card
                        // keeps the same shape.
                        Text(displayText ?: "", color = colors.text, fontSize = 15.sp)
                    }
                }
            }
        }
        // The invoke contract returns a value, so Unit is returned after the content is emitted.
        return Unit
    }
}
