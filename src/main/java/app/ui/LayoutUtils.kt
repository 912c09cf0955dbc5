/*
 * Lets callers that hold only a Composer ask whether the large-screen layout applies. It runs
 * isLargeScreen inside a composable lambda called with that composer and changed flags 0.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import ui.isLargeScreen

/** The tablet-layout check as the compiled-form dialogs call it with their composer. */
object LayoutUtils {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun isTabletLayout(composer: Composer): Boolean {
        val c: @Composable () -> Boolean = { isLargeScreen() }
        return (c as (Composer, Int) -> Boolean)(composer, 0)
    }
}
