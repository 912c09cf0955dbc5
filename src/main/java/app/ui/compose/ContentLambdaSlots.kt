/*
 * Builds a (composer, changed) lambda whose kind chooses what it draws: kind 8 draws a text field
 * container, and every other kind draws a headline text. first and second stay untyped until the
 * lambda casts them, so a wrong argument throws only when the slot is composed.
 */
package app.ui.compose

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer

/**
 * ContentLambda(kind, first, second): the two slots LambdaBlock builds under that name with three arguments (the
 * class of that name in this package holds other kinds), as composable (composer, changed) lambdas:
 * kind 8, a text field's container behind its decoration box (first the interaction source, second the colours):
 * TextFieldDefaults.Container, enabled and not in error, as the box it decorates;
 * kind 20, a list item's headline (first the app's colours, second the text): the text in the colours' text colour.
 */
fun ContentLambda(kind: Int, first: Any?, second: Any?): (Any?, Any?) -> Any? = { composer, _ ->
    B0.runComposable(composer as Composer) {
        // Every kind other than 8 takes the text branch, not only 20.
        if (kind == 8) {
            // Always drawn as enabled and not in error, whatever state the field it sits behind is
            // in.
            TextFieldDefaults.Container(
                enabled = true, isError = false, interactionSource = first as InteractionSource, colors = second as TextFieldColors,
            )
        } else {
            // second must be a String and first the app's ThemeColors.
            Text(second as String, color = (first as theme.ThemeColors).textColor)
        }
    }
    Unit
}
