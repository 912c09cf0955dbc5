/*
 * Shows a promoted app in a dialog. A public entry takes the promo data, the dismiss callback and
 * the caller's composer, and runs the private composable within that composition. The composable
 * measures the window's width class itself, converts the promo data with toLocalAppData, and draws
 * PromptContent inside a Dialog whose dismissal calls onDismiss.
 */
package app.ui.promo

import ads.AdsHelper
import ads.toLocalAppData
import androidx.activity.compose.LocalActivity
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import app.ui.PromptContent
import theme.LocalThemeColors

/**
 * The more-apps grid's promo dialog (ListItemContent kind 2): shown while the card's state is true, for the
 * promoted app [promoInfo]: the first commit's PromptContent (kind 1: the app's icon over the card with the prompt's
 * title and text, a button that closes it and one that opens the app's store page, then closes it, ActionRunnable
 * kind 4) in a dialog that closing calls [onDismiss]. Its compact flag is not handed on; it is taken as the grid's is
 * (showFileTypeDialog: a compact window width).
 */
object PromoDialogs {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun PromoDialog(promoInfo: AdsHelper.LocalAppData, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        // The composable is wrapped and then called with the given composer and flags, so it joins
        // the caller's composition.
        val content: @Composable () -> Unit = { PromoDialog(promoInfo, onDismiss) }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
private fun PromoDialog(promoInfo: AdsHelper.LocalAppData, onDismiss: () -> Unit) {
    val context = LocalContext.current
    // The compact flag is true only for a compact width class. LocalActivity must be set here,
    // because the !! throws when it is null.
    val isCompact = calculateWindowSizeClass(LocalActivity.current!!).widthSizeClass == WindowWidthSizeClass.Compact
    val theme = LocalThemeColors.current
    Dialog(onDismissRequest = onDismiss) {
        // PromptContent is built on each composition and invoked directly with the current
        // composer and no change flags.
        PromptContent(isCompact, theme, promoInfo.toLocalAppData(), onDismiss, context).invoke(currentComposer, 0)
    }
}
