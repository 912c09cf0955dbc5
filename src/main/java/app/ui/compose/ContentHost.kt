/*
 * Turns calls carrying packed colour longs and integer codes into material3's ShortNavigationBar
 * and ShortNavigationBarItem. host draws the bar, and switchPanel draws one item. The content,
 * icon and label are passed untyped and cast to composable lambdas, so a wrong type fails only
 * when composed. Each call runs inside B0.runComposable with the composer it is given.
 */
package app.ui.compose

import B0.runComposable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.NavigationItemColors
import androidx.compose.material3.NavigationItemIconPosition
import androidx.compose.material3.ShortNavigationBar
import androidx.compose.material3.ShortNavigationBarArrangement
import androidx.compose.material3.ShortNavigationBarItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * ContentHost stands for material3's ShortNavigationBarKt (invented name), as the restart lambdas call its composables
 * in compiled form: host is ShortNavigationBar (ResourceTextLambda type 0: modifier, container and content colours
 * packed, window insets, the arrangement's value (0 EqualWeight, 1 Centered), content) and switchPanel
 * ShortNavigationBarItem (ToolbarLambda: selected, onClick, icon, label, enabled, the icon position's value (0 Top,
 * 1 Start), colours).
 */
@Suppress("UNCHECKED_CAST")
object ContentHost {
    @JvmStatic
    fun host(
        modifier: Modifier, containerColor: Long, contentColor: Long, windowInsets: WindowInsets, arrangement: Int,
        content: Any, composer: Composer, changed: Int,
    ) = runComposable(composer) {
        // Any arrangement code other than 1 falls back to EqualWeight, so 0 and 2 both give
        // EqualWeight. content must be a composable () -> Unit, or the cast throws.
        ShortNavigationBar(
            modifier, Color(containerColor.toULong()), Color(contentColor.toULong()), windowInsets,
            if (arrangement == 1) ShortNavigationBarArrangement.Centered else ShortNavigationBarArrangement.EqualWeight,
            content as @Composable () -> Unit,
        )
    }

    /**
     * onClick is a P4.a_2 and is wrapped in a Kotlin lambda that calls its invoke.
     */
    @JvmStatic
    fun switchPanel(
        selected: Boolean, onClick: P4.a_2, icon: Any, label: Any?, enabled: Boolean, iconPosition: Int,
        colors: NavigationItemColors, composer: Composer, changed: Int,
    ) = runComposable(composer) {
        // A null label gives an item with no label. Any iconPosition other than 1 gives Top.
        ShortNavigationBarItem(
            selected, { onClick.invoke() }, icon as @Composable () -> Unit, label as (@Composable () -> Unit)?,
            enabled = enabled,
            iconPosition = if (iconPosition == 1) NavigationItemIconPosition.Start else NavigationItemIconPosition.Top,
            colors = colors,
        )
    }
}
