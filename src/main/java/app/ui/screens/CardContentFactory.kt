/*
 * Builds the lazy grid for one style card: a fixed four-column grid with a 250-unit height
 * modifier and 5-unit padding on each side. Its item content is a GridItemsContent that is kept in
 * the composer and rebuilt only when one of the dependency checks returns true. kind picks both
 * the key passed to U and which list that content shows.
 */
package app.ui.screens

import android.content.Context
import android.content.res.Configuration
import app.qrcode.QrCodeViewModel
import app.ui.compose.ThemeColors
import com.briletia.qr.barcode.scanner.reader.generator.ui.activities.MainActivity
import androidx.compose.runtime.I
import androidx.compose.runtime.O
import androidx.compose.runtime.U
import androidx.compose.runtime.e
import androidx.compose.runtime.f0
import androidx.compose.runtime.g
import androidx.compose.runtime.h
import androidx.compose.runtime.i
import androidx.compose.runtime.p
import androidx.compose.runtime.y

class CardContentFactory(
    private val kind: Int,
    private val context: Context,
    private val config: Configuration,
    private val settings: ThemeColors,
    private val viewModel: QrCodeViewModel,
    private val isTabletOrLandscape: Boolean
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        val columnScope = p0 as androidx.compose.foundation.layout.ColumnScope
        val composer = p1 as androidx.compose.runtime.k_2
        val flags = (p2 as Number).toInt()
        // Masking with 0x11 keeps bits 1 and 16. The early exit needs 16 set and 1 clear: flags 16
        // qualifies, 17 and 0 do not. y() must also return true.
        if ((flags and 0x11) == 16 && (composer as androidx.compose.runtime.n_2).y()) {
            composer.O()
            return Unit
        } else {
            val gridCells = androidx.compose.foundation.lazy.grid.GridCells.Fixed(4)
            MainActivity.screenHeightDp
            val height = 250f
            val modifier = androidx.compose.foundation.layout.c_2.e(R0.o_2.c, height)
            val padding = n0.Q_2(5f, 5f, 5f, 5f)
            val impl = composer as androidx.compose.runtime.n_2
            impl.U(if (kind == 0) -565101377 else -565051458)
            // Infix or does not short-circuit, so all five checks run on every call, even after
            // one of them returns true.
            val invalid = impl.i(viewModel) or impl.h(isTabletOrLandscape) or impl.i(config) or
                impl.g(settings) or impl.i(context)
            var content = impl.I()
            if (invalid || content === androidx.compose.runtime.j.a) {
                content = GridItemsContent(
                    if (kind == 0) 0 else 1,
                    context,
                    config,
                    settings,
                    viewModel,
                    isTabletOrLandscape
                )
                impl.f0(content)
            }
            // Matches the U call above; every path through this branch issues one U and one
            // p(false).
            impl.p(false)
            s5.d_2.i(
                gridCells,
                modifier,
                null,
                padding,
                null,
                null,
                null,
                false,
                null,
                content as (q0.j) -> Unit,
                impl,
                3072, 1012
            )
            return Unit
        }
    }

}
