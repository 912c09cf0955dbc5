/*
 * Reads two theme colours from LightThemeColors on each access and outside any composition, so
 * these are always the light scheme's values, whatever theme is on screen.
 */
package graphics

import androidx.compose.ui.graphics.Color
import theme.LightThemeColors

/**
 * Palette (invented name): the app theme's colours read outside any composition (the QR style builder of
 * NavLambda kind 28), as Colors of the app's colour set [theme.ThemeColors]: Primary is its primary
 * (brand green), Secondary its second, accent colour.
 */
object Palette {
    @JvmStatic val Primary: Color get() = LightThemeColors.primary
    @JvmStatic val Secondary: Color get() = LightThemeColors.accent
}
