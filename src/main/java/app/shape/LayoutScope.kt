package app.shape

import androidx.compose.foundation.ScrollState

// foundation's ScrollState (the same type as h0.A0_2): the scroll state the screens hand to
// verticalScrollWithScrollbar and to the settings route.
typealias LayoutScope = ScrollState
