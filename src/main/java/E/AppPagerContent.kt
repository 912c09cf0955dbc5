/*
 * Composes one pager page by building history content from the scan and create history view models
 * and invoking that content with page index 1.
 */
package E

import androidx.compose.runtime.Composer
import app.ui.compose.createHistoryViewModel
import app.ui.compose.scanHistoryViewModel
import app.ui.screens.NavGraphContent
import B0.runComposable

/**
 * PagerContent kind 1's page 1, (changed, composer): the History pager's created page, the history
 * variant of NavGraphContent at index 1.
 */
fun AppPagerContent(changed: Int, composer: Composer) = runComposable(composer) {
    NavGraphContent(scanHistoryViewModel(), createHistoryViewModel(), 1)(Unit, 1)
}
