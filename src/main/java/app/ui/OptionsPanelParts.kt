/*
 * Holds the options panel's pager model and the accessors the panel uses. TabsViewModel keeps the
 * settled page in a state flow that onPageChanged overwrites. getTabsViewModel stores the first
 * instance it gets in a static field and returns that instance from then on. The scan history
 * accessor forwards to the main screen's accessor, and OptionsPage emits nothing.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import app.qrcode.ScanHistoryViewModel
import kotlinx.coroutines.flow.MutableStateFlow

// The names QrDialogs' options panel (ComposeOptionsPanel) uses: its pager's view model, the accessors it
// takes its view models from, and its page. Written from those calls; nothing else in the tree shows
// what the panel's two pages ("Page", "Location") hold.

/** The options panel's pager model: [currentPage] is the page the pager last settled on. */
class TabsViewModel : ViewModel() {
    companion object {
        @JvmField
        var instance: TabsViewModel? = null
    }

    /**
     * Starts at page 0. Setting the page it already holds emits nothing, because a state flow
     * skips equal values.
     */
    val currentPage = MutableStateFlow(0)

    fun onPageChanged(context: Context, page: Int) {
        currentPage.value = page
    }
}

/**
 * As in the app's other accessors, the first call stores the view model in its static field, and all
 * later calls return that same instance whatever their owner.
 */
@Composable
fun getTabsViewModel(): TabsViewModel {
    if (TabsViewModel.instance == null) {
        TabsViewModel.instance = viewModel<TabsViewModel>()
    }
    return TabsViewModel.instance as TabsViewModel
}

/** The scan history view model as QrDialogs names it: the main screen's instance (scanHistoryViewModel). */
@Composable
fun getScanHistoryViewModel(): ScanHistoryViewModel = app.ui.compose.scanHistoryViewModel()

/**
 * One page of the options panel. The tree holds no content for these pages (no compiled form, no
 * resource but the two tab titles), so a page draws nothing.
 */
@Composable
fun OptionsPage(page: Int, tabsViewModel: TabsViewModel, scanHistoryViewModel: ScanHistoryViewModel) {
}
