/*
 * Gives Java a static place helper that enters the given PlacementScope and places a Placeable at
 * x, y, mirrored in right-to-left layouts, with or without a graphics layer block.
 */
package app.ui.measure

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable

// Invented name of compose-ui's Placeable.PlacementScope as the compiled placement lambdas call it:
// place(scope, placeable, x, y, layerBlock, mask) is placeRelativeWithLayer with its $default mask (bit 3: the layer
// block left to its default, an empty one), which Java cannot call by its real name.
object PlacementScope {
    @JvmStatic
    fun place(
        scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int,
        layerBlock: ((GraphicsLayerScope) -> Unit)?, mask: Int,
    ) = with(scope) {
        // Mask bit 3 (value 8) discards the passed block, so mask 8 places without a layer block
        // even when one was given; with mask 0, a null block also takes the plain call.
        val block = if (mask and 8 != 0) null else layerBlock
        if (block == null) placeable.placeRelativeWithLayer(x, y) else placeable.placeRelativeWithLayer(x, y, layerBlock = block)
    }
}
