/*
 * Fills a composable slot with one of two outputs chosen by kind. With 0 it draws the label as
 * StyledText in the bold font. With any other value it draws the ic_light_off_detail drawable,
 * with the label passed next to its painter. Each branch first checks the changed flags and calls
 * skipToGroupEnd when the composer is skipping, so an unchanged call emits nothing new.
 */
package app.ui2

import R0.d
import B0.E2_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.IconResources
import com.briletia.qr.barcode.scanner.reader.generator.R
import androidx.compose.runtime.L

class ButtonIconContent(
    val label: String,
    val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(
        scope: Any?,
        composer: Any?,
        changed: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                val composer = composer as Composer
                val changed = (changed as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Two sizes are built, from 14 and 12, and both go to StyledText together with
                    // the bold font family and a fixed colour value.
                    val fontSize = z5.b_2.L(14)
                    val smallSize = z5.b_2.L(12)
                    val fontFamily = s5.l_2.c(z5.b_2.j(R.font.font_bold))
                    val textColor = Y0.H_2.d(4278324769L)
                    app.ui.StyledText(
                        null, label, textColor, fontSize, smallSize, fontFamily, 0L, null, 0L, 0, 0, 0, null, composer,
                        28032, 0, 65377
                    )
                }
            }
            else -> {
                val composer = composer as Composer
                val changed = (changed as Number).toInt()
                if ((changed and 0x11) == 0x10 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The same 15 is passed twice to c_2.n, so the two values it receives always
                    // match.
                    val size = 15f
                    val modifier = androidx.compose.foundation.layout.c_2.n(Modifier, size, size)
                    E2_2.b(
                        IconResources.painter(R.drawable.ic_light_off_detail, composer),
                        label,
                        modifier,
                        0L,
                        composer,
                        384,
                        8
                    )
                }
            }
        }
        return Unit
    }
}
