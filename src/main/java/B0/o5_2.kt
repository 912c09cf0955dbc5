/*
 * Adapts callers that pass colours as packed longs, plus a default bitmask, to material3's
 * Surface, filling each defaulted argument with Surface's own default. The Color overload packs
 * its colour and delegates to the long overload, so both reach one body.
 */
package B0

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color

// R8 name of material3's SurfaceKt in compiled form: a = Surface(modifier, shape, color, contentColor,
// tonalElevation, shadowElevation, content) (the border the app never passed is dropped), with its
// $default mask in the library's slots (border 6, content 7).
object o5_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, content: Any, composer: Composer, changed: Int, default: Int,
    ) = runComposable(composer) {
        // The colour falls back to the theme's surface colour. It is resolved first because the
        // content colour default below is derived from it by contentColorFor.
        val surfaceColor = if (default.defaulted(2)) MaterialTheme.colorScheme.surface else colorOf(color)
        // Border is always null here. A null modifier or shape becomes Modifier or RectangleShape
        // whatever the mask says, and changed is never forwarded.
        Surface(
            modifier ?: Modifier, shape ?: RectangleShape, surfaceColor,
            if (default.defaulted(3)) contentColorFor(surfaceColor) else colorOf(contentColor),
            if (default.defaulted(4)) 0.dp else tonalElevation.dp, if (default.defaulted(5)) 0.dp else shadowElevation.dp,
            null, content as @Composable () -> Unit,
        )
    }

    // Surface with the colour as a Color (the app's theme colours in Kotlin callers).
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Color, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, content: Any, composer: Composer, changed: Int, default: Int,
    ) = a(modifier, shape, color.packed(), contentColor, tonalElevation, shadowElevation, content, composer, changed, default)
}
