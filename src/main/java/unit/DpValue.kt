package unit

import androidx.compose.ui.unit.Dp

// Invented name of compose-ui-unit's Dp (value is its float).
typealias DpValue = Dp
