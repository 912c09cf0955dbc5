/*
 * Forwards a DecorationBox call whose slots arrive as plain objects to material3's
 * TextFieldDefaults.DecorationBox, run through B0.runComposable with the caller's composer. Each
 * slot is cast back to a composable function. label, placeholder, leadingIcon and trailingIcon may
 * be null, and DecorationBox then leaves that space empty, but innerTextField and container may
 * not be null. DecorationBox parameters not named here, such as prefix, suffix and supportingText,
 * keep their defaults.
 */
package app.ui.compose

import B0.runComposable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.VisualTransformation

/**
 * TextFieldDecorator (invented name): material3's TextFieldDefaults.DecorationBox in compiled form
 * (value, innerTextField, enabled, singleLine, visualTransformation, interactionSource, isError, label,
 * placeholder, leadingIcon, trailingIcon, colors, contentPadding, container), the slots handed on by name.
 */
object TextFieldDecorator {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun decorationBox(
        value: String, innerTextField: Any, enabled: Boolean, singleLine: Boolean, visualTransformation: VisualTransformation,
        interactionSource: InteractionSource, isError: Boolean, label: Any?, placeholder: Any?, leadingIcon: Any?,
        trailingIcon: Any?, colors: TextFieldColors, contentPadding: PaddingValues, container: Any,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = runComposable(composer) {
        // The casts run as the arguments are built, so a slot of the wrong type throws
        // ClassCastException, and a null innerTextField or container throws NullPointerException,
        // before DecorationBox starts.
        TextFieldDefaults.DecorationBox(
            value = value,
            innerTextField = innerTextField as @Composable () -> Unit,
            enabled = enabled,
            singleLine = singleLine,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            isError = isError,
            label = label as (@Composable () -> Unit)?,
            placeholder = placeholder as (@Composable () -> Unit)?,
            leadingIcon = leadingIcon as (@Composable () -> Unit)?,
            trailingIcon = trailingIcon as (@Composable () -> Unit)?,
            colors = colors,
            contentPadding = contentPadding,
            container = container as @Composable () -> Unit,
        )
    }
}
