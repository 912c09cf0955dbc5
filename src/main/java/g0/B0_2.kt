/*
 * Gives Transition short read-only accessors: a wraps it to read its current state, d shows its
 * target state as a MutableState, and f returns the current segment.
 */
package g0

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.MutableState

/**
 * R8's name for Transition. Its members as the compiled-form code reads them: `a` the transition state, whose
 * `m()` is the current state; `d` the target state (read through a MutableState, as the code casts it);
 * `f()` the current segment.
 */
typealias B0_2 = Transition<Any?>

/** The transition state, read for its current state through `m()`. */
class TransitionStateRead<S>(private val transition: Transition<S>) {
    // Reads currentState on every call, so the value is never cached.
    fun m(): S = transition.currentState
}

/**
 * Each read makes a new wrapper that holds only the Transition, so an old wrapper still reports
 * the live state.
 */
val <S> Transition<S>.a: TransitionStateRead<S> get() = TransitionStateRead(this)

/** The target state; only read (Transition sets it itself). */
val <S> Transition<S>.d: MutableState<S>
    get() = object : MutableState<S> {
        // Reads give targetState at that moment. Any write throws UnsupportedOperationException,
        // including one made through the setter that component2 returns, so callers may only read.
        override var value: S
            get() = targetState
            set(_) = throw UnsupportedOperationException("the transition sets its target state")

        override fun component1(): S = value
        override fun component2(): (S) -> Unit = { value = it }
    }

fun <S> Transition<S>.f(): Transition.Segment<S> = segment
