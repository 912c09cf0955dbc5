package layout

import androidx.compose.ui.layout.Placeable

// Invented name of compose-ui's Placeable, as the rail's measure policy keeps its measured children.
typealias MeasuredItem = Placeable

/** Placeable.measuredWidth, called as a function by the compiled form (getMeasuredWidth). */
fun Placeable.measuredWidth(): Int = measuredWidth
