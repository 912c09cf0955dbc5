package app.ui.promo

import ads.AdsHelper
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * The more-apps grid's promo dialog (ListItemContent kind 2): shown while the card's state is true, for the
 * promoted app [promoInfo]: its banner, name and title, and its button, which opens the app's store page
 * (AdsHelper.openStore); closing it calls [onDismiss].
 */
object PromoDialogs {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun PromoDialog(promoInfo: AdsHelper.LocalAppData, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { PromoDialog(promoInfo, onDismiss) }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

@Composable
private fun PromoDialog(promoInfo: AdsHelper.LocalAppData, onDismiss: () -> Unit) {
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = onDismiss,
        icon = {
            Image(
                painter = painterResource(promoInfo.bgDrawableRes),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )
        },
        title = { Text(promoInfo.name) },
        text = { Text(stringResource(promoInfo.titleRes)) },
        confirmButton = {
            TextButton(onClick = {
                onDismiss()
                AdsHelper.openStore(context, 0, promoInfo.packageName)
            }) { Text(stringResource(promoInfo.btnTextRes)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) }
        },
    )
}
