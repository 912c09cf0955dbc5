/*
 * Draws a round colour swatch chosen by index from a fixed list of 24 colour resources. It also
 * offers an entry point for callers that pass the composer and change flags themselves. The static
 * ColorSwatch hands its composer to runComposable with the composable ColorSwatch as content, and
 * that composable resolves the colour resource through the current context.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import B0.runComposable
import com.briletia.qr.barcode.scanner.reader.generator.R
import theme.ThemeColors

// The colour swatch as the compiled form calls it (ScanResultLambda): SettingsSection.ColorSwatch with the
// composer and its changed flags. (The page function SettingsSection(changed, composer) of CreateTypePages.kt
// is another name.)
object SettingsSection {
    /**
     * Inside the lambda, ColorSwatch resolves to the top-level composable rather than to this
     * method, because its argument list has no composer or flags.
     */
    @JvmStatic
    fun ColorSwatch(theme: ThemeColors, isEnabled: Boolean, colorIndex: Int, isSelected: Boolean, composer: Composer, changed: Int) =
        runComposable(composer) { ColorSwatch(theme, isEnabled, colorIndex, isSelected) }
}

// The colours a code can be drawn in: the app's QR colours (R.color.qr_color_1 to qr_color_24), by index.
val swatchColors = listOf(
    R.color.qr_color_1, R.color.qr_color_2, R.color.qr_color_3, R.color.qr_color_4, R.color.qr_color_5, R.color.qr_color_6,
    R.color.qr_color_7, R.color.qr_color_8, R.color.qr_color_9, R.color.qr_color_10, R.color.qr_color_11, R.color.qr_color_12,
    R.color.qr_color_13, R.color.qr_color_14, R.color.qr_color_15, R.color.qr_color_16, R.color.qr_color_17, R.color.qr_color_18,
    R.color.qr_color_19, R.color.qr_color_20, R.color.qr_color_21, R.color.qr_color_22, R.color.qr_color_23, R.color.qr_color_24,
)

/** One colour swatch: the [colorIndex]th colour in a circle, ringed in the accent colour while selected, faded while disabled. */
@Composable
fun ColorSwatch(theme: ThemeColors, isEnabled: Boolean, colorIndex: Int, isSelected: Boolean) {
    // colorIndex must be 0 to 23, and any other index throws IndexOutOfBoundsException from the
    // list. Example: index 0 gives qr_color_1, and index 23 gives qr_color_24.
    val color = LocalContext.current.getColor(swatchColors[colorIndex])
    // alpha comes first in the chain, so the fade covers both the ring and the fill.
    Box(
        Modifier.size(32.dp)
            .alpha(if (isEnabled) 1f else 0.4f)
            .border(if (isSelected) 2.dp else 0.dp, theme.accent, CircleShape)
            .background(Color(color), CircleShape)
    )
}
