/*
 * Gives ThemeColors the AccentColor name and exposes its field a, a packed long, as argb.
 */
package style

import theme.ThemeColors

/**
 * The theme colour set CameraBinder hands the analyzer (CameraBundle.soundSource), as BarcodeFeedbackAction
 * reads it: argb is the colour the scan frame takes on a detection, the theme's primary as a packed long.
 */
typealias AccentColor = ThemeColors

val ThemeColors.argb: Long get() = a
