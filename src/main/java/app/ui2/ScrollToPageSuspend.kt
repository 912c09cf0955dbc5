/*
 * Suspends while r0.G_2.g runs on pagerState with the target page, and returns once that call
 * returns.
 */
package app.ui2

import r0.d_2

suspend fun scrollToPageSuspend(
    pagerState: d_2,
    page: Int
) {
    r0.G_2.g(pagerState, page)
}
