package Y0

/** Color. */
typealias Color = androidx.compose.ui.graphics.Color
