/*
 * Wraps a Compose state as a String? setter so that several form fields can share one callback
 * class; kind is kept on the instance, but every kind writes the value the same way.
 */
package app.ui

import androidx.compose.runtime.MutableState

/**
 * A text state's setter as the compiled forms make it (R8 merged one per field): kinds 0 to 5 are the card form's
 * error lines (CardClickAction), 6 and 9 text fields' changes (HomeContentLambda); each puts the value in [state].
 */
class StateUpdater(@JvmField val state: MutableState<*>, @JvmField val kind: Int) : (String?) -> Unit {
    override fun invoke(value: String?) {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<String?>).value = value
    }
}
