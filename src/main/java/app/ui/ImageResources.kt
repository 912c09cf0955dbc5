/*
 * Gives static aliases for loading drawables. painter and loadIcon go through
 * PainterResources.painter, and getVector builds an ImageVector from a vector drawable resource.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

// App-level name for compose-ui's resource loaders as the compiled-form code calls them, with the
// drawable resource id and the Composer: painter/loadIcon = painterResource(id),
// getVector = ImageVector.vectorResource(id).
object ImageResources {
    @JvmStatic
    fun painter(id: Int, composer: Composer): Painter = PainterResources.painter(id, composer)

    @JvmStatic
    fun loadIcon(id: Int, composer: Composer): Painter = PainterResources.painter(id, composer)

    @JvmStatic
    fun getVector(id: Int, composer: Composer): ImageVector {
        var vector: ImageVector? = null
        // vectorResource is composable, so it runs inside the block, and its result comes out
        // through the captured local. The !! throws if the block has not run.
        B0.runComposable(composer) { vector = ImageVector.vectorResource(id) }
        return vector!!
    }
}
