package units

import androidx.compose.ui.unit.Dp

// Compose's Dp under the name the compiled-form code casts state values to; `.value` is Dp.value.
typealias DpValue = Dp
