/*
 * A suspend function object that, run inside a coroutine, drives the given Animatable toward a
 * target picked from enabled using animationSpec, suspending until animateTo finishes or the
 * coroutine is cancelled.
 */
package app.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

// Animates the scale to full size when enabled, otherwise to 0.8.
class FlowCollectorScaleAction(
    val animatable: Animatable<Float, AnimationVector1D>,
    val enabled: Boolean,
    val animationSpec: AnimationSpec<Float>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val targetValue = if (enabled) 1.0f else 0.8f
        animatable.animateTo(targetValue, animationSpec)
    }
}
