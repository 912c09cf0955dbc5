/*
 * Writes typed text into a string state. For index 15, longer text is dropped whole and the old
 * value is kept.
 */
package app.ui

import androidx.compose.runtime.MutableState

class StateSetter(val state: MutableState<String>, val index: Int) : Function1<String, Unit> {
    override fun invoke(text: String) {
        // Index 15 accepts at most 13 characters
        if (index == 15) {
            if (text.length <= 13) {
                state.value = text
            }
        } else {
            state.value = text
        }
    }
}
