/*
 * Lets this package name the theme's colour class and its local without importing theme.
 */
package app.ui.compose

// The app's colour set and its local (theme.ThemeColors, theme.LocalThemeColors) under this package.
typealias ThemeColors = theme.ThemeColors

val LocalThemeColors get() = theme.LocalThemeColors
