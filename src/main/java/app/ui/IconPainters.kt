/*
 * Gives PainterResources.painter one more static entry point, so a caller with only a resource id
 * and a composer gets the same Painter.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter

/** compose-ui's painterResource(id) in compiled form, as PromptContent loads a promoted app's icon. */
object IconPainters {
    @JvmStatic
    fun load(id: Int, composer: Composer): Painter = PainterResources.painter(id, composer)
}
