/*
 * Draws the single-line text of a promoted app's card button, in the theme text color and the
 * regular font, choosing the open or install string by whether that app's package is installed.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.ads.PromotedApp
import app.ads.PromotedApps
import app.theme.AppColors
import com.briletia.qr.barcode.scanner.reader.generator.R

/** Label of the outlined button inside a grid card. */
class ButtonLabel(
    val context: Context,
    val item: PromotedApp,
    val isSelected: Boolean,
    val settings: AppColors
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // The install check is not remembered, so it runs again each time this label recomposes.
        val label = stringResource(
            if (PromotedApps.isInstalled(context, item.packageName)) R.string.open else R.string.install
        )
        // CardContent passes its compact flag as isSelected, so compact cards get 12 sp labels and
        // all others 15 sp.
        Text(
            text = label,
            color = settings.textColor,
            fontSize = (if (isSelected) 12 else 15).sp,
            fontFamily = FontFamily(Font(R.font.font_regular)),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
        )
    }
}
