// app.state.StateSetter(state, selector): the contact form's error setters (ShareActionLambda, selectors 15-17
// and 20-22), a Function1 that puts the message, or null to clear it, into the field's error state.
package app.state

import androidx.compose.runtime.MutableState

/**
 * Writes the given message, or null, into the wrapped state on every call. The cast is unchecked,
 * so a state of another type isn't caught here.
 */
class StateSetter(private val state: MutableState<*>, private val selector: Int) : (String?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(message: String?) {
        (state as MutableState<String?>).value = message
    }
}
