package y1

/** AccessibilityAction. */
typealias AccessibilityAction<T> = androidx.compose.ui.semantics.AccessibilityAction<T>
