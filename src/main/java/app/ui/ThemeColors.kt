package app.ui

// The app's colour set (theme.ThemeColors) under this package, for QrDialogs' ThemeColors.current.
typealias ThemeColors = theme.ThemeColors
