/*
 * A third alias, whose builder makes the same no-argument B1.A_2 style.
 */
package textstyle

import androidx.compose.ui.text.PlatformTextStyle

// compose-ui-text's PlatformTextStyle under a third name (see TextDecorationSpec beside it).
typealias TextExtras = PlatformTextStyle

fun TextExtras(): PlatformTextStyle = B1.A_2()
