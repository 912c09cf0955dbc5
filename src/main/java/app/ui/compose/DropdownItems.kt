/*
 * Draws material3's DropdownMenuItem from untyped arguments and a bit mask that marks the
 * defaulted ones.
 */
package app.ui.compose

import B0.composableOf
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// material3's DropdownMenuItem(text, onClick, modifier, leadingIcon, enabled, colors, contentPadding) as the
// compiled-form code calls it, with its $default mask: a defaulted slot takes DropdownMenuItem's own default.
@Suppress("UNCHECKED_CAST")
object DropdownItems {
    /**
     * Bits 4, 8, 16, 32 and 64 stand for the modifier, leadingIcon, enabled, colors and
     * contentPadding; text and onClick have no bit. A null modifier, colours or padding also falls
     * back to the default even when its bit is clear. Example: default 40 (8 + 32) drops the
     * leading icon and uses MenuDefaults.itemColors().
     */
    @JvmStatic
    fun item(
        text: Any, onClick: Function0<*>, modifier: Modifier?, leadingIcon: Any?, enabled: Boolean,
        colors: MenuItemColors?, contentPadding: PaddingValues?, composer: Composer, changed: Int, default: Int,
    ) = B0.runComposable(composer) {
        DropdownMenuItem(
            text = composableOf<@Composable () -> Unit>(text),
            onClick = onClick as () -> Unit,
            modifier = if (default and 4 == 0 && modifier != null) modifier else Modifier,
            leadingIcon = if (default and 8 == 0) composableOf<(@Composable () -> Unit)?>(leadingIcon) else null,
            enabled = if (default and 16 == 0) enabled else true,
            colors = if (default and 32 == 0 && colors != null) colors else MenuDefaults.itemColors(),
            contentPadding = if (default and 64 == 0 && contentPadding != null) contentPadding else MenuDefaults.DropdownMenuItemContentPadding,
        )
    }
}
