/*
 * Draws a full-size preview in which a bundled placeholder drawable is always shown first. The
 * generated QR bitmap, read from the shared MutableState, is stacked on top of it whenever one is
 * present.
 */
package app.ui.screens

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.painterResource
import com.briletia.qr.barcode.scanner.reader.generator.R

// Shows the placeholder drawable, overlaid by the generated QR image once it exists.
@Composable
fun ColumnScope.PersonalizedQrPreviewCard(qrImage: MutableState<Bitmap?>) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Image(
            painter = painterResource(R.drawable.personalized_qr_preview),
            contentDescription = "Personalized QR Code",
            modifier = Modifier.fillMaxSize()
        )
        // Reading qrImage.value during composition subscribes this card to that state. Setting a
        // new bitmap, or clearing it back to null, therefore recomposes the preview.
        val bitmap = qrImage.value
        // While the bitmap is null, only the placeholder is visible. Later Box children are drawn
        // on top, so the QR image covers the placeholder once it is set.
        if (bitmap != null) {
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = "Personalized QR Code",
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
