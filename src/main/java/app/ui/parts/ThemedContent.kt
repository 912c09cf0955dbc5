/*
 * Draws a close icon, tinted in the theme's text colour, as a composable body that is invoked with
 * a composer and change flags handed in by the caller.
 */
package app.ui.parts

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import app.ui.compose.ThemeColors
import com.briletia.qr.barcode.scanner.reader.generator.R

/**
 * A composable lambda's body drawn in the theme's colours, kind picking it (written from its caller):
 * kind 4 is the close icon of the ad personalisation screen's header button (AdSettingsContent), the
 * close drawable the toolbars use, tinted in the text colour; kind 3 is the same icon on the like-us card's
 * header close button (SetupScreenContent).
 */
class ThemedContent(val colors: ThemeColors, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The icon's painter is loaded from the drawable resource on each composition, and the
        // tint follows colors.text, so a theme change recolours it.
        val content: @Composable () -> Unit = {
            Icon(painterResource(R.drawable.ic_close), "Close", tint = colors.text)
        }
        // The composable lambda is called directly with the caller's composer and flags so that it
        // runs inside the caller's composition.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
        return Unit
    }
}
