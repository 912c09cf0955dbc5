/*
 * Gives code that holds only a Composer a painter for a drawable id. getPainter forwards to
 * painter, which runs painterResource through runComposable and passes the result out through a
 * captured variable.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

// App-level name for compose-ui's painterResource(id) as the compiled-form code calls it, with the
// drawable resource id and the Composer.
object PainterResources {
    @JvmStatic
    fun getPainter(id: Int, composer: Composer): Painter = painter(id, composer)

    @JvmStatic
    fun painter(id: Int, composer: Composer): Painter {
        var painter: Painter? = null
        B0.runComposable(composer) { painter = painterResource(id) }
        // The assertion expects the block to have run before runComposable returns; if it has not,
        // this throws.
        return painter!!
    }
}
