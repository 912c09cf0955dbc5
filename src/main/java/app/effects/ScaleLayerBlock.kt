/*
 * A graphics-layer block that copies two float states into the layer's horizontal and vertical
 * scale.
 */
package app.effects

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * The graphics-layer block of the bouncing clickable (ComposeSwitchLambda2): scales the layer by the two
 * animated values, [scaleX] across and [scaleY] down. [kind] tells R8's merged uses apart; all scale alike.
 */
class ScaleLayerBlock(
    @JvmField val scaleX: State<Float>,
    @JvmField val scaleY: State<Float>,
    @JvmField val kind: Int,
) : (GraphicsLayerScope) -> Unit {
    /**
     * The states are read on every run, so the layer takes their current values, not those at
     * construction.
     */
    override fun invoke(scope: GraphicsLayerScope) {
        scope.scaleX = scaleX.value
        scope.scaleY = scaleY.value
    }
}
