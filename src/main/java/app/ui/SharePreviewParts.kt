package app.ui

import android.net.Uri
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.briletia.qr.barcode.scanner.reader.generator.R
import theme.ThemeColors

// The names SharePreviewContent (the image-scan dialog's panels, drawn today by ResultPanels) calls in compiled
// form: the picture, the theme's accent colour, the frame's size, the hint text and the scan button's label.

/** QrScanUi.showImagePreview in compiled form: the picture at [imgURI], scaled by [elevation]. */
fun QrScanUi.showImagePreview(imgURI: Uri, elevation: Float, composer: Composer, changed: Int) =
    B0.runComposable(composer) { QrScanUi.showImagePreview(imgURI, elevation) }

/** The theme's accent colour (the frame's border and the scan button). */
val ThemeColors.accentColor: Color
    get() = accent

/** dimensionResource in compiled form, as its dp value. */
fun WhatsAppForm.dimenResource(id: Int, composer: Composer): Float {
    var value = 0f
    B0.runComposable(composer) { value = dimensionResource(id).value }
    return value
}

/** stringResource in compiled form. */
fun TelegramForm.stringResource(id: Int, composer: Composer): String = StringResources.stringOf(id, composer)

/** The scan button's label. */
object ShareDefaults {
    val buttonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.scan), color = Color.White) }
}
