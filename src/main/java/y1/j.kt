package y1

/** R8's name for SemanticsConfiguration. */
typealias j = androidx.compose.ui.semantics.SemanticsConfiguration
