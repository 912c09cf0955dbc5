/*
 * Used as a suspend block: when isVisible is set, it waits 1500 ms if the shared visibility flag
 * is already true, or 300 ms if not, then pulses the alpha.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits, then animates the alpha down to 0.5 and back up to 1. */
class AnimateAlphaLambda(
    private val isVisible: Boolean,
    private val visibilityState: Ref.ObjectRef<MutableState<Boolean>>,
    private val alphaState: Animatable<Float, AnimationVector1D>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!isVisible) return
        val vis = visibilityState.element.value
        if (vis) kotlinx.coroutines.delay(1500)
        else kotlinx.coroutines.delay(300)

        // Each animateTo suspends until it finishes, so the 500 ms dip ends before the 500 ms rise
        // begins.
        alphaState.animateTo(0.5f, tween(500))
        alphaState.animateTo(1.0f, tween(500))
    }
}
