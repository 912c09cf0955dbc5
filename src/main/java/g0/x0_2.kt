package g0

import androidx.compose.runtime.State

/** R8's name for a Transition's animation value (TransitionAnimationState), read as the State it is. */
typealias x0_2 = State<Any?>
