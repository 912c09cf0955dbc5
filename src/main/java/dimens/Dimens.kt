/*
 * Gathers stateless static helpers under one open class for Java callers: text sizes, fonts and
 * images passed on to z5.b_2, a packer that joins a unit type and a float into one Long, and a
 * navigation rail item. None of them keeps state between calls, so they can be called in any
 * order.
 */
package dimens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font

// App-level name for the text-unit, font and image helpers the compiled-form code calls:
// size/sp/toSp/textSize/spOf(n) = n.sp as a packed TextUnit long (z5.b_2.L), pack(unitType, value) =
// the packed TextUnit of that unit type and value, resource/font/fontOf/fontResource(id) = Font(id)
// (z5.b_2.j), image/iconWithLabel = foundation's Image(painter, ...) in compiled form (z5.b_2.k).
// An open class with static members so that z5.Dimens, app.ui.units.Dimens and style.Dimens (Java
// subclasses) stand for this same class.
open class Dimens {
    companion object {
        /**
         * size, sp, toSp, textSize and spOf differ only in name: each passes the Int to z5.b_2.L
         * and returns its Long unchanged.
         */
        @JvmStatic fun size(value: Int): Long = z5.b_2.L(value)

        @JvmStatic fun sp(value: Int): Long = z5.b_2.L(value)

        @JvmStatic fun toSp(value: Int): Long = z5.b_2.L(value)

        @JvmStatic fun textSize(value: Int): Long = z5.b_2.L(value)

        @JvmStatic fun spOf(value: Int): Long = z5.b_2.L(value)

        /**
         * The float's raw bits fill the low 32 bits and unitType is OR-ed in, so unitType must
         * have its low 32 bits clear. The mask matters for negative values: -1f has raw bits
         * 0xBF800000, a negative Int whose sign extension would otherwise set every high bit. With
         * the mask, pack(u, -1f) is u or 0xBF800000, and pack(u, 1f) is u or 0x3F800000.
         */
        @JvmStatic fun pack(unitType: Long, value: Float): Long = unitType or (value.toRawBits().toLong() and 0xFFFF_FFFFL)

        /**
         * resource, font, fontOf and fontResource are one call under four names: the id goes to
         * z5.b_2.j, and its Font comes back.
         */
        @JvmStatic fun resource(id: Int): Font = z5.b_2.j(id)

        @JvmStatic fun font(id: Int): Font = z5.b_2.j(id)

        @JvmStatic fun fontOf(id: Int): Font = z5.b_2.j(id)

        @JvmStatic fun fontResource(id: Int): Font = z5.b_2.j(id)

        /**
         * image and iconWithLabel make the same call: every argument, including the composer and
         * the changed and default masks, goes on to z5.b_2.k unchanged.
         */
        @JvmStatic
        fun image(
            painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
            alpha: Float, composer: Composer, changed: Int, default: Int,
        ) = z5.b_2.k(painter, contentDescription, modifier, alignment, contentScale, alpha, composer, changed, default)

        @JvmStatic
        fun iconWithLabel(
            painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
            alpha: Float, composer: Composer, changed: Int, default: Int,
        ) = z5.b_2.k(painter, contentDescription, modifier, alignment, contentScale, alpha, composer, changed, default)

        // The main screen's navigation item in compiled form (SectionLambda kind 2, one per destination):
        // material3's NavigationRailItem with the item's icon and label, selected while its route is the current
        // destination ([selected]). The bar's two flags ([compact], [highlighted]) change nothing drawn here.
        @JvmStatic
        fun navigationItem(
            modifier: Modifier?, compact: Boolean, highlighted: Boolean, selected: Boolean, icon: androidx.compose.ui.graphics.vector.ImageVector, label: String,
            onClick: Function0<*>, composer: Composer, changed: Int,
        ) = B0.runComposable(composer) {
            // A null modifier falls back to the plain Modifier. The icon has no content
            // description because the label below it names the item, and onClick's result is
            // dropped.
            androidx.compose.material3.NavigationRailItem(
                selected, { onClick.invoke() }, { androidx.compose.material3.Icon(icon, null) }, modifier ?: Modifier,
                label = { androidx.compose.material3.Text(label) },
            )
        }

        // The Android Studio preview PreviewLambda mode 0 composes (ComposeSingletons.CONTENT, inside the app theme
        // in mode 1); nothing in the app composes it and the first commit does not show what it draws, so it
        // draws nothing.
        @JvmStatic
        fun preview(changed: Int, composer: Composer) = Unit

        // navigationItem under the name its restart lambda (TitledContent kind 0) replays it by, with the same
        // compiled-form parameters.
        @JvmStatic
        fun apply(
            modifier: Modifier?, compact: Boolean, highlighted: Boolean, selected: Boolean, icon: androidx.compose.ui.graphics.vector.ImageVector, label: String,
            onClick: Function0<*>, composer: Composer, changed: Int,
        ) = navigationItem(modifier, compact, highlighted, selected, icon, label, onClick, composer, changed)
    }
}
