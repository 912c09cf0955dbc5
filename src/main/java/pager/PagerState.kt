package pager

/** PagerState. */
typealias PagerState = androidx.compose.foundation.pager.PagerState
