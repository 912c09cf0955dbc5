/*
 * Supplies a button's row content as a three-argument callback that takes the row scope, the
 * composer and the change flags, and the button invokes it during composition. Each call picks a
 * branch from the fixed index. It reads a string resource through QrDialogs and renders it with
 * AppText in the bold font and the color held in model.
 */
package app.ui

import androidx.compose.runtime.Composer
import app.ui.compose.AppText
import app.ui.compose.render
import callbacks.ThreeArgFunction
import androidx.compose.foundation.layout.RowScope
import widget.ButtonBorders
import theme.ThemeColors
import typography.TextDecorationSpec
import typography.TextStyleSpec
import dimens.Dimens
import com.briletia.qr.barcode.scanner.reader.generator.R

// Button label content: index 0 draws a label at 18sp with its own text style,
// every other index draws the text-button label at 16sp.
class ShareButtonContent(
    val model: ThemeColors,
    val index: Int
) : ThreeArgFunction<RowScope, Composer, Int, Unit> {

    /**
     * The model and index fields are fixed at construction, so on each recomposition only changed
     * and the composer decide whether anything is drawn.
     */
    override fun invoke(
        scope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        when (index) {
            // Compose skipping check: masking changed with 0x11 gives 16 when bit 0x10 is set and
            // bit 0x01 is clear. If the composer also reports skipping, the body is left out and
            // the label drawn before stays. Any other result, for example 17, falls through and
            // draws.
            0 -> if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Draws the save string at 18sp. This is the only branch that passes a
                // TextStyleSpec rather than null, and the text color is read from model on each
                // draw.
                AppText.render(
                    QrDialogs.getStringAt(R.string.save, composer),
                    null, model.textColor, null,
                    Dimens.toSp(18),
                    null,
                    ButtonBorders.fromFont(Dimens.fontResource(R.font.font_bold)),
                    0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyleSpec(
                        0L, 0L, null,
                        0L, 0, 0L,
                        TextDecorationSpec(), 16252927
                    ),
                    composer, 24576, 0, 130922
                )
            }
            1 -> if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Draws the ok string at 16sp with no style spec. Index 2 and every index above it
                // make this same call, so they render identically.
                AppText.render(
                    QrDialogs.getStringAt(R.string.ok, composer),
                    null, model.textColor, null,
                    Dimens.toSp(16),
                    null,
                    ButtonBorders.fromFont(Dimens.fontResource(R.font.font_bold)),
                    0L, null, null, 0L, 0, false, 0, 0, null,
                    null,
                    composer, 24576, 0, 261994
                )
            }
            2 -> if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                AppText.render(
                    QrDialogs.getStringAt(R.string.ok, composer),
                    null, model.textColor, null,
                    Dimens.toSp(16),
                    null,
                    ButtonBorders.fromFont(Dimens.fontResource(R.font.font_bold)),
                    0L, null, null, 0L, 0, false, 0, 0, null,
                    null,
                    composer, 24576, 0, 261994
                )
            }
            else -> if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                AppText.render(
                    QrDialogs.getStringAt(R.string.ok, composer),
                    null, model.textColor, null,
                    Dimens.toSp(16),
                    null,
                    ButtonBorders.fromFont(Dimens.fontResource(R.font.font_bold)),
                    0L, null, null, 0L, 0, false, 0, 0, null,
                    null,
                    composer, 24576, 0, 261994
                )
            }
        }
    }
}
