/*
 * Sets a graphics layer's alpha from a progress number that is fixed when the block is made.
 */
package app.ui.compose

import androidx.compose.ui.graphics.GraphicsLayerScope

// The layer block of material3's NavigationItem label placement (placeAnimatedLabelAndIcon, whose placement lambda is
// DrawLayoutLambda): the label fades out and back in as the progress runs from 0 to 1, its alpha 4 (p - 0.5)^2.
class ScaleBlock(private val progress: Float) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        // Progress 0 or 1 gives 4 × 0.25 = 1, progress 0.5 gives 0, and progress 0.25 gives 4 ×
        // 0.0625 = 0.25.
        scope.alpha = 4f * (progress - 0.5f) * (progress - 0.5f)
    }
}
