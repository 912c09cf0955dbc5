package g0

import androidx.compose.runtime.State

/** R8's name for an animation's value holder, read only as the State it is (`value`). */
typealias H_2 = State<Any?>
