package y1

import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

// A semantics property set in compiled form, key.setValue(receiver, value) (the generated setter behind
// `receiver.stateDescription = value` and the like): receiver[key] = value.
fun <T> SemanticsPropertyKey<T>.setValue(receiver: SemanticsPropertyReceiver, value: T) = receiver.set(this, value)
