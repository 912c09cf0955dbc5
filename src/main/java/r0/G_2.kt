/*
 * Static suspend bridge: g animates the pager to the page and suspends until the scroll animation
 * ends, so it must be called from a coroutine.
 */
package r0

import androidx.compose.foundation.pager.PagerState

/**
 * R8's name for the pager's scroll helper: `g(state, page)` is animateScrollToPage(page) (the tab and page
 * clicks that launch it; the app's own source twin animates, as QrDialogs does).
 */
object G_2 {
    @JvmStatic suspend fun g(state: PagerState, page: Int) = state.animateScrollToPage(page)
}
