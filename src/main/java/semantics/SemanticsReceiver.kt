package semantics

/** SemanticsPropertyReceiver (what a semantics { … } block is run on). */
typealias SemanticsReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
