/*
 * The same PlatformTextStyle alias and no-argument B1.A_2 builder as in the text package, for this
 * package.
 */
package typography

import androidx.compose.ui.text.PlatformTextStyle

// compose-ui-text's PlatformTextStyle (the same class as B1.A_2); built without arguments it is
// PlatformTextStyle(includeFontPadding = false).
typealias TextDecorationSpec = PlatformTextStyle

fun TextDecorationSpec(): PlatformTextStyle = B1.A_2()
