package O1

/** R8's name for Density. */
typealias c_2 = androidx.compose.ui.unit.Density
