/*
 * A click handler that writes its stored value into a state passed as read-only State. The state
 * must really be a MutableState, or the cast fails when clicked.
 */
package app.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Click action of a single-choice list row: stores [value] in [state] (a MutableState the caller holds as
 * State); [kind] picks the merged body, and the only kind the code uses (1) selects a barcode type
 * (TabItemLambda).
 */
class SelectionCallback(private val kind: Int, private val value: Any?, private val state: State<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = value
    }
}
