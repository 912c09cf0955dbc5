package app.state

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable

/** The create dialogs' form scroll state (compose-foundation's rememberScrollState) under the name they use. */
@Composable
fun rememberContentState(): ScrollState = rememberScrollState()
