package layout

/** LayoutCoordinates (what onGloballyPositioned hands over). */
typealias Coordinates = androidx.compose.ui.layout.LayoutCoordinates
