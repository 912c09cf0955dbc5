/*
 * Hands a material3 list item's slots, colours and elevations, together with the composer, change
 * flags and default mask, on to B0.P2_2.a unchanged.
 */
package app.ui.compose

import androidx.compose.material3.ListItemColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * ItemRow (invented name): material3's ListItem in compiled form, B0.P2_2.a (headlineContent, modifier,
 * supportingContent, leadingContent, trailingContent, colors, tonalElevation, shadowElevation).
 */
object ItemRow {
    /**
     * The slots are typed Any, so nothing here checks their types; the tonal and shadow elevations
     * are plain float dp values.
     */
    @JvmStatic
    fun render(
        headlineContent: Any, modifier: Modifier?, supportingContent: Any?, leadingContent: Any?, trailingContent: Any?,
        colors: ListItemColors?, tonalElevation: Float, shadowElevation: Float, composer: Composer, changed: Int, default: Int,
    ) = B0.P2_2.a(headlineContent, modifier, supportingContent, leadingContent, trailingContent, colors, tonalElevation, shadowElevation, composer, changed, default)
}
