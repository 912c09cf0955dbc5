package pager

/** PagerState. */
typealias PagerState = androidx.compose.foundation.pager.PagerState

/** j(): currentPage (R8 name of PagerState.getCurrentPage). */
fun PagerState.j(): Int = currentPage
