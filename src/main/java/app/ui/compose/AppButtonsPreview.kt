/*
 * Shows an image file as a composable, keyed on its path. The file is read and decoded once for
 * each distinct text, so recompositions with the same path do not reread it. A new image written
 * to an unchanged path therefore keeps showing the old bitmap until the text changes.
 */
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
import android.graphics.BitmapFactory
import java.io.File
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * AppButtons(text) as the styled-QR designer's preview card calls it (screens/MainContent): the designer's
 * rendered code, whose image file path the designer keeps in that text (PersonalizedDesignerScreen writes each
 * render); nothing is drawn until the first render.
 */
@Composable
fun AppButtons(text: String) {
    val bitmap = remember(text) {
        val file = File(text)
        // Empty text or a missing file gives null. decodeByteArray also returns null for bytes it
        // cannot decode, and in either case nothing is drawn.
        if (text.isEmpty() || !file.exists()) null else file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
    }
    if (bitmap != null) {
        // The image fills its parent, inset by 10 dp of padding.
        Image(
            bitmap.asImageBitmap(),
            contentDescription = stringResource(R.string.personalized_preview_label),
            modifier = Modifier.fillMaxSize().padding(10.dp)
        )
    }
}
