package androidx.compose.foundation.lazy

/** R8's name for LazyItemScope (the receiver of a lazy list item's content). */
typealias a_2 = LazyItemScope
