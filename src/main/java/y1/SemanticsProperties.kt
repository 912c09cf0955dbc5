package y1

/** SemanticsProperties. */
typealias SemanticsProperties = androidx.compose.ui.semantics.SemanticsProperties
