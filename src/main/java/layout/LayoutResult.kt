package layout

import androidx.compose.ui.layout.MeasureResult

// Invented name of compose-ui's MeasureResult.
typealias LayoutResult = MeasureResult
