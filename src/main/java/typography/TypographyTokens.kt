/*
 * Exposes two of material3's internal list-item font keys, which the file-wide suppressions let
 * this code reach and return.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package typography

import androidx.compose.material3.tokens.ListTokens
import androidx.compose.material3.tokens.TypographyKeyTokens

// Invented name for material3's ListTokens fonts as ListItem's slot lambdas use them: the headline is
// ListItemLabelTextFont, the trailing content ListItemTrailingSupportingTextFont.
object TypographyTokens {
    @JvmStatic val headlineTextStyle: TypographyKeyTokens get() = ListTokens.ListItemLabelTextFont

    @JvmStatic val trailingTextStyle: TypographyKeyTokens get() = ListTokens.ListItemTrailingSupportingTextFont
}
