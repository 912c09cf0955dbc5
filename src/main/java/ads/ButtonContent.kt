/*
 * Composable-style three-argument lambda that draws a native ad's call-to-action text inside a
 * Row. The arguments are the RowScope, the composer and the changed bit flags. kind picks one of
 * two text renderers. Each branch first checks whether the composer may skip the group, and it
 * returns Unit in every case.
 */
package ads

import Y0.e
import B0.H5
import com.google.android.gms.ads.nativead.NativeAd
import androidx.compose.foundation.layout.RowScope as X_2
import androidx.compose.runtime.L
import androidx.compose.runtime.O
import androidx.compose.runtime.y
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * kind 0 renders through H5.b; any other value renders through app.ui.StyledText with sizes 13 and
 * 8.
 */
class ButtonContent(
    val ad: NativeAd,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                p1 as X_2
                val composer = p2 as androidx.compose.runtime.k_2
                val changed = (p3 as Number).toInt()
                // Sin cambios y el composer puede saltarse el grupo
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).y()) {
                    composer.O()
                } else {
                    // A null callToAction is shown as an empty string rather than being passed on
                    // as null.
                    H5.b(
                        ad.callToAction ?: "", null, Y0.q_2.e, null, AdColors.textColor, null,
                        s5.l_2.c(z5.b_2.j(R.font.font_bold)), 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 384, 0, 261994,
                    )
                }
            }
            else -> {
                p1 as X_2
                val composer = p2 as androidx.compose.runtime.k_2
                val changed = (p3 as Number).toInt()
                // Sin cambios y el composer puede saltarse el grupo
                if ((changed and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).y()) {
                    composer.O()
                } else {
                    app.ui.StyledText(
                        null, ad.callToAction ?: "", Y0.q_2.e, z5.b_2.L(13), z5.b_2.L(8),
                        s5.l_2.c(z5.b_2.j(R.font.font_bold)), 0L, null, 0L, 0, 0, 0, null,
                        composer, 28032, 0, 65377,
                    )
                }
            }
        }
        return Unit
    }
}
