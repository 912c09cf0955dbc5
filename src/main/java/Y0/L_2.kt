package Y0

/** R8's name for Shape. */
typealias L_2 = androidx.compose.ui.graphics.Shape
