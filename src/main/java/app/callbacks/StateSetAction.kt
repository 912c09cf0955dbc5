/*
 * A click handler that writes one fixed string into a string state, so every click leaves that
 * same value.
 */
package app.callbacks

import androidx.compose.runtime.MutableState

/**
 * Click action that stores value into state; kind picks the merged body, and the only kind the code uses (2)
 * selects a list item by storing its string.
 */
class StateSetAction(private val kind: Int, private val state: MutableState<String>, private val value: String) : () -> Unit {
    override fun invoke() {
        state.value = value
    }
}
