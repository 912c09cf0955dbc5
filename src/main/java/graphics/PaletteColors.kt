/*
 * Adds two packed-colour Long properties to Palette as extensions. Both are recomputed on each
 * read, and neither depends on the theme.
 */
package graphics

import androidx.compose.ui.graphics.Color

// Palette's colours as LambdaBlock reads them, packed Color longs (Color's companion constants in the compiled code):
// textColor the text on the blue promo row, ColorValues.body (white), as ScreenContentLambda2's copy of that row
// reads it; itemColor Transparent, a list item's container, as the settings rows give theirs
// (SettingsScreenKt's ListItemDefaults.colors(containerColor = Color.Transparent)).
val Palette.textColor: Long get() = ColorValues.body
/**
 * Transparent's packed bits, for a container that draws no background of its own.
 */
val Palette.itemColor: Long get() = Color.Transparent.value.toLong()
