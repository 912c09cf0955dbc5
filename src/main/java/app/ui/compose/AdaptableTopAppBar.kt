/*
 * Adapts loosely typed arguments into a material3 TopAppBar. The bar is built inside a local
 * composable lambda, which is then invoked with the supplied composer, so the caller's composer
 * records the bar.
 */
package app.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The main screen's top app bar in compiled form (AdaptableTopBarContent), (flag, title, navigation icon,
 * modifier, actions, composer, changed, default): material3's TopAppBar with the title and the actions slot (a
 * composable lambda of the RowScope); bits 2 and 3 of default leave the navigation icon and modifier out, as
 * every call does. What [flag] changes the code does not show.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
fun AdaptableTopAppBar(
    flag: Boolean, title: String, navigationIcon: Any?, modifier: Any?, actions: Any, composer: Composer,
    changed: Int, default: Int,
) {
    val content: @Composable () -> Unit = {
        TopAppBar(
            title = { Text(title) },
            modifier = (if ((default shr 3) and 1 != 0) null else modifier as Modifier?) ?: Modifier,
            navigationIcon = (if ((default shr 2) and 1 != 0) null else navigationIcon as (@Composable () -> Unit)?) ?: {},
            actions = B0.composableOf<@Composable RowScope.() -> Unit>(actions),
        )
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
