/*
 * Adds a graphics-layer modifier after the given one. It is built either from a block run on the
 * layer's scope, or from explicit values where set mask bits restore the defaults. For example,
 * mask 3 resets both scales to 1 but keeps alpha and the translations. A null shape always becomes
 * RectangleShape.
 */
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** R8's name for GraphicsLayerModifierKt. */
object a_2 {
    /** graphicsLayer { … } */
    @JvmStatic fun a(modifier: Modifier, block: Function1<*, *>): Modifier {
        @Suppress("UNCHECKED_CAST")
        val b = block as GraphicsLayerScope.() -> Unit
        return modifier.graphicsLayer(b)
    }

    /**
     * graphicsLayer(scaleX, scaleY, alpha, translationX, translationY, shape, clip) with defaults: bit n of the
     * mask set means the n-th value takes its default (1 for scale and alpha, 0 for translation; the shape and
     * clip bits are 12 and 13 as in the full parameter list).
     */
    @JvmStatic fun b(
        modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, translationY: Float,
        shape: Shape?, clip: Boolean, mask: Int
    ): Modifier = modifier.graphicsLayer(
        scaleX = if (mask and 1 != 0) 1f else scaleX,
        scaleY = if (mask and 2 != 0) 1f else scaleY,
        alpha = if (mask and 4 != 0) 1f else alpha,
        translationX = if (mask and 8 != 0) 0f else translationX,
        translationY = if (mask and 16 != 0) 0f else translationY,
        shape = if (mask and 2048 != 0 || shape == null) RectangleShape else shape,
        clip = if (mask and 4096 != 0) false else clip
    )
}
