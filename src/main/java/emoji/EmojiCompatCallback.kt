/*
 * Draws one navigation rail item for a destination through an explicit composer. It is an object
 * with a single @JvmStatic entry point, so Java calls it as EmojiCompatCallback.apply.
 */
package emoji

import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.content.DialogContent

// emoji.EmojiCompatCallback: an R8-merged class of the app's composables. apply is the main screen's navigation
// item in compiled form as TitledContent kind 1 replays it, with the parameters of dimens.Dimens' item
// (navigationItem / apply, TitledContent kind 0), and like it taking no row scope: material3's
// NavigationRailItem, selected while its route is the current destination ([selected]), its icon DialogContent
// kind 1 (the icon described by the label, with the badge dot while [highlighted]) and its label. [compact]
// changes nothing drawn here.
object EmojiCompatCallback {
    @JvmStatic
    fun apply(
        modifier: Modifier?, compact: Boolean, highlighted: Boolean, selected: Boolean, icon: ImageVector, label: String,
        onClick: Function0<*>, composer: Composer, changed: Int,
    ) = B0.runComposable(composer) {
        // The icon slot builds a new DialogContent on every composition and calls it with the
        // current composer and changed 0. A null modifier falls back to Modifier, and onClick's
        // result is dropped.
        NavigationRailItem(
            selected, { onClick.invoke() }, { DialogContent(highlighted, icon, label, 1).invoke(currentComposer, 0) },
            modifier ?: Modifier, label = { Text(label) },
        )
    }
}
