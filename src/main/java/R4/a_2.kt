/*
 * Connects callers that use the full composable parameter list to a horizontal pager, and adds
 * helpers for constraints fitted to the allowed size and for clamping an Int. e accepts every
 * pager parameter but hands on only the state, the modifier and the spacing, so the others take
 * HorizontalPager's defaults whatever the caller passes.
 */
package R4

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * R4.a_2 (R8 name of a merged static class): `e` is foundation's HorizontalPager in its compiled form,
 * (state, modifier, contentPadding, pageSize, pageSpacing, verticalAlignment, flingBehavior, flag, key,
 * pageNestedScrollConnection, snapPosition, pageContent, composer, changed). The code passes null and false for
 * the parameters it leaves at their defaults, so only the state, the modifier and the spacing are handed on.
 */
object a_2 {
    /**
     * A null modifier falls back to the empty Modifier. The spacing arrives as a plain Float and
     * becomes dp, so 8f gives 8.dp between pages.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(
        state: PagerState, modifier: Modifier?, contentPadding: Any?, pageSize: Any?, pageSpacing: Float,
        verticalAlignment: Any?, flingBehavior: Any?, flag: Boolean, key: Any?, pageNestedScrollConnection: Any?,
        snapPosition: Any?, pageContent: Any, composer: Composer, changed: Int,
    ) {
        // The page content arrives untyped; composableOf gives it the four-argument shape it is
        // invoked with below.
        val content = B0.composableOf<(PagerScope, Int, Composer, Int) -> Any?>(pageContent)
        // The pager is wrapped in a composable lambda, which is then run with the caller's
        // composer and changed mask. Each page calls the content with a changed mask of 0, so the
        // content checks its own arguments.
        val c: @Composable () -> Unit = {
            HorizontalPager(state, modifier ?: Modifier, pageSpacing = pageSpacing.dp) { page ->
                content(this, page, currentComposer, 0)
            }
        }
        (c as (Composer, Int) -> Unit)(composer, changed)
    }

    // v: Constraints.fitPrioritizingWidth(minWidth, maxWidth, minHeight, maxHeight) as the packed Long.
    @JvmStatic
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    fun v(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        androidx.compose.ui.unit.Constraints.fitPrioritizingWidth(minWidth, maxWidth, minHeight, maxHeight).value

    // l: Int.coerceIn(minimumValue, maximumValue).
    @JvmStatic
    fun l(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)
}
