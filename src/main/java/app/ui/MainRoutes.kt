/*
 * Supplies the Create and History route screens to a caller that passes changed flags and a
 * composer. CreateScreen forwards to QrActions.MainContent. HistoryScreen composes a two-page
 * pager under a tab row, with the scan tab as page 0 and the create tab as page 1. Each
 * composition writes the current page into the created-history view model, and a one-time effect
 * reports the opening with the page state.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.ui.compose.createHistoryViewModel
import app.ui.compose.scanHistoryViewModel
import app.ui2.SheetSlots
import app.ui2.mainHistoryClickSuspend
import B0.runComposable
import kotlinx.coroutines.launch
import com.briletia.qr.barcode.scanner.reader.generator.R

// The Create and History routes' screens as ScreenRouteContent calls them: (changed, composer).

/** The Create tab: the create screen's compiled form (QrActions.MainContent). */
fun CreateScreen(changed: Int, composer: Composer) = QrActions.MainContent(changed, composer)

/**
 * The History tab: two pages, the scanned codes (0) and the created codes (1), each drawn by the
 * history variant of NavGraphContent with its view model; the created page marks its view model
 * as selected so the filter applies to it.
 */
fun HistoryScreen(changed: Int, composer: Composer) = runComposable(composer) { HistoryPager() }

@Composable
private fun HistoryPager() {
    val scanHistory = scanHistoryViewModel()
    val createHistory = createHistoryViewModel()
    // pageCount is a lambda returning a constant 2, so 0 and 1 are the only page indices the tabs
    // can target.
    val pagerState = rememberPagerState(pageCount = { 2 })
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // derivedStateOf gives the effect a state that changes only when the page index does.
    val page = remember(pagerState) { derivedStateOf { pagerState.currentPage } }
    // The History tab's click as it opens this screen: logs Main_History_Btn_Clk, notes whether the
    // scanned page shows, and clears the History badge.
    LaunchedEffect(Unit) { mainHistoryClickSuspend(context, page, scanHistory) }
    // Both flags are written on every recomposition, so they follow the pager. Settling on page 1
    // sets both to true, and returning to page 0 sets both to false.
    createHistory.isSelected = pagerState.currentPage == 1
    createHistory.createdPageShown.value = pagerState.currentPage == 1
    Column(modifier = Modifier.fillMaxSize()) {
        // The first commit's SheetSlots holds the tab row's divider (none) and the pages (PagerContent kind 1).
        TabRow(selectedTabIndex = pagerState.currentPage, divider = SheetSlots.TopSlot as @Composable () -> Unit) {
            Tab(
                selected = pagerState.currentPage == 0,
                onClick = { scope.launch { pagerState.animateScrollToPage(0) } },
                text = { Text(stringResource(R.string.scan)) }
            )
            Tab(
                selected = pagerState.currentPage == 1,
                onClick = { scope.launch { pagerState.animateScrollToPage(1) } },
                text = { Text(stringResource(R.string.create)) }
            )
        }
        // weight(1f) gives the pager the column height left below the tab row. Each page is drawn
        // by SheetSlots.BottomSlot with its index.
        HorizontalPager(state = pagerState, modifier = Modifier.weight(1f)) { index ->
            SheetSlots.BottomSlot.invoke(this, index, currentComposer, 0)
        }
    }
}
