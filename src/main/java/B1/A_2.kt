/*
 * Builds the platform text style with font padding turned off, through a no-argument function
 * named like the type alias.
 */
package B1

import androidx.compose.ui.text.PlatformTextStyle

// R8 name of compose-ui-text's PlatformTextStyle, built by the code without arguments: the usual
// PlatformTextStyle(includeFontPadding = false), whose argument R8 folded into the constructor.
typealias A_2 = PlatformTextStyle

fun A_2(): PlatformTextStyle = PlatformTextStyle(includeFontPadding = false)
