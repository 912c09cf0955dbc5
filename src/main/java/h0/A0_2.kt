package h0

import androidx.compose.foundation.ScrollState

/** R8's name for ScrollState. */
typealias A0_2 = ScrollState
