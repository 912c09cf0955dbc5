/*
 * Builds transition animations for callers that hold an explicit Composer. d remembers a
 * Transition driven by a TransitionState, and c adds to a transition one value that animates
 * between two precomputed values.
 */
package g0

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionState
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.rememberTransition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/**
 * R8's name for TransitionKt: `d(state, label, composer, changed)` is rememberTransition(state, label);
 * `c(transition, initial, target, spec, converter, composer, changed)` is the animation a Transition.animateFloat
 * call makes (createTransitionAnimation) from the values it computed for the current and the target state.
 */
object H0_2 {
    @JvmStatic
    fun <S> d(state: TransitionState<S>, label: String?, composer: Composer, changed: Int): Transition<S> =
        composeValue(composer) { rememberTransition(state, label) }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <S> c(
        transition: Transition<S>, initial: Any?, target: Any?, spec: Any?, converter: TwoWayConverter<*, *>,
        composer: Composer, changed: Int
    ): State<Any?> = composeValue(composer) {
        // The state-to-value lambda gives target for the transition's target state and initial for
        // any other state. For a two-state transition A to B with initial 0f and target 1f, the
        // value animates from 0f to 1f, and back to 0f when the target returns to A. Every segment
        // uses the same spec, and both casts throw if spec or converter does not match the value
        // type.
        transition.animateValue(
            converter as TwoWayConverter<Any?, AnimationVector>,
            { spec as FiniteAnimationSpec<Any?> }
        ) { state -> if (state == transition.targetState) target else initial }
    }
}
