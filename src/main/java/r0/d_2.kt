/*
 * The current page can change mid-drag, before the scroll settles.
 */
package r0

import androidx.compose.foundation.pager.PagerState

/** R8's name for PagerState; `j()` is its currentPage. */
typealias d_2 = PagerState

fun PagerState.j(): Int = currentPage
