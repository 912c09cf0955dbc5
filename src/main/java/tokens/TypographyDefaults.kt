/*
 * Exposes material3's fifteen baseline type styles from its internal TypographyTokens, which the
 * file-wide suppression lets this code reach. Every property is a getter that reads its token on
 * each access, so the styles always match the library's and none can be changed here.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package tokens

import androidx.compose.material3.tokens.TypographyTokens
import androidx.compose.ui.text.TextStyle

// material3's TypographyTokens (internal in the library, reached as the app did): the fifteen
// baseline styles that app.ui.compose.Typography takes as its defaults.
object TypographyDefaults {
    /**
     * Each style carries the library's fonts, sizes and line heights; a caller that needs other
     * values must copy the returned TextStyle and change the copy.
     */
    val DisplayLarge: TextStyle get() = TypographyTokens.DisplayLarge
    val DisplayMedium: TextStyle get() = TypographyTokens.DisplayMedium
    val DisplaySmall: TextStyle get() = TypographyTokens.DisplaySmall
    val HeadlineLarge: TextStyle get() = TypographyTokens.HeadlineLarge
    val HeadlineMedium: TextStyle get() = TypographyTokens.HeadlineMedium
    val HeadlineSmall: TextStyle get() = TypographyTokens.HeadlineSmall
    val TitleLarge: TextStyle get() = TypographyTokens.TitleLarge
    val TitleMedium: TextStyle get() = TypographyTokens.TitleMedium
    val TitleSmall: TextStyle get() = TypographyTokens.TitleSmall
    val BodyLarge: TextStyle get() = TypographyTokens.BodyLarge
    val BodyMedium: TextStyle get() = TypographyTokens.BodyMedium
    val BodySmall: TextStyle get() = TypographyTokens.BodySmall
    val LabelLarge: TextStyle get() = TypographyTokens.LabelLarge
    val LabelMedium: TextStyle get() = TypographyTokens.LabelMedium
    val LabelSmall: TextStyle get() = TypographyTokens.LabelSmall
}
