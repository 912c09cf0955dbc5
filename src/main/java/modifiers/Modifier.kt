package modifiers

/** Modifier. */
typealias Modifier = androidx.compose.ui.Modifier
