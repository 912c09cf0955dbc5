package dialog

import androidx.compose.ui.graphics.Color
import theme.ThemeColors

/**
 * dialog.DialogStyle is the app's colour set ([ThemeColors]) under the name permission.ScreenContent gives it
 * for its dialog card: the card's colours are cardColors(containerColor), and its content (ScreenContentLambda2
 * kind 2) reads the same set's primaryColor and bodyTextColor.
 */
typealias DialogStyle = ThemeColors

/** The dialog card's container colour: the theme's card colour, as the app's other cards take it (cardColor). */
val DialogStyle.containerColor: Color get() = card
