package y1

/** SemanticsPropertyReceiver. */
typealias PropertyRecord = androidx.compose.ui.semantics.SemanticsPropertyReceiver
