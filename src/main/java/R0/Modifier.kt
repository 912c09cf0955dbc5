package R0

/** Modifier (as a value: its companion, the empty modifier). */
typealias Modifier = androidx.compose.ui.Modifier
