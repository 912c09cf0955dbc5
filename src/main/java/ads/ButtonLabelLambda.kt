/*
 * Draws an uppercase button label that reads as the open string when `settings.adPackageName` is
 * installed on the device, and as the add string otherwise. `kind` 0 uses a plain `Text` with
 * `AdDimens.labelTextSize` and a weight-600 font. Any other kind uses `StyledText` at 13sp with
 * 8sp letter spacing and a bold font. Both styles are drawn in white.
 */
package ads

import com.briletia.qr.barcode.scanner.reader.generator.R
import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import common.StyledText
import app.ui.QrDialogs
import java.util.Locale

class ButtonLabelLambda(
    private val context: Context,
    private val settings: HouseAd,
    private val kind: Int,
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        // The install check runs again on every recomposition, so the label follows the current
        // install state.
        val isAdded = QrDialogs.isPackageInstalled(context, settings.adPackageName)
        when (kind) {
            0 -> {
                val label = if (isAdded) {
                    // `Locale.ROOT` keeps uppercasing independent of the device language's casing
                    // rules.
                    stringResource(R.string.btn_open).uppercase(Locale.ROOT)
                } else {
                    stringResource(R.string.btn_add).uppercase(Locale.ROOT)
                }
                Text(
                    text = label,
                    color = Color.White,
                    fontSize = AdDimens.labelTextSize,
                    fontFamily = FontFamily(Font(R.font.so_text_weight_600)),
                )
            }

            else -> {
                val label = if (isAdded) {
                    stringResource(R.string.btn_open).uppercase(Locale.ROOT)
                } else {
                    stringResource(R.string.btn_add).uppercase(Locale.ROOT)
                }
                // The wide 8sp letter spacing only applies to this branch's label.
                StyledText(
                    text = label,
                    color = Color.White,
                    fontSize = 13.sp,
                    letterSpacing = 8.sp,
                    fontFamily = FontFamily(Font(R.font.font_bold)),
                )
            }
        }
    }
}
