/*
 * Lets callers that hold a Composer reach TextFieldDefaults' Container. a_3 hands out the defaults
 * object, and the extension a runs Container on it with the given state, colours and shape. A null
 * modifier becomes the empty Modifier.
 */
package B0

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// R8 name of material3's TextFieldDefaults: a_3 is the object itself, whose a is Container(enabled,
// isError, interactionSource, modifier, colors, shape, focusedIndicatorLineThickness,
// unfocusedIndicatorLineThickness) in compiled form with its $default mask.
object D3_2 {
    @JvmField val a_3: TextFieldDefaults = TextFieldDefaults
}

fun TextFieldDefaults.a(
    enabled: Boolean, isError: Boolean, interactionSource: InteractionSource, modifier: Modifier?, colors: TextFieldColors,
    shape: Shape, focusedIndicatorLineThickness: Float, unfocusedIndicatorLineThickness: Float, composer: Composer,
    changed: Int, default: Int,
) = runComposable(composer) {
    // The thicknesses arrive as bare dp floats. Bits 6 and 7 of the mask swap in the library's
    // thicknesses. For example, 2f with bit 6 clear becomes 2.dp, while default 64 ignores the
    // focused value.
    Container(
        enabled, isError, interactionSource, modifier ?: Modifier, colors, shape,
        if (default.defaulted(6)) FocusedIndicatorThickness else focusedIndicatorLineThickness.dp,
        if (default.defaulted(7)) UnfocusedIndicatorThickness else unfocusedIndicatorLineThickness.dp,
    )
}
