/*
 * Runs material3 Icon for callers that hold a Composer. The two a overloads always apply the tint
 * they are given. b reads bit 3 of its mask and, when that bit is set, uses the ambient
 * LocalContentColor instead. The Color overload of b only packs the colour and defers to the Long
 * overload. A null modifier becomes the empty Modifier in every method.
 */
package B0

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.Color

// R8 name of material3's IconKt in compiled form: a = Icon with every argument given (an ImageVector
// or a Painter), b = Icon(Painter, contentDescription, modifier, tint) with its $default mask.
object E2_2 {
    @JvmStatic
    fun a(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int) =
        runComposable(composer) { Icon(imageVector, contentDescription, modifier ?: Modifier, colorOf(tint)) }

    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int) =
        runComposable(composer) { Icon(painter, contentDescription, modifier ?: Modifier, colorOf(tint)) }

    @JvmStatic
    fun b(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        runComposable(composer) {
            // Example: with default 8, bit 3 is set, so the tint argument is ignored and the icon
            // follows the surrounding content colour. With default 0, colorOf(tint) is used.
            Icon(painter, contentDescription, modifier ?: Modifier, if (default.defaulted(3)) LocalContentColor.current else colorOf(tint))
        }

    // Icon with the tint as a Color (the app's theme colours in Kotlin callers).
    @JvmStatic
    fun b(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, default: Int) =
        b(painter, contentDescription, modifier, tint.packed(), composer, changed, default)
}
