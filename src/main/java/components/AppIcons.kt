/*
 * Turns a drawable resource id into a Painter by passing the id and composer to
 * PainterResources.painter.
 */
package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

// compose-ui's painterResource as the compiled-form code calls it: icon(id, composer).
object AppIcons {
    @JvmStatic fun icon(id: Int, composer: Composer): Painter = app.ui.PainterResources.painter(id, composer)
}
