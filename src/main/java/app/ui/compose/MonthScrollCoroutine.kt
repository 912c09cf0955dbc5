/*
 * Jumps the pager straight to the page of a given year and month.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.ui.compose

import calendar.CalendarMonth
import androidx.compose.foundation.pager.PagerState

suspend fun monthScrollCoroutine(
    pagerState: PagerState,
    year: Int,
    layoutInfo: IntRange,
    month: CalendarMonth
) {
    val startYear = layoutInfo.first
    // Twelve pages per year, counted from the range start: with start 2020, year 2021 and month 3,
    // the page is 14.
    val targetPage = (year - startYear) * 12 + month.month - 1
    pagerState.scrollToPage(targetPage)
}
