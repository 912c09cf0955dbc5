package y1

/** SemanticsActions. */
typealias SemanticsActions = androidx.compose.ui.semantics.SemanticsActions
