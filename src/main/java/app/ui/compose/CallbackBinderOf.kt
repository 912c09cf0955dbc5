package app.ui.compose

import androidx.compose.runtime.MutableState

/**
 * CallbackBinder for a state of any element type (the compiled-form callers hold their text and error
 * states typed as MutableState<Boolean>, MutableState<String>, ...); the mode decides what it writes.
 */
@Suppress("UNCHECKED_CAST")
fun CallbackBinder(state: MutableState<*>, layoutId: Int): CallbackBinder =
    CallbackBinder(state as MutableState<Any?>, layoutId)
