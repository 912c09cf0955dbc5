/*
 * Suspends while r0.G_2.g runs on lazyListState with the given index, and returns once that call
 * returns.
 */
package app.ui2

import r0.d_2

suspend fun scrollToTopSuspend(
    lazyListState: d_2,
    index: Int
) {
    r0.G_2.g(lazyListState, index)
}
