/*
 * Publishes Material 3's default text style, which the library keeps internal, as a static field
 * that other code can read directly.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package D0

import androidx.compose.material3.tokens.DefaultTextStyle
import androidx.compose.ui.text.TextStyle

// R8 name of material3's TypographyTokensKt: a is DefaultTextStyle, the default of LocalTextStyle.
object S_2 {
    @JvmField val a: TextStyle = DefaultTextStyle
}
