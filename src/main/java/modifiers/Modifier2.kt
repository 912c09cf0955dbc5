package modifiers

/** Modifier. */
typealias Modifier2 = androidx.compose.ui.Modifier
