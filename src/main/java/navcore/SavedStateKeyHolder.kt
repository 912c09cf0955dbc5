package navcore

import androidx.lifecycle.SavedStateHandle

/** SavedStateKeyHolder (invented name) is lifecycle's SavedStateHandle: keys() is its set of saved keys. */
typealias SavedStateKeyHolder = SavedStateHandle
