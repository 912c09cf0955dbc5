/*
 * Composes a pager page by building history content from the scan and create history view models
 * and invoking that content with page index 0.
 */
package R4

import androidx.compose.runtime.Composer
import app.ui.compose.createHistoryViewModel
import app.ui.compose.scanHistoryViewModel
import app.ui.screens.NavGraphContent
import B0.runComposable

/**
 * PagerContent kind 1's page 0, (changed, composer). Nothing in the tree hosts kind 1 (kind 0 is the Create
 * tab's pager); its two pages are taken as the History tab's, the only other two-page pager of the main
 * screen: here the scanned page, the history variant of NavGraphContent at index 0.
 */
fun FeatureGrid(changed: Int, composer: Composer) = runComposable(composer) {
    // This differs from AppPagerContent only in the last argument, 0 instead of 1.
    NavGraphContent(scanHistoryViewModel(), createHistoryViewModel(), 1)(Unit, 0)
}
