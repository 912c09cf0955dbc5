/*
 * Static padding, aspect-ratio and offset modifiers that take plain floats as dp. The masked forms
 * pass each value through dp, which swaps in zero for any value whose mask bit is set.
 */
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/**
 * R8's name for PaddingKt together with aspectRatio and offset (dp as plain floats). The `(…, mask)` forms
 * are the `$default` entry points: bit n of the mask set means the n-th value is 0.
 */
object a_2 {
    /**
     * Example: m(mod, 16f, 8f, 2) has bit 1 set, so the padding is 16.dp horizontally and 0.dp
     * vertically.
     */
    private fun dp(value: Float, mask: Int, bit: Int) = if (mask and (1 shl bit) != 0) 0.dp else value.dp

    /**
     * aspectRatio needs a ratio above zero and sets width over height, so 2f makes a box twice as
     * wide as it is high.
     */
    @JvmStatic fun d(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    /** offset { IntOffset }. */
    @JvmStatic fun h(modifier: Modifier, offset: Function1<*, *>): Modifier {
        // The cast is unchecked and erased, so a lambda of the wrong kind fails only when
        // placement calls it.
        @Suppress("UNCHECKED_CAST")
        val block = offset as Density.() -> IntOffset
        return modifier.offset(block)
    }

    @JvmStatic fun j(modifier: Modifier, padding: PaddingValues): Modifier = modifier.padding(padding)

    @JvmStatic fun k(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic fun l(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /** padding(horizontal, vertical) with defaults. */
    @JvmStatic fun m(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(dp(horizontal, mask, 0), dp(vertical, mask, 1))

    @JvmStatic fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /** padding(start, top, end, bottom) with defaults. */
    @JvmStatic fun o(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(dp(start, mask, 0), dp(top, mask, 1), dp(end, mask, 2), dp(bottom, mask, 3))
}
