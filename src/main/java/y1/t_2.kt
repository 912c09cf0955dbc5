package y1

/** R8's name for SemanticsPropertyKey. */
typealias t_2 = androidx.compose.ui.semantics.SemanticsPropertyKey<*>
