package app.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.Modifier

/**
 * UrlCard's URL box scrolls with the card's scroll state (h0.A0_2 is ScrollState) and its bar inside its 80 dp
 * cap, as the barcode card's caption box does (DataModalSlot: verticalScrollbar).
 */
fun Modifier.withLayoutScope(state: ScrollState): Modifier = verticalScrollbar(state)
