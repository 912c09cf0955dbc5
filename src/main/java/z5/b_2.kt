@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

// b_2 stands for a merged R8 class of unrelated statics (text units, fonts, modifiers, images); each
// member hands on to what its call sites need.
package z5

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.checkArithmetic
import androidx.compose.ui.unit.sp

/**
 * For example, L(12) packs the bits of 12f, 0x41400000, into 0x1_4140_0000. The mask keeps a
 * negative value's sign-extended bits out of the unit word.
 */
object b_2 {
    /** value.sp as the compiled code passes it: the packed TextUnit (unit type Sp in the high word, the float bits low). */
    @JvmStatic
    fun L(value: Int): Long = 0x1_0000_0000L or (value.toFloat().toRawBits().toLong() and 0xFFFF_FFFFL)

    /** value.sp for a Double (TextUnitKt.getSp(Double)), packed as L is. */
    @JvmStatic
    fun K(value: Double): Long = value.sp.packedValue

    /** TextUnitKt.checkArithmetic(a, b): both text units specified and of the same type, before they are compared. */
    @JvmStatic
    fun A(a: Long, b: Long) = checkArithmetic(TextUnit(a), TextUnit(b))

    /** Font(resId): a font resource of normal weight and style. */
    @JvmStatic
    fun j(resId: Int): Font = Font(resId)

    /** Modifier.clip(shape). */
    @JvmStatic
    fun B(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha), composed with the given composer. */
    @JvmStatic
    fun k(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, composer: Composer, changed: Int, defaults: Int,
    ) {
        // A null modifier, alignment or content scale takes Image's own default: Modifier, Center
        // or Fit. Bit 32 of defaults marks alpha as left out, so alpha becomes 1.0f whatever value
        // was passed.
        val content: @Composable () -> Unit = {
            Image(painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit,
                if (defaults and 32 != 0) 1.0f else alpha)
        }
        // The lambda runs as a (Composer, Int) function with the caller's composer and only bit 0
        // of changed.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /** Image(bitmap, contentDescription, modifier), composed with the given composer. */
    @JvmStatic
    fun l(bitmap: ImageBitmap, contentDescription: String?, modifier: Modifier, composer: Composer, changed: Int) {
        // Run the same way as in k; there are no defaults to fill in, since modifier is required
        // here.
        val content: @Composable () -> Unit = { Image(bitmap, contentDescription, modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed and 1)
    }

    /** The banner slot's banner (ScreenContent): the shared adaptive banner across its box, as ComposeUtils.bannerContent shows it. */
    @JvmStatic
    fun c(modifier: Modifier?, context: android.content.Context, activity: android.app.Activity, composer: Composer, changed: Int) =
        app.util.ComposeUtils.bannerContent(modifier, context, activity, composer, changed)
}
