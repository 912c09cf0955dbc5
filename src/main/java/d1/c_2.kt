package d1

/** R8's name for Painter. */
typealias c_2 = androidx.compose.ui.graphics.painter.Painter
