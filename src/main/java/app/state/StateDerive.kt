// app.state.StateDerive: the outlined setter of a Boolean state, as ResetStateAction clears a flag through it.
package app.state

import androidx.compose.runtime.MutableState

/**
 * A static helper that lets non-Compose code write a Boolean state; any composable reading that
 * state recomposes after the write.
 */
object StateDerive {
    /** state.value = value. */
    @JvmStatic
    fun setFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
