package app.ui.compose

import androidx.compose.foundation.Indication

// Invented name of compose-foundation's Indication, as SelectableRowContent passes it to Modifier.selectable.
typealias SelectionIndication = Indication
