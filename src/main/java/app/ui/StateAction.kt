/*
 * A reusable click callback that writes to one state, choosing by kind whether to clear it or
 * raise it.
 */
package app.ui

import androidx.compose.runtime.MutableState

/**
 * A click action on a flag state, kind picking the body (written from its callers). Kind 8, the ad
 * personalisation screen's second row (AdSettingsContent): it raises the flag that asks the user to confirm
 * the choice (the screen shows showChoiceDialog while it is set).
 */
class StateAction(val state: MutableState<*>, val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Every kind other than 5, 16 and 17 takes the raising branch, which stores true.
        when (kind) {
            // Kinds 5, 16 and 17, the platform forms' error line (HomeContentLambda variants 2 to 4): the field's
            // clear action empties it, as ClickBinder does for variants 0 and 1.
            5, 16, 17 -> (state as MutableState<Any?>).value = null
            else -> (state as MutableState<Boolean>).value = true
        }
    }
}
