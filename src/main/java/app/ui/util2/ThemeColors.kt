package app.ui.util2

// The app's colour set (theme.ThemeColors) under this package.
typealias ThemeColors = theme.ThemeColors
