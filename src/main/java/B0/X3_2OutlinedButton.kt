/*
 * Adds to X3_2 an OutlinedButton adapter for flattened arguments. The enabled flag defaults to
 * true through the mask, a null shape, colours or padding falls back to ButtonDefaults, and the
 * untyped content is cast to a RowScope composable lambda.
 */
package B0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.Modifier

/** X3_2.j: material3's OutlinedButton in compiled form (onClick, modifier, enabled, shape, colors, border, contentPadding, content). */
fun X3_2.j(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
    border: BorderStroke?, contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, default: Int,
) = runComposable(composer) {
    // A default border is built only when border is null and mask position 6 is defaulted, and it
    // follows the resolved enabled flag, so a disabled button gets the disabled outline. A null
    // border with position 6 not defaulted draws no border; elevation and interaction source are
    // always null.
    OutlinedButton(
        onClick, modifier ?: Modifier, default.defaulted(2) || enabled, shape ?: ButtonDefaults.outlinedShape,
        colors ?: ButtonDefaults.outlinedButtonColors(), null,
        if (border == null && default.defaulted(6)) ButtonDefaults.outlinedButtonBorder(default.defaulted(2) || enabled) else border,
        contentPadding ?: ButtonDefaults.ContentPadding,
        null, composableOf<@Composable RowScope.() -> Unit>(content),
    )
}
