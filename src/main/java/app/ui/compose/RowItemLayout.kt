/*
 * Gives list-item slot code two of material3's internal ListItem paddings as Float dp numbers,
 * plus a ProvideContentStyle that passes its arguments on to B0.P2_2.c.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.ui.compose

import androidx.compose.material3.LeadingContentEndPadding
import androidx.compose.material3.TrailingContentStartPadding
import androidx.compose.material3.tokens.TypographyKeyTokens
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

// Invented name of material3's ListItemKt as ListItem's slot lambdas use it: the leading content's end padding,
// the trailing content's start padding (both in dp) and ProvideTextStyleFromToken(color, token, content).
object RowItemLayout {
    /**
     * Dp.value is the plain number of dp, so a 12.dp constant would read as 12f.
     */
    @JvmStatic val leadingEndPadding: Float get() = LeadingContentEndPadding.value

    @JvmStatic val trailingStartPadding: Float get() = TrailingContentStartPadding.value

    @JvmStatic
    fun ProvideContentStyle(color: Long, token: TypographyKeyTokens, content: Any, composer: Composer, changed: Int) =
        B0.P2_2.c(color, token, content, composer, changed)

    /**
     * This overload passes color.value's 64 packed bits on as a Long, so both overloads end in the
     * same call with the same colour.
     */
    @JvmStatic
    fun ProvideContentStyle(color: Color, token: TypographyKeyTokens, content: Any, composer: Composer, changed: Int) =
        B0.P2_2.c(color.value.toLong(), token, content, composer, changed)
}
