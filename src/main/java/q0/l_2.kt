package q0

/** R8's name for LazyGridItemScope (the receiver of a grid item's content). */
typealias l_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
