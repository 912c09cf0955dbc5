/*
 * Hands a material3 button's arguments, with onClick cast to () -> Unit, on to B0.X3_2.b.
 */
package app.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

// App-level name for material3's Button in compiled form: render = B0.X3_2.b (onClick, modifier,
// enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, default).
object FilledButton {
    /**
     * The arguments go through in the same order, so the caller's changed flags and default mask
     * reach B0.X3_2.b as given. onClick must be a () -> Unit, or the cast throws before anything
     * is drawn.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) = B0.X3_2.b(onClick as () -> Unit, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed, default)
}
