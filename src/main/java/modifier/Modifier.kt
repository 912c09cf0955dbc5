package modifier

/** Modifier. */
typealias Modifier = androidx.compose.ui.Modifier
