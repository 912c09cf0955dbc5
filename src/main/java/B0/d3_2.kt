/*
 * Lays out a dropdown menu item's row content. An optional leading icon, tinted with the menu
 * colours and kept at least 24 dp wide, comes first. The label follows in the text colour and
 * takes the remaining width, with a 12 dp gap when there is an icon. Both colours depend on
 * enabled, and nothing is re-emitted when the change flags and composer allow skipping.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package B0

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * R8 name of material3's dropdown menu item row content (DropdownMenuItemContent, inside its label text style):
 * the leading icon, when there is one, in the colours' leading icon colour and at least 24 dp wide, then the text
 * in the text colour filling the rest of the row, 12 dp after the icon. (The item has no trailing icon here.)
 */
class d3_2(
    @JvmField val leadingIcon: Any?, @JvmField val colors: MenuItemColors, @JvmField val enabled: Boolean,
    @JvmField val text: Any?,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // When the low two bits of the flags equal 2 and the composer is skipping, the group is
        // skipped and the earlier output is kept.
        if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        // leadingIcon may be null, which drops the icon and its gap; text must be a composable
        // lambda or the cast throws.
        val icon = leadingIcon as (@Composable () -> Unit)?
        val label = text as @Composable () -> Unit
        runComposable(composer) {
            if (icon != null) {
                // The icon's tint comes through LocalContentColor, so any content-colour-aware
                // icon inside picks up the leading icon colour for the current enabled state.
                CompositionLocalProvider(LocalContentColor provides colors.leadingIconColor(enabled)) {
                    Box(Modifier.defaultMinSize(minWidth = 24.dp)) { icon() }
                }
            }
            CompositionLocalProvider(LocalContentColor provides colors.textColor(enabled)) {
                with(n0.X_2.a) {
                    // The weight of 1 makes the label fill the width left after the icon; start
                    // padding is 12 dp only when an icon exists, so a row without one starts
                    // flush.
                    Box(Modifier.weight(1f).padding(start = if (icon != null) 12.dp else 0.dp)) { label() }
                }
            }
        }
        return Unit
    }
}
