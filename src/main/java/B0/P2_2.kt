/*
 * Adapters that take material3 list-item and text-style arguments in a flattened shape and call
 * the real composables inside runComposable with the given composer. Content slots arrive untyped
 * and are cast to composable lambdas, a null modifier or colours fall back to library defaults,
 * and colours come in as packed longs. Elevations are Floats, which cannot be null, so a bitmask
 * of defaulted positions chooses between the passed value and the library default.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package B0

import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.internal.ProvideContentColorTextStyle
import androidx.compose.material3.tokens.TypographyKeyTokens
import androidx.compose.material3.value
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// R8 name of material3's ListItemKt in compiled form. a = ListItem(headlineContent, modifier,
// supportingContent, leadingContent, trailingContent, colors, tonalElevation, shadowElevation) with
// its $default mask in the library's slots (overlineContent, which the app never passed, at bit 2);
// c = the private ProvideTextStyleFromToken(color, token, content) that gives a slot its colour and style.
object P2_2 {
    /**
     * headlineContent must be a composable lambda or the cast throws; supporting, leading and
     * trailing content may be null, and ListItem then leaves that slot out.
     */
    @JvmStatic
    fun a(
        headlineContent: Any, modifier: Modifier?, supportingContent: Any?, leadingContent: Any?, trailingContent: Any?,
        colors: ListItemColors?, tonalElevation: Float, shadowElevation: Float, composer: Composer, changed: Int, default: Int,
    ) = runComposable(composer) {
        // The overline slot is always passed as null. Tonal and shadow elevation read mask
        // positions 7 and 8; when a position is marked defaulted, the passed float is ignored and
        // ListItemDefaults.Elevation is used.
        ListItem(
            headlineContent as @Composable () -> Unit, modifier ?: Modifier, null,
            supportingContent as (@Composable () -> Unit)?, leadingContent as (@Composable () -> Unit)?,
            trailingContent as (@Composable () -> Unit)?, colors ?: ListItemDefaults.colors(),
            if (default.defaulted(7)) ListItemDefaults.Elevation else tonalElevation.dp,
            if (default.defaulted(8)) ListItemDefaults.Elevation else shadowElevation.dp,
        )
    }

    /**
     * The packed colour is unpacked and provided as the content colour, together with the text
     * style resolved from the token, around content, which must be a composable lambda.
     */
    @JvmStatic
    fun c(color: Long, token: TypographyKeyTokens, content: Any, composer: Composer, changed: Int) =
        runComposable(composer) { ProvideContentColorTextStyle(colorOf(color), token.value, content as @Composable () -> Unit) }
}
