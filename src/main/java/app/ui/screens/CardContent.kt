/*
 * Fills the body of a card with a colour swatch, as a Compose content lambda that takes a
 * ColumnScope, a Composer and changed bits. invoke wraps body in a composable lambda and calls it
 * in its (Composer, Int) form, passing on the Composer and changed bits it receives. The
 * ColumnScope receiver is never read. In variant 0, the entry whose colour id is qr_background_1
 * draws an icon box. Every other entry in variant 0, and every entry in any other variant, gets a
 * full-size rectangle filled with card.colorResId.
 */
package app.ui.screens

import Y0.e
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.barcode.ListItemModel
import com.briletia.qr.barcode.scanner.reader.generator.R

class CardContent(val card: ListItemModel, val variant: Int) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        val content: @Composable () -> Unit = { body() }
        // The cast works because Compose gives a composable lambda an extra Composer and
        // changed-bits pair of parameters. Calling it this way runs body inside the caller's
        // composition.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(p2, p3)
    }

    /** The body of [invoke], run as a composable through the Composer and changed bits [invoke] gets. */
    @Composable
    private fun body() {
        when (variant) {
            0 -> {
                val imageResId = card.colorResId
                // This compares resource ids, not resolved colours, so only this exact id takes
                // the icon path.
                if (imageResId == R.color.qr_background_1) {
                    // This entry shows the "more" icon instead of a plain colour fill
                    Box(
                        Modifier.fillMaxSize().background(Y0.q_2(Y0.q_2.e), RectangleShape),
                        contentAlignment = R0.c_2.i
                    ) {
                        // The 8dp padding is applied before fillMaxSize, so the icon fills the box
                        // minus an 8dp inset on each side.
                        Icon(
                            painterResource(R.drawable.ic_more_logos),
                            "more",
                            Modifier.padding(8.dp).fillMaxSize()
                        )
                    }
                } else {
                    Box(Modifier.fillMaxSize().background(colorResource(card.colorResId), RectangleShape))
                }
            }
            else -> {
                // Every variant other than 0 draws the plain swatch, even for qr_background_1.
                Box(Modifier.fillMaxSize().background(colorResource(card.colorResId), RectangleShape))
            }
        }
    }
}
