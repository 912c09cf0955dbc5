/*
 * Aliases the theme package's colour type and its composition local under two names each; both
 * getters return the same local.
 */
package app.theme

// The app's colour set and its local (theme.ThemeColors, theme.LocalThemeColors) under this package.
typealias ThemeColors = theme.ThemeColors
typealias AppColors = theme.ThemeColors

val LocalThemeColors get() = theme.LocalThemeColors
val LocalAppColors get() = theme.LocalThemeColors
