/*
 * Holds the DisplayLarge typography token as d, the one slot this code reads, to be looked up
 * through the theme's typography.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package D0

import androidx.compose.material3.tokens.TypographyKeyTokens

// R8 name of material3's TypographyKeyTokens (the typography slots a token names). Its entries are
// lettered in declaration order (a BodyLarge, b BodyMedium, c BodySmall, d DisplayLarge, ...), as
// the colour tokens in D0.h_2 are; the code reads d only (the time selector's label style).
object D_2 {
    /**
     * A token becomes a TextStyle only against a theme, for example through u6.a(token, composer).
     */
    @JvmField val d: TypographyKeyTokens = TypographyKeyTokens.DisplayLarge
}
