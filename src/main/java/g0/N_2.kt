/*
 * Reads a MutableTransitionState's target through the State interface; every read returns
 * targetState at that moment, so later changes show through the same wrapper.
 */
package g0

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.State

/** R8's name for MutableTransitionState; `c` is its targetState, read as a State. */
typealias N_2 = MutableTransitionState<Any?>

val <S> MutableTransitionState<S>.c: State<S>
    get() = object : State<S> {
        override val value: S get() = targetState
    }
