/*
 * Gives the theme colour set two more names in this package.
 */
package w4

// R8 name of the app's colour set, theme.ThemeColors; the code also calls it w4.ThemeColors.
typealias b_2 = theme.ThemeColors
typealias ThemeColors = theme.ThemeColors
