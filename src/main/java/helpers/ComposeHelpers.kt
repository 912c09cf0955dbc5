/*
 * Offers static text-size, font and image helpers to Java as ComposeHelpers members. Each hands
 * its arguments unchanged to the same z5.b_2 member that Dimens' sp, font and image use, and none
 * of them keeps state.
 */
package helpers

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font

// Merged static helpers the compiled-form code calls: sp(n) = n.sp as a packed TextUnit long (z5.b_2.L),
// font(id) = Font(id) (z5.b_2.j), image = foundation's Image(painter, ...) in compiled form (z5.b_2.k).
object ComposeHelpers {
    @JvmStatic fun sp(value: Int): Long = z5.b_2.L(value)

    @JvmStatic fun font(id: Int): Font = z5.b_2.j(id)

    /**
     * The composer and the changed and default masks go through untouched, so the caller's mask
     * bits must follow z5.b_2.k's parameter order.
     */
    @JvmStatic
    fun image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, composer: Composer, changed: Int, default: Int,
    ) = z5.b_2.k(painter, contentDescription, modifier, alignment, contentScale, alpha, composer, changed, default)
}
