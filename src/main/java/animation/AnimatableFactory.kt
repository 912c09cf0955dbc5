/*
 * Creates a Float animatable that starts at initialValue, using the library's default visibility
 * threshold.
 */
package animation

import androidx.compose.animation.core.Animatable

// animation-core's Animatable(initialValue) for a Float (AnimatableKt.Animatable$default).
object AnimatableFactory {
    @JvmStatic fun animatable(initialValue: Float): FloatAnimatable = Animatable(initialValue)
}
