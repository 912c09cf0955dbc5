/*
 * Publishes two Material 3 token values that the library keeps internal as static fields: the
 * typography key for a list item's headline and the height of the time selector's container. The
 * file-level suppression is what lets this code name these internal tokens.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package D0

import androidx.compose.material3.tokens.ListTokens
import androidx.compose.material3.tokens.TimePickerTokens
import androidx.compose.material3.tokens.TypographyKeyTokens

// R8 name of a merged holder of material3 component tokens, as the code reads it:
// k ListTokens.ListItemLabelTextFont (the list item headline style, beside ListItemColors' headline
// colour), m the time selector's container height in dp (TimePickerTokens.TimeSelectorContainerHeight),
// the minimum height of the box around the time selector's label in DisplayLarge (D0.D_2.d).
object p_2 {
    @JvmField val k: TypographyKeyTokens = ListTokens.ListItemLabelTextFont
    /**
     * Stored as a raw Float in dp, taken out of the Dp value class, so callers read a plain
     * number.
     */
    @JvmField val m: Float = TimePickerTokens.TimeSelectorContainerHeight.value
}
