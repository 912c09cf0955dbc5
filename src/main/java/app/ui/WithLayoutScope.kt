package app.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier

/** UrlCard's URL box scrolls with the card's scroll state (h0.A0_2 is ScrollState) inside its 80 dp cap. */
fun Modifier.withLayoutScope(state: ScrollState): Modifier = verticalScroll(state)
