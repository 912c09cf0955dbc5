/*
 * Gives ListItemColors a second name and adds Long getters for its leading and trailing icon
 * colours.
 */
package app.ui.compose

import androidx.compose.material3.ListItemColors

// Invented name of material3's ListItemColors, as ListItem's slot lambdas (ScreenContentLambda) read it:
// the leading and trailing content colours are its leadingIconColor and trailingIconColor, packed.
typealias TextColorScheme = ListItemColors

/**
 * toLong keeps all 64 packed bits, so Color(x.toULong()) gives back the same colour.
 */
val ListItemColors.leadingContentColor: Long get() = leadingIconColor.value.toLong()

val ListItemColors.trailingContentColor: Long get() = trailingIconColor.value.toLong()
