/*
 * Adapts an untyped, positional call into material3's DropdownMenuItem. The item is run inside the
 * given composer, and absent arguments are filled with the menu defaults.
 */
package app.menu

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import B0.defaulted
import B0.runComposable

/**
 * MenuItems is the code's name for material3's DropdownMenuItem in compiled form, as DropdownMenuItems
 * calls it: dropdownItem(text, onClick, modifier, leadingIcon, enabled, colors, contentPadding,
 * composer, changed, default), a null or defaulted argument taking DropdownMenuItem's default.
 */
object MenuItems {
    /**
     * text must be a composable lambda: a null or any other value fails its cast and throws, while
     * a null leadingIcon just means no icon.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun dropdownItem(
        text: Any?,
        onClick: () -> Unit,
        modifier: Modifier?,
        leadingIcon: Any?,
        enabled: Boolean,
        colors: MenuItemColors?,
        contentPadding: PaddingValues?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = runComposable(composer) {
        // enabled is forced to true whenever default.defaulted(4) holds, whatever flag was passed.
        // A null colors or contentPadding takes MenuDefaults' item colours and dropdown padding,
        // and a null modifier takes the empty Modifier.
        DropdownMenuItem(
            text as @Composable () -> Unit,
            onClick,
            modifier ?: Modifier,
            leadingIcon as (@Composable () -> Unit)?,
            enabled = if (default.defaulted(4)) true else enabled,
            colors = colors ?: MenuDefaults.itemColors(),
            contentPadding = contentPadding ?: MenuDefaults.DropdownMenuItemContentPadding,
        )
    }
}
