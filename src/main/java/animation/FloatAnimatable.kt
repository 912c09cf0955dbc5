/*
 * Exposes an animatable's internal animation state and shows that state's value as a MutableState;
 * the file-level suppression is what allows reading the internal member. Each valueState read
 * builds a new wrapper that stores nothing itself. Reads and writes go straight to the underlying
 * state, so any two wrappers always agree.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER")

package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState

// animation-core's Animatable<Float, AnimationVector1D> (what Animatable(initialValue) builds); `state` is its
// internalState (an AnimationState), whose `valueState` the code reads the current value from.
typealias FloatAnimatable = Animatable<Float, AnimationVector1D>

val FloatAnimatable.state: AnimationState<Float, AnimationVector1D> get() = internalState

// The AnimationState's value as a MutableState: reading it reads the state's snapshot-backed value.
val <T, V : androidx.compose.animation.core.AnimationVector> AnimationState<T, V>.valueState: MutableState<T>
    get() = object : MutableState<T> {
        override var value: T
            get() = this@valueState.value
            set(v) { this@valueState.value = v }
        override fun component1(): T = value
        override fun component2(): (T) -> Unit = { value = it }
    }
