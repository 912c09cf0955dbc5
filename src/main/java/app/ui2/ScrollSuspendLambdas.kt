/*
 * Wraps three pager scroll suspend functions in classes whose invoke takes a scope and a
 * continuation. runSuspend calls the suspend lambda directly with the caller's continuation.
 * Kotlin suspend lambdas take that continuation as their last argument, so the return is either
 * the body's result or the suspension marker. The caller later resumes through the same
 * continuation.
 */
package app.ui2

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation

// The tab clicks' coroutine bodies in the class form PageJobLauncher launches, (scope, continuation): each runs
// its source-form suspend function (scrollToTabSuspend, scrollToPageSuspend, scrollToTopSuspend) on the state.

@Suppress("UNCHECKED_CAST")
private fun runSuspend(continuation: Any?, body: suspend () -> Unit): Any? =
    (body as (Continuation<Unit>) -> Any?)(continuation as Continuation<Unit>)

/** Scrolls the pager to the tab's page (PageJobLauncher kind 0). */
class ScrollToTabSuspend(
    @JvmField val indexState: PagerState,
    @JvmField val index: Int,
    @JvmField val completion: Continuation<*>?,
) : P4.e_2 {
    // The scope argument is ignored; only the continuation reaches the suspend call.
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        runSuspend(continuation) { scrollToTabSuspend(indexState, index) }
}

/** Scrolls the pager to the tab's page (PageJobLauncher kind 1). */
class ScrollToPageSuspend(
    @JvmField val indexState: PagerState,
    @JvmField val index: Int,
    @JvmField val completion: Continuation<*>?,
) : P4.e_2 {
    /**
     * Same shape as the tab variant, calling scrollToPageSuspend.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        runSuspend(continuation) { scrollToPageSuspend(indexState, index) }
}

/** Scrolls the pager to the tab's page (PageJobLauncher kind 2). */
class ScrollToTopSuspend(
    @JvmField val indexState: PagerState,
    @JvmField val index: Int,
    @JvmField val completion: Continuation<*>?,
) : P4.e_2 {
    /**
     * Same shape again, calling scrollToTopSuspend with the same state and index.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        runSuspend(continuation) { scrollToTopSuspend(indexState, index) }
}
