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
import theme.ThemeColors

/**
 * A button label (R8-merged lambda, kind picks the body). Kind 0, the promo prompt's (PromptContent) outlined first
 * button, which only closes the prompt: "Cancel" in the theme's primary colour, the colour of the button's border.
 */
class MatrixDataHandler_2(private val colors: ThemeColors, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // The colour comes from the ThemeColors instance given at construction, so a theme change
        // needs a new instance.
        val content: @Composable () -> Unit = {
            Text(
                stringResource(R.string.cancel), color = colors.primary, fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.so_text_weight_600)), textAlign = TextAlign.Center, maxLines = 1,
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
