package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * The label of the promo prompt's (PromptContent) filled second button, which opens the promoted app's store page
 * (ActionRunnable kind 4): "Install", in the button's content colour (ThemeKeyAlpha.labelContent).
 */
object InstallButtonLabel : (RowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // Built as a composable lambda so that it can be called with the composer and flags the
        // row hands to invoke.
        val content: @Composable () -> Unit = {
            Text(
                stringResource(R.string.install), fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.so_text_weight_600)),
                textAlign = TextAlign.Center, maxLines = 1,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
