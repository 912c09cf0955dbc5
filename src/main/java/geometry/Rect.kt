package geometry

// Compose's Rect (left, top, right, bottom in floats).
typealias Rect = androidx.compose.ui.geometry.Rect
