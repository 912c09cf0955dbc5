package app.ui.compose

import androidx.compose.runtime.MutableState

/** A [CallbackBinder] on a text state (the barcode form's field), as CreateResultContent makes one. */
@Suppress("UNCHECKED_CAST")
fun CallbackBinder(state: MutableState<String>, layoutId: Int): CallbackBinder =
    CallbackBinder(state as MutableState<Any?>, layoutId)
