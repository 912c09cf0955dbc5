package app.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.util.AppUtils
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * AppButtons(text) as the styled-QR designer's preview card calls it (screens/MainContent): the code of
 * the given text, drawn to fill the card.
 */
@Composable
fun AppButtons(text: String) {
    val bitmap = remember(text) { AppUtils.generateQrCode(text) }
    Image(
        bitmap.asImageBitmap(),
        contentDescription = stringResource(R.string.personalized_preview_label),
        modifier = Modifier.fillMaxSize().padding(10.dp)
    )
}
