package flags

import androidx.compose.runtime.MutableState

/** A MutableState holding a Boolean flag, under the name its callers use. */
typealias BooleanState = MutableState<Boolean>
