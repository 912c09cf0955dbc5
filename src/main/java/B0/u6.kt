/*
 * Exposes the typography composition local as the field a. It also resolves a typography token to
 * the current theme's TextStyle for callers that hold only a Composer. The field and the static
 * method share the name a and are told apart by kind.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package B0

import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.material3.tokens.TypographyKeyTokens
import androidx.compose.material3.value
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.text.TextStyle

// R8 name of material3's TypographyKt: a is LocalTypography (internal in the library, reached as the app did);
// a(token, composer) is the theme's style for a typography token (TypographyKeyTokens.value) in compiled form.
object u6 {
    @JvmField val a: ProvidableCompositionLocal<Typography> = LocalTypography

    @JvmStatic
    fun a(token: TypographyKeyTokens, composer: Composer): TextStyle {
        var style: TextStyle? = null
        runComposable(composer) { style = token.value }
        // style stays null unless runComposable has run the block before returning, and then !!
        // throws NullPointerException.
        return style!!
    }
}
