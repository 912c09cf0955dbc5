/*
 * Sets the wrapped state's value to null on each call. The state's type is cast away, so any
 * nullable state can be cleared this way.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState

/**
 * A text field's clear action (ResultScreenContent2 hands it to TextInputWithError as onClear with the
 * field's error state, kind 2): it clears the error.
 */
class ClickBinder(private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = null
    }
}
